/*
 * WebView client for a text row that lets the WebView load every link itself and asks the row's
 * content view to lay out again once a page finishes, so the row's size can follow the loaded
 * content.
 */
package ir.almelix.mpapp.libraries;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.TextRowBinding;

public final class WebViewPageFinishedClient extends WebViewClient {

    public final TextRowBinding binding;

    public WebViewPageFinishedClient(TextRowBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        binding.contentView.requestLayout();
    }
}
