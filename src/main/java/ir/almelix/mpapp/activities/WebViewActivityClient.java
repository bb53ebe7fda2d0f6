package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.almelix.mpapp.libraries.AppUtil;

public final class WebViewActivityClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewActivityClient(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Names WebViewClient ERROR_* codes. These platform constants are negative, so positive HTTP
     * status codes such as 404 map to "Unknown error".
     */
    public static String getErrorName(int errorCode) {
        return switch (errorCode) {
            case ERROR_UNSUPPORTED_AUTH_SCHEME -> "ERROR_UNSUPPORTED_AUTH_SCHEME";
            case ERROR_AUTHENTICATION -> "ERROR_AUTHENTICATION";
            case ERROR_PROXY_AUTHENTICATION -> "ERROR_PROXY_AUTHENTICATION";
            case ERROR_CONNECT -> "ERROR_CONNECT";
            case ERROR_IO -> "ERROR_IO";
            case ERROR_TIMEOUT -> "ERROR_TIMEOUT";
            case ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP";
            case ERROR_UNSUPPORTED_SCHEME -> "ERROR_UNSUPPORTED_SCHEME";
            case ERROR_TOO_MANY_REQUESTS -> "ERROR_TOO_MANY_REQUESTS";
            case ERROR_FILE -> "ERROR_FILE";
            case ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND";
            case ERROR_BAD_URL -> "ERROR_BAD_URL";
            case ERROR_HOST_LOOKUP -> "ERROR_HOST_LOOKUP";
            case ERROR_FAILED_SSL_HANDSHAKE -> "ERROR_FAILED_SSL_HANDSHAKE";
            default -> "Unknown error";
        };
    }

    public final void showErrorPage(WebView webView, int errorCode, String errorDescription) {
        // Only the listed codes mark the load as failed and replace the page with the bundled
        // error asset; any other code is ignored here.
        if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME
                || errorCode == WebViewClient.ERROR_TOO_MANY_REQUESTS
                || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_BAD_URL
                || errorCode == 4
                || errorCode == WebViewClient.ERROR_REDIRECT_LOOP
                || errorCode == WebViewClient.ERROR_TIMEOUT
        ) {
            activity.hasError = true;
            AppUtil.showToast(activity.context, "ERORR: " + errorDescription);
            webView.loadUrl("file:///android_asset/webview_error.html");
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Keeps the URL text in step with each history update, not only with finished loads.
        activity.binding.urlText.setText(url);
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.urlText.setText(url);

        // A load that recorded an error leaves the WebView visibility unchanged.
        if (!activity.hasError) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each new page load clears the error flag, so the check in onPageFinished reflects only
        // errors reported for the current load.
        activity.hasError = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures lead to the error page; failures of subresources are ignored.
        if (request.isForMainFrame()) {
            int errorCode = error.getErrorCode();
            String errorName = getErrorName(errorCode);
            showErrorPage(view, errorCode, errorName);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request.isForMainFrame()) {
            String errorName = getErrorName(errorResponse.getStatusCode());
            showErrorPage(view, errorResponse.getStatusCode(), errorName);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error is put to the user. Continue calls proceed and Cancel calls cancel on
        // the handler.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        builder.setTitle("SSL Certificate Error");
        builder.setMessage("This Webpage Have no Active SSL Certificate. Do you Continue Unsafe?");

        builder.setPositiveButton("Continue", new SslContinueListener(handler));

        builder.setNegativeButton("Cancel", new SslCancelListener(handler));

        builder.create().show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
        String url = request.getUrl().toString();

        // Phone and messaging schemes go to an external ACTION_VIEW intent, and returning true
        // keeps the WebView from loading them.
        if (url.startsWith("tel:")
                || url.startsWith("sms:")
                || url.startsWith("smsto:")
                || url.startsWith("mms:")
                || url.startsWith("mmsto:")) {

            Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(callIntent);
            return true;
        } else if (url.startsWith("whatsapp:")) {
            // A whatsapp: link is handed to another app; if starting it throws, the exception is
            // swallowed and the WebView still does not load the link.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
            }
            return true;
        } else {
            // Any other URL is loaded with the progress bar and overlay shown; the chrome client
            // hides them again at 75% progress.
            v.loadUrl(url);
            activity.binding.loadingProgress.setVisibility(View.VISIBLE);
            activity.binding.loadingOverlay.setVisibility(View.VISIBLE);
        }

        return false;
    }

    /**
     * Lets the page load continue despite the certificate error.
     */
    public static final class SslContinueListener implements DialogInterface.OnClickListener {
        public final SslErrorHandler handler;

        public SslContinueListener(SslErrorHandler h) {
            this.handler = h;
        }

        @Override
        @SuppressLint("WebViewClientOnReceivedSslError")
        public void onClick(DialogInterface d, int w) {
            handler.proceed();
        }
    }

    /**
     * Stops the page load that hit the certificate error.
     */
    public static final class SslCancelListener implements DialogInterface.OnClickListener {
        public final SslErrorHandler handler;

        public SslCancelListener(SslErrorHandler h) {
            this.handler = h;
        }

        @Override
        public void onClick(DialogInterface d, int w) {
            handler.cancel();
        }
    }
}
