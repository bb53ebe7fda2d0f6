/*
 * Each click builds a new ActionRouter from the home activity's drawer layout, reference, user
 * session and root config, then dispatches option 3's intent type and data.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;

/**
 * Runs the action configured for action-bar option 3 icon of the home screen.
 */
public final class ActionBarOption3ClickListener extends ClickAction {
    public final MainActivity activity;

    public ActionBarOption3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The app config is read when the click happens, not when the listener is created.
        new ActionRouter(activity.binding.drawerLayout, activity.activityRef, activity.userSession, activity.rootConfig)
                .dispatchAction(activity.appConfig.getActionBarOption3IntentType(), activity.appConfig.getActionBarOption3IntentData());
    }
}
