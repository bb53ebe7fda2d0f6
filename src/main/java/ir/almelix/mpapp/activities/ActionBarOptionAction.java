/*
 * Click handler for the main screen's action-bar option. It hides the option badge, then passes
 * the configured action-bar option intent type and data to a new ActionRouter built from the
 * activity's drawer layout, activity reference, user session and root config.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final  class ActionBarOptionAction extends ClickAction {
    public final MainActivity activity;

    public ActionBarOptionAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void performAction() {
        MainActivity activity = this.activity;
        activity.binding.appBarMain.optionBadge.setVisibility(View.GONE);
        new ActionRouter(activity.binding.drawerLayout, activity.activityRef, activity.userSession, activity.rootConfig).dispatchAction(activity.appConfig.getActionBarOptionIntentType(), activity.appConfig.getActionBarOptionIntentData());
    }
}
