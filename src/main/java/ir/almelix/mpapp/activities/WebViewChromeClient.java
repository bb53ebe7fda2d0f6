/*
 * WebChromeClient for WebViewActivity that hides the loading UI once a page is mostly loaded and
 * sends file-input requests from the page to the system chooser. The pending file callback is kept
 * on the activity while the chooser started with request code 100 is open.
 */
package ir.almelix.mpapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ir.almelix.mpapp.libraries.AppUtil;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The overlay and progress indicator hide at 75 percent, not 100, so the page shows while
        // the rest loads; lower values change nothing.
        if (progress >= 75) {
            activity.binding.loadingProgress.setVisibility(View.GONE);
            activity.binding.loadingOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier callback still waiting is answered with null and dropped first, since a
        // WebView file callback must receive a value once before a new one is stored.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }

        activity.filePathCallback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();

        try {
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            activity.filePathCallback = null;
            AppUtil.showToast(activity.context, "Cannot Open File Chooser");
            return false;
        }

        // Returning true tells the WebView the chooser is open and that the stored callback will
        // receive the result.
        return true;
    }
}
