/*
 * Closes the drawer with animation, then has a freshly built ActionRouter run action "105" with
 * empty data, using the activity's drawer layout, reference, session and config.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;

/**
 * The drawer's account button: closes the drawer and opens the account screen (action "105").
 */
public final class AccountButtonClickListener extends ClickAction {
    public final MainActivity activity;

    public AccountButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.drawerLayout.closeDrawer(activity.binding.drawer.root, true);
        new ActionRouter(activity.binding.drawerLayout, activity.activityRef, activity.userSession, activity.rootConfig)
                .dispatchAction("105", "");
    }
}
