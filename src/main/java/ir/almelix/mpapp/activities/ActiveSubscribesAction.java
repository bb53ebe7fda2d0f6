/*
 * Turns a click into a router dispatch: perform builds an ActionRouter from the activity's content
 * layout, host activity, config storage and root config, and sends it the action "137".
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.RootConfig;

import app.storage.CacheRepository;

/**
 * The stored code is sent with the action as its string argument; for example, code 42 is sent as
 * "42".
 */
public final class ActiveSubscribesAction extends app.ui.listeners.ClickAction {
    public final ActiveSubscribesActivity activity;
    public final int code;

    public ActiveSubscribesAction(final ActiveSubscribesActivity activity, final int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void perform() {
        RootConfig rootConfig = activity.rootConfig;
        final CacheRepository storage = activity.configManager;
        // This local shadows the field but holds the same reference.
        ActiveSubscribesActivity activity = this.activity;
        new ActionRouter(
                this.activity.binding.contentLayout,
                activity.hostActivity,
                storage,
                rootConfig
        ).dispatchAction("137", String.valueOf(this.code));
    }
}
