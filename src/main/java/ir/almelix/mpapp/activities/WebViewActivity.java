/*
 * Full-screen WebView screen that shows the "url" intent extra as a web page, or as inline HTML
 * when it is not an http(s) URL. onCreate reads the cached root config and resolves dark or light
 * theme from stored preferences and app config. It then styles the system bars, orientation,
 * layout direction, the optional address bar, error text, loading indicator and retry button, and
 * calls loadUrl. loadUrl shows a loading state for one second, then loads the page with a cache
 * mode chosen by network availability and installs the clients through setupWebClients. Back
 * presses walk the WebView history first, and file-chooser results reach filePathCallback through
 * onActivityResult.
 */
package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon;

import databinding.WebViewBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

public class WebViewActivity extends AppCompatActivity {

    //--------------------- Object ---------------------

    public CacheRepository configManager;
    /**
     * These are filled once in onCreate from configManager; appConfig and appText drive every
     * styling and text choice below.
     */
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public PreferenceStore prefHelper;
    public FontManager fontManager;
    /**
     * thisActivity and context both hold this instance and are set before any helper that takes a
     * context is built.
     */
    public WebViewActivity thisActivity;
    public WebViewActivity context;

    //--------------------- Variable ---------------------

    public String url;
    /**
     * This is the final theme choice, made after the follow-system check, and later styling reads
     * it instead of the preference.
     */
    public boolean isDarkTheme;

    //--------------------- Component ---------------------

    public WebViewBinding binding;
    public ClipboardManager clipboard;
    public Dialog dialog;
    public boolean hasError = false;

    // Callback for the file chooser result
    public ValueCallback<Uri[]> filePathCallback;

    //--------------------- Constants ---------------------

    public static final int DEFAULT_INDEX = 0;
    /**
     * onActivityResult forwards a result to filePathCallback only for this request code.
     */
    private static final int REQUEST_CODE = 100;

    //--------------------- Life Cycle ---------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //----------------- Object -----------------

        thisActivity = this;
        context = this;
        // configManager is released through closeDatabase in onDestroy.
        configManager = new CacheRepository(this);
        prefHelper = new PreferenceStore(context);
        fontManager = new FontManager(context);

        //----------------- Configuration -----------------

        rootConfig = configManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        thisActivity.getLayoutInflater();
        new StringParser();

        //----------------- Theme -----------------

        Window window = thisActivity.getWindow();
        PreferenceStore themePrefs = new PreferenceStore(thisActivity);
        String darkThemeChangedByUser = themePrefs.getString("DarkThemeChangedByUser");
        // Apply the configured start theme as long as the user has not chosen one
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            // The two depend_on_device values differ only below API 29. From 29 on, both follow
            // the system and take dark from the night_mode resource. Below 29, the _yes value
            // forces dark and the _no value forces light. An unknown value means light and does
            // not follow the system.
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    // Dark is taken as whether the night_mode string resource reads "night".
                    themePrefs.setDarkTheme(thisActivity.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    themePrefs.setDarkTheme(thisActivity.getResources().getString(R.string.night_mode).equals("night"));
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePrefs.setFollowSystemTheme(false);
                themePrefs.setDarkTheme(true);
            } else {
                themePrefs.setFollowSystemTheme(false);
                themePrefs.setDarkTheme(false);
            }
        }

        // The code starts from the stored dark flag. When following the system on API 29+, both
        // the preference and the local copy are overwritten with the night_mode result, so the two
        // agree.
        isDarkTheme = prefHelper.isDarkTheme();
        PreferenceStore systemThemePrefs = new PreferenceStore(thisActivity);
        boolean darkTheme = isDarkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // Follow the device night mode when requested
        if (sdkInt >= 29 && systemThemePrefs.isFollowSystemTheme()) {
            if (thisActivity.getResources().getString(R.string.night_mode).equals("night")) {
                systemThemePrefs.setDarkTheme(true);
                darkTheme = true;
            } else {
                systemThemePrefs.setDarkTheme(false);
                darkTheme = false;
            }
        }
        isDarkTheme = darkTheme;

        // Bar styling reads the stored dark flag again, after the writes above.
        PreferenceStore barPrefs = new PreferenceStore(thisActivity);
        // Status bar: dark theme clears the light-status flag and hands off to StatusBarHelper.
        // Light mode "1" sets the flag on a white bar, so status icons draw dark. Otherwise the
        // configured colour is applied.
        if (barPrefs.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the light navigation-bar flag is never touched, and light mode gets a fixed
        // light grey bar instead of white plus the flag.
        if (sdkInt < 27) {
            if (barPrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else {
            if (barPrefs.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // FLAG_SECURE is set or cleared explicitly on each creation. When it is set, the window's
        // content is kept out of screenshots.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keep-screen-on comes from a stored preference, not from app config.
        if (barPrefs.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Any unmatched value falls to FULL_USER, which rotates freely but respects the user's
        // rotation lock.
        switch (appConfig.getOrientationLimit()) {
            case "full_sensor":
                thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                thisActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Any value other than exactly "rtl" gives left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            thisActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            thisActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        //----------------- Layout Inflater -----------------

        View Layout = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // The content view is set before the intent is read, so the missing-URL message below has
        // an attached root to appear in.
        binding = WebViewBinding.bind(Layout);

        setContentView(binding.getRoot());

        //----------------- Clipboard -----------------

        clipboard = (ClipboardManager) thisActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        //----------------- Receive Data -----------------

        Intent intent = getIntent();
        // url starts empty and stays empty when the extra exists but is null. A missing extra
        // shows a message and calls finish(), but onCreate still runs to the end, so the views are
        // styled and loadUrl receives an empty url.
        url = "";
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
            if (url != null) {
                url = AppUtil.prepareUrl(url.trim());
            } else {
                url = "";
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Placeholders are replaced only in http(s) URLs; inline HTML keeps them as
                // written. With a user, each placeholder takes that user's value through
                // String.valueOf, so a null field becomes "null". Without a user, every
                // placeholder becomes "guest". For example, id=[user_id] becomes id=42 for user 42
                // and id=guest with no user.
                if (url.contains("[user_id]") || url.contains("[user_phone]") || url.contains("[user_email]") || url.contains("[user_name]")) {
                    if (rootConfig.getUserObject() != null) {
                        if (url.contains("[user_id]")) {
                            url = url.replace("[user_id]", String.valueOf(rootConfig.getUserObject().getId()));
                        }
                        if (url.contains("[user_phone]")) {
                            url = url.replace("[user_phone]", String.valueOf(rootConfig.getUserObject().getPhone()));
                        }
                        if (url.contains("[user_email]")) {
                            url = url.replace("[user_email]", String.valueOf(rootConfig.getUserObject().getEmail()));
                        }
                        if (url.contains("[user_name]")) {
                            url = url.replace("[user_name]", String.valueOf(rootConfig.getUserObject().getName()));
                        }
                    } else {
                        url = url.replace("[user_id]", "guest");
                        url = url.replace("[user_phone]", "guest");
                        url = url.replace("[user_email]", "guest");
                        url = url.replace("[user_name]", "guest");
                    }
                }
            }
        } else {
            AppUtil.showMessage(appConfig, thisActivity, binding.getRoot(), "There is no URL for webview");
            finish();
        }

        //----------------- Action Bar -----------------

        if (appConfig.getWebviewOptionsActionbar().trim().equals("1")) {
            binding.actionbar.setVisibility(View.VISIBLE);
            binding.backIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
            binding.addressTv.setText(url);
            TextUtil.applyFont(appConfig, fontManager, false, binding.addressTv);
            // Light action bars tint icons and address text with a themed dark grey; all other
            // bars use white.
            if (appConfig.getLightActionBar().equals("1")) {
                binding.backIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.actionbarOption.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.actionbarExit.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.httpIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.addressTv.setTextColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));
            } else {
                binding.backIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.actionbarOption.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.actionbarExit.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.httpIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.addressTv.setTextColor(AppUtil.parseColor("#ffffff"));
            }
            // A lock icon is shown for https addresses and an alert icon for anything else,
            // including plain http.
            if (url.trim().startsWith("https")) {
                binding.httpIcon.setIcon(new IconicsDrawable(thisActivity, MaterialDesignIcon.Icon.mdi_lock));
            } else {
                binding.httpIcon.setIcon(new IconicsDrawable(thisActivity, MaterialDesignIcon.Icon.mdi_alert));
            }
            // Dark theme uses the dark main action-bar colour; light theme uses the regular
            // action-bar colour.
            if (isDarkTheme) {
                binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
            } else {
                binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));
            }
            binding.backIcon.setOnClickListener(new WebViewRefreshAction(this));
            binding.actionbarOption.setOnClickListener(new WebViewQuickMenuDialog(this));
            binding.actionbarExit.setOnClickListener(new FinishWebViewAction(this));
            // The address field sits on a rounded rectangle that uses the app's card radius and a
            // fixed colour resource.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.transer_blue));
            binding.addressbarBackground.setBackground(gradientDrawable);
        } else {
            binding.actionbar.setVisibility(View.GONE);
        }

        //----------------- Error Text -----------------

        binding.getRoot().setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));
        TextUtil.applyFont(appConfig, fontManager, false, binding.errorText);
        binding.errorText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        // Error text, retry and loading all start hidden, and loadUrl decides what becomes
        // visible.
        binding.errorText.setVisibility(View.GONE);

        //----------------- Loading -----------------

        binding.loading.setIndicator(appConfig.getLoadingModel());
        // The loading indicator model and colour come from app config, with the colour adjusted
        // for the theme.
        binding.loading.setIndicatorColor(AppUtil.getThemedColor(context, appConfig.getLoadingColor(), isDarkTheme, 4));

        //----------------- Button -----------------

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gradientDrawable);
        binding.retry.setBackground(gradientDrawable);
        binding.retry.setText(appText.getTryAgain());
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.retry);
        TextUtil.applyFont(appConfig, fontManager, false, binding.retry);
        binding.retry.setVisibility(View.GONE);

        //----------------- Default Visibility State -----------------

        binding.loading.setVisibility(View.GONE);

        //----------------- WebView -----------------

        loadUrl();

        // The retry listener is attached after the first loadUrl call. For web URLs that call has
        // only posted a delayed task, so nothing has loaded yet.
        binding.retry.setOnClickListener(new WebViewReloadAction2(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an instance destroyed before onCreate assigned configManager.
        if (configManager != null) {
            configManager.closeDatabase();
        }
    }

    /**
     * Back presses go through goBackOrExit, which reaches the default back handling only when the
     * WebView has no history.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        goBackOrExit();
    }

    public final void goBackOrExit() {
        // Each back press steps one page back in the WebView; the activity leaves only on the
        // first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the error text and retry, then installs new WebViewClient and WebChromeClient
     * instances bound to the activity. loadUrl calls this each time a web URL is shown, replacing
     * any earlier clients.
     */
    public static void setupWebClients(WebViewActivity activity) {
        activity.binding.errorText.setVisibility(View.GONE);
        activity.binding.retry.setVisibility(View.GONE);
        activity.binding.webView.setWebViewClient(new WebViewActivityClient(activity));
        activity.binding.webView.setWebChromeClient(new WebViewChromeClient(activity));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the file-chooser request is handled here. The callback receives the parsed Uri
        // array, which is null when cancelled, and is then cleared so a later result cannot reach
        // an already answered callback.
        if (requestCode == REQUEST_CODE) {
            // Nothing happens when no chooser is waiting.
            if (filePathCallback == null) return;
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadUrl() {
        // If URL is http or https then load the fetched url
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // For web URLs, the loading indicator and its layout show while the WebView, error
            // text and retry stay hidden.
            binding.loading.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.errorText.setVisibility(View.GONE);
            binding.retry.setVisibility(View.GONE);
            binding.webView.setVisibility(View.GONE);

            // The URL is copied so the delayed task loads it as it was when loadUrl ran.
            String nextUrl = url;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The task is skipped if the activity was destroyed during the one-second
                    // delay, so no views of a dead activity are touched.
                    if (!thisActivity.isDestroyed()) {
                        binding.loading.setVisibility(View.GONE);
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.GONE);
                        binding.retry.setVisibility(View.GONE);
                        binding.webView.setVisibility(View.VISIBLE);
                        // Both branches load the page and apply the same settings except the cache
                        // mode. Online pages use LOAD_NO_CACHE; offline pages use LOAD_CACHE_ONLY,
                        // so only what is cached can appear.
                        if (AppUtil.isNetworkAvailable(context)) {
                            binding.webView.loadUrl(nextUrl);
                            binding.webView.getSettings().setJavaScriptEnabled(true);
                            binding.webView.getSettings().setDomStorageEnabled(true);
                            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            binding.webView.getSettings().setBlockNetworkLoads(false);
                            setupWebClients(WebViewActivity.this);
                        } else {
                            binding.webView.loadUrl(nextUrl);
                            binding.webView.getSettings().setJavaScriptEnabled(true);
                            binding.webView.getSettings().setDomStorageEnabled(true);
                            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                            binding.webView.getSettings().setBlockNetworkLoads(false);
                            setupWebClients(WebViewActivity.this);
                        }
                    }
                }
            }, 1000);

        } else {
            // Do not show action bar if we have html codes
            binding.actionbar.setVisibility(View.GONE);
            // Any non-http(s) value, including an empty url, is rendered as an HTML document with
            // a null base URL.
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
        }
    }

}
