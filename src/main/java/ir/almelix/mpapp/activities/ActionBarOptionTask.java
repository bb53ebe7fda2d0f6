/*
 * Handles a tap on the third action-bar option of MainActivity: hides that option's badge, then
 * passes the configured intent type and data to an ActionRouter built from the activity's drawer
 * layout, context reference, user session and root config.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class ActionBarOptionTask extends ClickAction {
    public final MainActivity activity;

    public ActionBarOptionTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void execute() {
        activity.binding.appBar.option3Badge.setVisibility(View.GONE);
        // A new router is built on each tap, and the destination comes entirely from appConfig.
        new ActionRouter(
                activity.binding.drawerLayout,
                activity.activityRef,
                activity.userSession,
                activity.rootConfig
        ).dispatchAction(
                activity.appConfig.getActionBarOption3IntentType(),
                activity.appConfig.getActionBarOption3IntentData()
        );
    }
}
