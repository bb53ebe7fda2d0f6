package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;

/**
 * Runs the action configured for the first action-bar option icon of the home screen.
 */
public final class ActionBarOptionClickListener extends ClickAction {
    public final MainActivity activity;

    public ActionBarOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Type and data come from appConfig at tap time, so the icon always runs the action of the
        // config the activity holds now.
        new ActionRouter(activity.binding.drawerLayout, activity.activityRef, activity.userSession, activity.rootConfig)
                .dispatchAction(activity.appConfig.getActionBarOptionIntentType(), activity.appConfig.getActionBarOptionIntentData());
    }
}
