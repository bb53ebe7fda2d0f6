/*
 * Click action that routes the web view screen's URL through an ActionRouter with action type "1"
 * and then dismisses that screen's dialog.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;

public final class DismissWebViewAction extends ClickAction {

    public final WebViewActivity activity;

    public DismissWebViewAction(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // A new router is built on each click from the screen's container, activity and both
        // configs.
        new ActionRouter(activity.binding.container, activity.thisActivity, activity.configManager, activity.rootConfig).dispatchAction("1", activity.url);
        activity.dialog.dismiss();
    }
}
