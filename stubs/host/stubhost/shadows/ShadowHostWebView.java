package stubhost.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the browser engine the host (Robolectric) lacks behind android.webkit.WebView: a
 * loaded page is fetched (http(s) with HttpURLConnection, file:///android_asset/ from the app's
 * assets, inline HTML as given) and the WebViewClient / WebChromeClient get the calls a browser
 * makes: onPageStarted, onReceivedError (no connection; a host under .invalid never resolves) or
 * onReceivedHttpError (status 400 and up), onProgressChanged(100), doUpdateVisitedHistory,
 * onPageFinished. The page is "rendered" as its plain text ({@link #pageText()}, drawn on the
 * view; an embedded frame shows as "[frame URL]"). A tap on the view stands for a tap on the
 * page's first file input and opens the WebChromeClient's file chooser; the chosen file's name is
 * added to the page text.
 */
@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {
    @RealObject
    private WebView web;
    private volatile String pageText = "";
    private String pageHtml = "";

    /** The text of the page on show, without its tags. */
    public String pageText() {
        return pageText;
    }

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        load(url);
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        // historyUrl is ignored here; a real WebView keeps it as the history entry, and
        // about:blank when it is null.
        String url = baseUrl == null ? "about:blank" : baseUrl;
        new Handler(Looper.getMainLooper()).post(() -> finish(url, 200, data, null));
    }

    @Implementation
    @Override
    protected void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        new Handler(Looper.getMainLooper()).post(() -> finish("about:blank", 200, data == null ? "" : data, null));
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        if (getUrl() != null) {
            load(getUrl());
        }
    }

    @Implementation
    @Override
    protected void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        // Replaces any click listener the app set on the view, which a real setWebChromeClient
        // never does.
        web.setOnClickListener(v -> tapFileInput());
    }

    private void tapFileInput() {
        WebChromeClient chrome = getWebChromeClient();
        if (chrome != null && pageHtml.contains("type=\"file\"")) {
            ValueCallback<Uri[]> chosen = value -> {
                if (value != null && value.length > 0) {
                    pageText = pageText + "\nChosen file: " + value[0].getLastPathSegment();
                    web.invalidate();
                }
            };
            chrome.onShowFileChooser(web, chosen, new WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return MODE_OPEN; }
                // Fixed here, unlike a real WebView, which passes the input's accept attribute.
                @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
                @Override public boolean isCaptureEnabled() { return false; }
                @Override public CharSequence getTitle() { return null; }
                @Override public String getFilenameHint() { return null; }
                @Override public android.content.Intent createIntent() {
                    return new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                            .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("*/*");
                }
            });
        }
    }

    /** Takes the room its parent gives, as a browser view does. */
    @Implementation
    protected void onMeasure(int widthSpec, int heightSpec) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.view.View.class, web, "setMeasuredDimension",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.view.View.getDefaultSize(0, widthSpec)),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.view.View.getDefaultSize(0, heightSpec)));
    }

    /** Keeps the frame its parent lays it out in (the engine behind the view would). */
    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, web).setFrame(left, top, right, bottom);
    }

    /** View's own setFrame, which WebView hands to its engine. */
    @ForType(android.view.View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @Implementation
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(33, 33, 33));
        paint.setTextSize(16 * web.getResources().getDisplayMetrics().density);
        float y = paint.getTextSize() * 2;
        for (String line : pageText.split("\n")) {
            canvas.drawText(line, paint.getTextSize(), y, paint);
            y += paint.getTextSize() * 1.5f;
        }
    }

    private void load(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        if (url.startsWith("file:///android_asset/")) {
            String html;
            try (InputStream in = web.getContext().getAssets().open(url.substring("file:///android_asset/".length()))) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                main.post(() -> finish(url, 0, "", e));
                return;
            }
            main.post(() -> finish(url, 200, html, null));
            return;
        }
        // fetched at once (the stand-in server answers from its own threads); the browser's calls
        // come later on the main thread, as from a real engine
        int status = 0;
        String body = "";
        IOException failure = null;
        try {
            if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost().endsWith(".invalid")) {
                // a name that never resolves (RFC 6761), answered without asking a resolver
                throw new UnknownHostException(Uri.parse(url).getHost());
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            failure = e;
        }
        int code = status;
        String html = body;
        IOException error = failure;
        main.post(() -> finish(url, code, html, error));
    }

    private void finish(String url, int status, String html, IOException failure) {
        WebViewClient client = getWebViewClient();
        WebChromeClient chrome = getWebChromeClient();
        WebResourceRequest request = request(url);
        if (client != null) {
            client.onPageStarted(web, url, null);
        }
        if (failure != null) {
            if (client != null) {
                client.onReceivedError(web, request, new WebResourceError() {
                    @Override public int getErrorCode() {
                        return failure instanceof UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP : WebViewClient.ERROR_CONNECT;
                    }
                    @Override public CharSequence getDescription() { return String.valueOf(failure.getMessage()); }
                });
            }
        } else if (status >= 400) {
            if (client != null) {
                client.onReceivedHttpError(web, request, new WebResourceResponse("text/html", "utf-8", status, "Error",
                        Collections.emptyMap(), new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8))));
            }
        } else {
            pageHtml = html;
            pageText = html.replaceAll("(?is)<(head|style|script)[^>]*>.*?</\\1>", "")
                    .replaceAll("(?is)<iframe[^>]*?src=[\"']([^\"']*)[\"'][^>]*>", "\n[frame $1]\n")
                    .replaceAll("(?i)<(br|/p|/h\\d|/div|/li|/title)[^>]*>", "\n").replaceAll("<[^>]*>", "")
                    .replaceAll("[ \\t\\r]+", " ").replaceAll("\\s*\\n\\s*", "\n").trim();
            web.setWillNotDraw(false);
            web.invalidate();
        }
        if (chrome != null) {
            chrome.onProgressChanged(web, 100);
        }
        if (client != null) {
            client.doUpdateVisitedHistory(web, url, false);
            client.onPageFinished(web, url);
        }
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The engine's reading of a file chooser's answer: the picked file, or null when cancelled. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, android.content.Intent data) {
            return resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null
                    ? null : new Uri[] {data.getData()};
        }
    }
}
