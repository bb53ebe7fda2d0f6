/*
 * WebView client that returns false for every URL, so links load inside the WebView itself.
 */
package ir.almelix.mpapp.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
