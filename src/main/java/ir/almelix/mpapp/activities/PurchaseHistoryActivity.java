/*
 * Shows the signed-in user's purchase history. onCreate builds the cache repository and reads the
 * root config from it, then settles the dark-theme preference. It styles the status and navigation
 * bars, screen flags, orientation and layout direction, then inflates and binds the layout by
 * hand, throwing if a required view is missing. When OnlineDAO reports that setup is done, it
 * either posts a get_all_purchases request answered through PurchaseHistoryCallback, or, with no
 * login data, opens a confirm dialog asking the user to log in. onDestroy closes the cache
 * repository's database.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import binding.ActivityPurchaseHistoryBinding;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.PurchaseListCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public class PurchaseHistoryActivity extends AppCompatActivity {

    /**
     * Assigned only after every required view has been found in the inflated layout. The code that
     * runs later reaches the views through it.
     */
    public ActivityPurchaseHistoryBinding layoutBinding;

    /**
     * Both this field and activityContext point to this activity and are set first in onCreate.
     */
    public PurchaseHistoryActivity selfActivity;
    public PurchaseHistoryActivity activityContext;

    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    /**
     * Holds the root config and the login data; its database is closed in onDestroy.
     */
    public CacheRepository sessionManager;
    public PreferenceStore preferenceManager;
    public FontManager appLayoutHelper;
    public OnlineDAO onlineDao;
    /**
     * Read from preferences once the startup theme rules have run, then overridden by the device
     * night mode when the theme follows the device on API 29 and up.
     */
    public boolean darkTheme;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        selfActivity = this;
        activityContext = this;
        // The repository must exist before getRootConfig below, because all later code reads
        // appConfig and appText from that root config.
        sessionManager = new CacheRepository(activityContext);

        preferenceManager = new PreferenceStore(activityContext);
        appLayoutHelper = new FontManager(activityContext);

        rootConfig = sessionManager.getRootConfig();

        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        selfActivity.getLayoutInflater();
        new StringParser();

        /*
         * initial dark theme state, unless the user changed it
         */
        PurchaseHistoryActivity themeActivity = selfActivity;
        AppConfig themeConfig = appConfig;
        themeActivity.getWindow();
        PreferenceStore themePreferences = new PreferenceStore(themeActivity);
        // The startup rules apply only while the user has not changed the theme: the flag is empty
        // or "0". Otherwise the stored choice is kept as it is.
        String changedByUser = themePreferences.getString("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String appStartWithDarkTheme = themeConfig.getAppStartWithDarkTheme();
            // Both depend_on_device values follow the device on API 29 and up, reading the
            // night_mode string resource to tell night from day. Below 29 they fall back to dark
            // for depend_on_device_but_yes and to light for depend_on_device_but_no.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setFollowDeviceTheme(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setFollowDeviceTheme(false);
                    themePreferences.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePreferences.setFollowDeviceTheme(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkTheme(true);
                    } else {
                        themePreferences.setDarkTheme(false);
                    }
                } else {
                    themePreferences.setFollowDeviceTheme(false);
                    themePreferences.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePreferences.setFollowDeviceTheme(false);
                themePreferences.setDarkTheme(true);
            } else {
                themePreferences.setFollowDeviceTheme(false);
                themePreferences.setDarkTheme(false);
            }
        }
        // Read after the rules above, so it reflects any value they just wrote.
        darkTheme = preferenceManager.isDarkTheme();

        /*
         * follow the device night mode where requested
         */
        AppCompatActivity deviceThemeActivity = selfActivity;
        PreferenceStore deviceThemePreferences = new PreferenceStore(deviceThemeActivity);
        boolean isDark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checked on every launch, so a change in the device night mode since the last start is
        // picked up. The result is saved to preferences because the bar styling below reads the
        // theme from preferences, not from this local value.
        if (sdkInt >= 29 && deviceThemePreferences.isFollowDeviceTheme()) {
            if (deviceThemeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                deviceThemePreferences.setDarkTheme(true);
                isDark = true;
            } else {
                deviceThemePreferences.setDarkTheme(false);
                isDark = false;
            }
        }
        darkTheme = isDark;

        /*
         * status bar and navigation bar
         */
        Activity barActivity = selfActivity;
        AppConfig barConfig = appConfig;
        Window window = barActivity.getWindow();
        PreferenceStore barPreferences = new PreferenceStore(barActivity);
        boolean barDark = barPreferences.isDarkTheme();
        // Stays -1 when the orientation limit matches no case, which leads to the default
        // orientation further down.
        int orientationIndex = -1;
        if (barDark) {
            View decorView = window.getDecorView();
            // clear the light status bar flag
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x2000, barConfig, window);
        } else if (barConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            // set the light status bar flag
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            // -1 is opaque white as an ARGB int, so the light-status flag set above keeps the
            // icons dark and readable.
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(barConfig, window);
        }
        // Below API 27 no light-navigation flag is set, and light mode uses a fixed light grey bar
        // colour instead.
        if (sdkInt < 27) {
            if (barPreferences.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(barConfig, window);
            } else if (barConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(barConfig, window);
            }
        } else if (sdkInt >= 27) {
            if (barPreferences.isDarkTheme()) {
                View decorView = window.getDecorView();
                // clear the light navigation bar flag
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x10, barConfig, window);
            } else if (barConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                // set the light navigation bar flag
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                // A white navigation bar paired with the light-navigation flag just set, so the
                // bar's buttons are drawn dark.
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(barConfig, window);
            }
        }

        /*
         * screenshot policy (FLAG_SECURE)
         */
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(barConfig, "1")) {
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }

        /*
         * keep screen on
         */
        if (barPreferences.isKeepScreenOn()) {
            // 128 is FLAG_KEEP_SCREEN_ON. It follows the user's saved preference, not the app
            // config.
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }

        /*
         * orientation
         */
        Activity orientationActivity = selfActivity;
        String orientationLimit = appConfig.getOrientationLimit();
        // A switch on a String throws NullPointerException if the orientation limit is null.
        switch (orientationLimit) {
            case "full_user":
                orientationIndex = 0;
                break;
            case "full_sensor":
                orientationIndex = 1;
                break;
            case "portrait":
                orientationIndex = 2;
                break;
            case "landscape":
                orientationIndex = 3;
                break;
            default:
                break;
        }
        // Each index maps to a platform orientation constant. full_user and any unmatched value
        // request 13 (full user), full_sensor requests 10, portrait requests 1 and landscape
        // requests 0. For example, "landscape" sets index 3, which passes the first three checks
        // and requests 0.
        if (orientationIndex != 0) {
            if (orientationIndex != 1) {
                if (orientationIndex != 2) {
                    if (orientationIndex != 3) {
                        orientationActivity.setRequestedOrientation(13);
                    } else {
                        orientationActivity.setRequestedOrientation(0);
                    }
                } else {
                    orientationActivity.setRequestedOrientation(1);
                }
            } else {
                orientationActivity.setRequestedOrientation(10);
            }
        } else {
            orientationActivity.setRequestedOrientation(13);
        }

        /*
         * layout direction
         */
        Activity directionActivity = selfActivity;
        // Only the exact value "rtl" gives right-to-left (1); any other value gives left-to-right
        // (0).
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            directionActivity.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            directionActivity.getWindow().getDecorView().setLayoutDirection(0);
        }

        // Inflated with no parent; the view is attached by setContentView only after every child
        // lookup succeeds.
        View layoutView = getLayoutInflater().inflate(R.layout.activity_account_purchase_history, null, false);

        /*
         * bind layout
         */
        int missingId = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
        if (actionbar != null) {
            missingId = R.id.actionbar_title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
            if (titleText != null) {
                missingId = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
                if (backIcon != null) {
                    missingId = R.id.loading;
                    AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
                    if (loading != null) {
                        missingId = R.id.nothing_found_icon;
                        IconicsImageView nothingFoundIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
                        if (nothingFoundIcon != null) {
                            missingId = R.id.nothing_found_text;
                            TextView nothingFoundText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
                            if (nothingFoundText != null) {
                                missingId = R.id.nothing_found_view;
                                LinearLayout nothingFoundView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
                                if (nothingFoundView != null) {
                                    missingId = R.id.recyclerview;
                                    RecyclerView recyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingId);
                                    if (recyclerview != null) {
                                        LinearLayout root = (LinearLayout) layoutView;
                                        layoutBinding = new ActivityPurchaseHistoryBinding(root, actionbar, titleText,
                                                backIcon, loading, nothingFoundIcon, nothingFoundText, nothingFoundView,
                                                recyclerview, root);
                                        // Set as content only after the binding is complete, so
                                        // the screen never shows a half-bound layout.
                                        setContentView(root);

                                        /*
                                         * action bar
                                         * ***********
                                         */
                                        layoutBinding.titleText.setText(appText.getYourPurchaseHistory());

                                        // Styles the back icon, the title and the bar for the
                                        // current theme, using the font helper.
                                        AppUtil.styleActionBar(activityContext, appConfig, appLayoutHelper, darkTheme, layoutBinding.backIcon, layoutBinding.titleText, layoutBinding.actionbar);

                                        /*
                                         * closeActivity
                                         */
                                        layoutBinding.backIcon.setOnClickListener(new PurchaseHistoryCloseAction(this));

                                        /*
                                         * background color
                                         */
                                        layoutBinding.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, darkTheme, appConfig.getAccountBackgroundColor(), 5));

                                        /*
                                         * loading
                                         */
                                        layoutBinding.loading.setIndicator(appConfig.getLoadingModel());
                                        // The loading indicator is styled here but stays hidden
                                        // until a request is actually sent.
                                        StyleUtil.applyLoaderColor(appConfig, layoutBinding.loading);

                                        /*
                                         * nothingFound
                                         */
                                        layoutBinding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
                                        layoutBinding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(activityContext, appConfig.getNothingFoundIconColor(), darkTheme, 1), android.graphics.PorterDuff.Mode.SRC_IN);

                                        layoutBinding.nothingFoundText.setText(appText.getNoPurchaseHasFound());
                                        layoutBinding.nothingFoundText.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getNothingFoundTextColor(), darkTheme, 2));
                                        TextUtil.applyFont(appConfig, appLayoutHelper, false, layoutBinding.nothingFoundText);

                                        // The empty-state views all start hidden; nothing in
                                        // onCreate shows them again.
                                        layoutBinding.nothingFoundView.setVisibility(View.GONE);
                                        layoutBinding.nothingFoundIcon.setVisibility(View.GONE);
                                        layoutBinding.nothingFoundText.setVisibility(View.GONE);

                                        /*
                                         * onlineDao
                                         */
                                        onlineDao = new OnlineDAO(appText, appConfig, activityContext, new OnlineDAO.CompletionCallback() {
                                            @Override
                                            public final void onError(String error) {
                                                AppUtil.showToast(activityContext, "Error: " + error);
                                            }

                                            @Override
                                            public final void onComplete() {
                                                // The request is sent only after OnlineDAO finishes
                                                // setting up, because it uses dao.engineKey and
                                                // dao.apiService.
                                                if (sessionManager.hasLoginData()) {

                                                    // The spinner is shown only on the path that
                                                    // actually sends a request. The login-dialog path
                                                    // leaves it hidden.
                                                    layoutBinding.loading.setVisibility(View.VISIBLE);

                                                    OnlineDAO dao = onlineDao;
                                                    String accountIdText = sessionManager.getLoginData();
                                                    // PurchaseListCallback is given only the DAO, so the
                                                    // activity's result handler is attached to the DAO's
                                                    // categoryListener before the request is enqueued.
                                                    dao.categoryListener = new PurchaseHistoryCallback(selfActivity);
                                                    // hashMapOf returns a mutable HashMap, which the
                                                    // device fields are added to below. The id entry is
                                                    // the stored login data.
                                                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename",
                                                            "com.example.app"), new kotlin.Pair<>("id", accountIdText));
                                                    map.put("device_name", AppUtil.getDeviceName());
                                                    map.put("device_id", AppUtil.getDeviceId(dao.context));
                                                    // The request names the Purchase module and the
                                                    // get_all_purchases action, together with the DAO's
                                                    // engine key and the parameters built above.
                                                    MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Purchase",
                                                            "get_all_purchases", map);
                                                    dao.apiService.postMajorRequest(json).enqueue(new PurchaseListCallback(dao));
                                                } else {
                                                    CacheRepository repo = sessionManager;
                                                    RootConfig root = rootConfig;
                                                    LinearLayout layout = layoutBinding.root;
                                                    AppCompatActivity act = selfActivity;
                                                    DialogHelper dialogHelper = new DialogHelper(layout, act, repo, root);
                                                    // Without login data, no request is sent. A confirm
                                                    // dialog with Login and Cancel buttons is shown, and
                                                    // its choice is handled by
                                                    // PurchaseHistoryDialogListener.
                                                    dialogHelper.showConfirmDialog(false, appText.getError(), appText.getYouNeedLoginToAccessThis(), appText.getLogin(), appText.getCancel(), "", new PurchaseHistoryDialogListener(selfActivity));
                                                }
                                            }
                                        });
                                        // Returning here skips the missing-view exception below,
                                        // which is reached only when some lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name, for example the name ending
        // in recyclerview, for the exception message.
        String resourceName = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is null if onCreate never reached the point where the repository is created.
        if (sessionManager != null) {
            sessionManager.closeDatabase();
        }
    }
}
