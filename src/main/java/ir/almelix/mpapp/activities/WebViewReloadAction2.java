/*
 * Click action that reloads the web view screen by calling its loadUrl method again.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class WebViewReloadAction2 extends ClickAction {
    public final WebViewActivity activity;

    public WebViewReloadAction2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.loadUrl();
    }
}
