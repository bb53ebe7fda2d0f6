/*
 * Runnable that replays a deep-link action on the main screen. If the activity still exists and a
 * scheme intent type was stored, it builds an ActionRouter on the drawer layout and dispatches
 * that type with its stored data.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;

public final class MainDrawerTask implements Runnable {
    public final MainActivity activity;

    public MainDrawerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The task may run after the activity is destroyed, so this check comes first; an empty
        // type means there is nothing to dispatch.
        if (!this.activity.activityRef.isDestroyed()) {
            if (!this.activity.schemeIntentType.equals("")) {
                ActionRouter action = new ActionRouter(
                    this.activity.binding.drawerLayout,
                    this.activity.activityRef,
                    this.activity.userSession,
                    this.activity.rootConfig
                );
                action.dispatchAction(
                    this.activity.schemeIntentType,
                    this.activity.schemeIntentData
                );
            }
        }
    }
}
