/*
 * Click action that closes the web view screen by calling finish on the activity passed in.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishWebViewAction extends ClickAction {

    public final WebViewActivity activity;

    public FinishWebViewAction(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
