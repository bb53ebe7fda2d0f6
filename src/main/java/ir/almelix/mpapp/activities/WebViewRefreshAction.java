/*
 * Click action that passes the click straight to the web view activity's goBackOrExit.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class WebViewRefreshAction extends ClickAction {
    public final WebViewActivity webViewActivity;

    public WebViewRefreshAction(WebViewActivity activity) {
        this.webViewActivity = activity;
    }

    @Override
    public final void onAction() {
        webViewActivity.goBackOrExit();
    }
}
