/*
 * Click handler that dismisses the activity's dialog and then reloads the page currently shown in
 * its WebView.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class WebViewReloadAction extends ClickAction {
    public final WebViewActivity activity;
    public WebViewReloadAction(WebViewActivity activity) {
        this.activity = activity;
}

@Override
public void onClicked() {
    activity.dialog.dismiss();
    activity.binding.webView.reload();
}


}
