/*
 * Shows the HTML markup from the "url" extra in a full-screen web view and lets the user switch
 * between portrait and landscape. onCreate reads the cached root config and settles the dark-theme
 * preferences. It then sets the screenshot, keep-screen-on and layout-direction window flags,
 * inflates the binding, configures the web view and picks the fullscreen icon from the current
 * orientation. The fullscreen field is shared state: onCreate seeds it, onConfigurationChanged
 * keeps it and the icon in step with rotation, and onBackPressed reads it to decide whether back
 * rotates or leaves. onDestroy closes the CacheRepository database.
 */
package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon;

import app.ui.binding.VideoAparatStreamBinding;
import com.mikepenz.iconics.IconicsDrawable;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;

/**
 * Full-screen web player page; the "url" extra is handed to the web view as HTML markup via
 * loadDataWithBaseURL, not opened as an address.
 */
public class VideoAparatStreamActivity extends AppCompatActivity {
    
    /**
     * Set from the intent in onCreate; it starts as an empty string and stays empty when the extra
     * is missing.
     */
    public String url;
    /**
     * Both this field and activityContext point at the activity itself and are assigned first
     * thing in onCreate.
     */
    public VideoAparatStreamActivity activity;
    public VideoAparatStreamActivity activityContext;
    public CacheRepository appSession;
    public RootConfig rootConfig;
    public PreferenceStore preferenceHelper;
    public AppConfig appConfig;
    public VideoAparatStreamBinding binding;
    /**
     * True while the page is in landscape; the fullscreen icon and the back key both follow it.
     */
    public boolean fullscreen;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onBackPressed() {
        // In landscape, back rotates to portrait instead of leaving. Once that rotation reaches
        // onConfigurationChanged and clears the flag, the next press from portrait closes the
        // page.
        if (fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait update the state; any other orientation value leaves the
        // flag and the icon as they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen = true;
            binding.fullscreenIcon.setIcon(new IconicsDrawable(activity, MaterialDesignIcon.Icon.mdi_fullscreen_exit));
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullscreen = false;
            binding.fullscreenIcon.setIcon(new IconicsDrawable(activity, MaterialDesignIcon.Icon.mdi_fullscreen));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activityContext = this;
        appSession = new CacheRepository(this);
        preferenceHelper = new PreferenceStore(activityContext);
        Typeface typeFaceVazir = Typeface.createFromAsset(activityContext.getAssets(), "fonts/vazir.ttf");
        Typeface typeFaceVazirBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/vazirb.ttf");
        Typeface typeFaceShabnam = Typeface.createFromAsset(activityContext.getAssets(), "fonts/shabnam.ttf");
        Typeface typeFaceShabnamBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/shabnamb.ttf");
        Typeface typeFaceSahel = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sahel.ttf");
        Typeface typeFaceSahelBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sahelb.ttf");
        Typeface typeFaceYekan = Typeface.createFromAsset(activityContext.getAssets(), "fonts/yekan.ttf");
        Typeface typeFaceYekanBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/yekanb.ttf");
        Typeface typeFaceSans = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sans.ttf");
        Typeface typeFaceSansBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/sansb.ttf");
        Typeface typeFaceDana = Typeface.createFromAsset(activityContext.getAssets(), "fonts/dana.ttf");
        Typeface typeFaceDanaBold = Typeface.createFromAsset(activityContext.getAssets(), "fonts/danab.ttf");
        rootConfig = appSession.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        AppText appText = rootConfig.getAppText();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        StringParser stringParse = new StringParser();
        // Apply the configured start theme unless the user already picked one
        activity.getWindow();
        PreferenceStore themePreferences = new PreferenceStore(activity);
        String darkThemeChangedByUser = themePreferences.getString("DarkThemeChangedByUser");
        // An empty or "0" value means the user never chose a theme, so the config's start setting
        // decides. Any other stored value leaves the existing theme preferences untouched.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // Both device-dependent modes behave the same on API 29 and up: they follow the system
            // and compare the night_mode string resource with "night". They differ only below API
            // 29, where this mode falls back to dark and "depend_on_device_but_no" to light.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    themePreferences.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setFollowSystemTheme(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    themePreferences.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setFollowSystemTheme(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePreferences.setFollowSystemTheme(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setFollowSystemTheme(false);
                themePreferences.setDarkTheme(false);
            }
        }
        // Runs after the preferences above are written, so it sees this launch's choice, and
        // before the layout is inflated.
        preferenceHelper.applyTheme();
        final Window window = activity.getWindow();
        // The secure flag is either added or explicitly cleared on each create, so the result
        // depends only on the current policy check.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Activity directionActivity = activity;
        // Only the exact string "rtl" gives right-to-left; any other value, such as "RTL" or an
        // empty string, yields left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            directionActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            directionActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        { binding = VideoAparatStreamBinding.inflate(getLayoutInflater()); }
        setContentView(binding.getRoot());
        // Both flags are added after setContentView, on top of the window flags set before
        // inflation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        url = "";
        Intent intent = getIntent();
        // Without the extra a message is shown and finish is requested. finish only schedules
        // closing, so the rest of onCreate still runs with url empty.
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        } else {
            AppUtil.showMessage(appConfig, activity, binding.container, "no url defined");
            finish();
        }
        final WebSettings webSettings = binding.webView.getSettings();
        final WebChromeClient wcc = new WebChromeClient();
        binding.webView.setWebChromeClient(wcc);
        // JavaScript, DOM storage and the database API are enabled for the loaded markup.
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy of a resource, even an expired one,
        // before going to the network.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.getSettings().setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.webView.setWebViewClient(new NoRedirectWebViewClient());
        // With a null base URL the markup is given "about:blank" as its origin, so relative links
        // inside it have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // Seeds fullscreen from the orientation at creation: portrait gives false with the enter
        // icon, and anything else gives true with the exit icon. This matches what
        // onConfigurationChanged would set, so a page created already in landscape starts in step.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullscreen = false;
            binding.fullscreenIcon.setIcon(new IconicsDrawable(activity, MaterialDesignIcon.Icon.mdi_fullscreen));
        } else {
            fullscreen = true;
            binding.fullscreenIcon.setIcon(new IconicsDrawable(activity, MaterialDesignIcon.Icon.mdi_fullscreen_exit));
        }
        // The click handler receives this activity; the icon itself changes only through the
        // orientation checks here and in onConfigurationChanged.
        binding.fullscreenIcon.setOnClickListener(new ToggleOrientationTask(VideoAparatStreamActivity.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that follows an onCreate which failed before the
        // repository was assigned.
        if (appSession != null)
            appSession.closeDatabase();
    }

    @Override
    public final void onResume() {
        // Only delegates to the superclass; no web view or window state is touched on resume or
        // stop.
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

}
