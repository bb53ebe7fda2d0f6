/*
 * Builds the screen that lists the signed-in user's orders. onCreate reads the cached root config,
 * settles the light or dark theme from stored preferences and config, styles the status and
 * navigation bars, window flags, orientation and layout direction, then inflates and binds the
 * views. It finally creates an OnlineDAO whose completion callback either posts a "get_all_orders"
 * request or asks the user to log in. The fields filled in onCreate are shared with that callback.
 * The cache repository opened in onCreate is closed in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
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

import ir.almelix.mpapp.R;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.binding.OrdersListBinding;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.account.StyleUtil;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.ShippingSaveCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

/**
 * Fields are public and assigned in onCreate; activity and host both hold this same instance and
 * are used interchangeably as the context for helpers and callbacks.
 */
public class OrdersListActivity extends AppCompatActivity {
    /**
     * Holds the bound views of the inflated layout; stays null if onCreate throws because a view
     * is missing.
     */
    public OrdersListBinding binding;
    /**
     * Cache repository created in onCreate and closed in onDestroy; also the source of login data
     * checked in the DAO callback.
     */
    public CacheRepository session;
    public RootConfig rootConfig;
    public AppConfig config;
    public AppText appText;
    public PreferenceStore themePrefs;
    public FontManager uiHelper;
    /**
     * Final theme flag after the system night-mode check; passed to every colour and action bar
     * helper below.
     */
    public boolean darkTheme;
    public OnlineDAO dao;
    public OrdersListActivity activity;
    public OrdersListActivity host;
	
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.handleActivityResult(requestCode, resultCode, themePrefs, activity);
	}
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        host = this;
        session = new CacheRepository(this);
        themePrefs = new PreferenceStore(host);

        uiHelper = new FontManager(host);
        // config and appText both come from rootConfig, so the root config must be loaded from the
        // cache before any styling runs.
        rootConfig = session.getRootConfig();
        config = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        activity.getLayoutInflater();
        new StringParser();

        // Initial theme choice, only while the user has not picked one himself
        activity.getWindow();
        PreferenceStore startPrefs = new PreferenceStore(activity);
        String changedByUser = startPrefs.getString("DarkThemeChangedByUser");
        // An empty or "0" value means the user never chose a theme, so the app default is written.
        // Any other value leaves the stored choice untouched.
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String appStartWithDarkTheme = config.getAppStartWithDarkTheme();
            // The two "depend_on_device" options differ only below API 29. With
            // "depend_on_device_but_no" on API 30 and night_mode resolving to "night", following
            // is on and dark is true. On API 28 following is off and dark is false, whereas
            // "depend_on_device_but_yes" would give dark true.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startPrefs.setFollowSystemTheme(true);
                    // night_mode is a string resource, so its value comes from whichever resource
                    // set matches the device's current night configuration.
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        startPrefs.setDarkTheme(true);
                    } else {
                        startPrefs.setDarkTheme(false);
                    }
                } else {
                    startPrefs.setFollowSystemTheme(false);
                    startPrefs.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    startPrefs.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        startPrefs.setDarkTheme(true);
                    } else {
                        startPrefs.setDarkTheme(false);
                    }
                } else {
                    startPrefs.setFollowSystemTheme(false);
                    startPrefs.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                startPrefs.setFollowSystemTheme(false);
                startPrefs.setDarkTheme(true);
            } else {
                startPrefs.setFollowSystemTheme(false);
                startPrefs.setDarkTheme(false);
            }
        }
        // Read after the initial-choice block so that the default written there is already stored
        // when the flag is taken.
        darkTheme = themePrefs.isDarkTheme();

        // Follow the device's night mode when that is enabled
        PreferenceStore systemThemePrefs = new PreferenceStore(activity);
        // Starts from the stored flag and overrides it only when following the system is on and
        // the device is API 29 or newer. The result is also written back to preferences.
        boolean dark = darkTheme;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && systemThemePrefs.isFollowSystemTheme()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                systemThemePrefs.setDarkTheme(true);
                dark = true;
            } else {
                systemThemePrefs.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        // Status bar and navigation bar colors; 0x2000 and 0x10 are the light-bar UI flags
        Window window = activity.getWindow();
        PreferenceStore barPrefs = new PreferenceStore(activity);
        // Bar styling reads the stored dark flag again rather than the local darkTheme. Dark
        // clears the light-status flag so icons stay light, and the helper applies the dark
        // colours.
        if (barPrefs.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x2000, config, window);
        } else if (config.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            // -1 is the ARGB int 0xFFFFFFFF, a white bar. It pairs with the light-status flag set
            // just before so the icons are drawn dark.
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(config, window);
        }
        // Below API 27 the navigation bar only gets a colour and the visibility flags are left
        // alone. The light option therefore uses a grey instead of white with the light-bar flag.
        if (sdk < 27) {
            if (barPrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(config, window);
            } else if (config.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(config, window);
            }
        } else if (sdk >= 27) {
            if (barPrefs.isDarkTheme()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~0x10, config, window);
            } else if (config.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(config, window);
            }
        }
        // 8192 is FLAG_SECURE
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(config, "1")) {
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }
        // 128 is FLAG_KEEP_SCREEN_ON
        if (barPrefs.isKeepScreenOn()) {
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }

        // These are ActivityInfo orientation constants: 10 full sensor, 1 portrait, 0 landscape.
        // Any other config value, including an unknown one, falls to 13 (full user).
        switch (config.getOrientationLimit()) {
            case "full_sensor":
                activity.setRequestedOrientation(10);
                break;
            case "portrait":
                activity.setRequestedOrientation(1);
                break;
            case "landscape":
                activity.setRequestedOrientation(0);
                break;
            default:
                activity.setRequestedOrientation(13);
                break;
        }

        // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LTR; only the exact value "rtl" selects
        // right-to-left.
        if (config.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(0);
        }

        // Inflated without a parent, then each required child is looked up in turn. id always
        // holds the last id tried, so when a lookup returns null the exception below names that
        // view. For example, a layout without nothing_found_text stops at that step and reports
        // its name.
        View contentView = getLayoutInflater().inflate(R.layout.activity_orders_list, null, false);
        int id = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
        if (actionbar != null) {
            id = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
            if (actionbarTitle != null) {
                id = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
                if (backIcon != null) {
                    id = R.id.loading;
                    AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
                    if (loading != null) {
                        id = R.id.nothing_found_icon;
                        IconicsImageView nothingFoundIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
                        if (nothingFoundIcon != null) {
                            id = R.id.nothing_found_text;
                            TextView nothingFoundText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
                            if (nothingFoundText != null) {
                                id = R.id.nothing_found_view;
                                LinearLayout nothingFoundView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
                                if (nothingFoundView != null) {
                                    id = R.id.recyclerview;
                                    RecyclerView recyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, id);
                                    if (recyclerview != null) {
                                        // The root view is cast to LinearLayout and passed twice,
                                        // as the binding's root and as its rootLayout field.
                                        LinearLayout rootLayout = (LinearLayout) contentView;
                                        binding = new OrdersListBinding(rootLayout, actionbar, actionbarTitle, backIcon,
                                                loading, nothingFoundIcon, nothingFoundText, nothingFoundView,
                                                recyclerview, rootLayout);
                                        setContentView(rootLayout);

                                        binding.actionbarTitle.setText(appText.getOrders());
                                        AppUtil.styleActionBar(host, config, uiHelper, darkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbar);
                                        // The back icon's click is handled by
                                        // FinishOrdersListTask, which receives this activity.
                                        binding.backIcon.setOnClickListener(new FinishOrdersListTask(this));

                                        View view = binding.rootLayout;
                                        view.setBackgroundColor(AppUtil.getThemedBackgroundColor(config, host, darkTheme, config.getAccountBackgroundColor(), 5));

                                        binding.loading.setIndicator(config.getLoadingModel());
                                        StyleUtil.applyLoaderColor(config, binding.loading);

                                        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(config.getNothingFoundIconCode()));
                                        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(host, config.getNothingFoundIconColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);
                                        binding.nothingFoundText.setText(appText.getNoOrderYetSubmitted());
                                        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(host, config.getNothingFoundTextColor(), darkTheme, 2));
                                        TextUtil.applyFont(config, uiHelper, false, binding.nothingFoundText);
                                        // The empty-state container, icon and text all start
                                        // hidden; nothing in this class makes them visible again.
                                        binding.nothingFoundView.setVisibility(View.GONE);

                                        binding.nothingFoundIcon.setVisibility(View.GONE);
                                        binding.nothingFoundText.setVisibility(View.GONE);

                                        // The DAO is created only after the views are bound,
                                        // because its callback uses binding, session and
                                        // rootConfig.
                                        dao = new OnlineDAO(appText, config, host, new OnlineDAO.CompletionCallback() {
                                            @Override
                                            public final void onComplete() {
                                                // Without stored login data no request is made; a
                                                // login confirm dialog is shown instead, with
                                                // OrdersListDialogCallback handling its buttons.
                                                if (session.hasLoginData()) {
                                                    binding.loading.setVisibility(View.VISIBLE);
                                                    OnlineDAO onlineDAO = dao;
                                                    String loginData = session.getLoginData();
                                                    // The listener is attached before the request is
                                                    // enqueued, so it is already in place when
                                                    // ShippingSaveCallback receives the response.
                                                    onlineDAO.addressListener = new OrdersLoadCallback(activity);
                                                    // Request parameters are the package name, the
                                                    // stored login data as "id", and the device name and
                                                    // id taken from AppUtil.
                                                    HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename",
                                                            "com.example.deutsch"), new kotlin.Pair<>("id", loginData));
                                                    params.put("device_name", AppUtil.getDeviceName());
                                                    params.put("device_id", AppUtil.getDeviceId(onlineDAO.context));
                                                    // The parameters are wrapped with the DAO's engine
                                                    // key, the "Order" section and the "get_all_orders"
                                                    // action into one JSON body.
                                                    MajorRequestJson json = new MajorRequestJson(onlineDAO.engineKey, "Order",
                                                            "get_all_orders", params);
                                                    // enqueue runs the call asynchronously;
                                                    // ShippingSaveCallback gets the DAO so it can reach
                                                    // the listener set above.
                                                    onlineDAO.apiService.postMajorRequest(json)
                                                            .enqueue(new ShippingSaveCallback(onlineDAO));
                                                } else {
                                                    // The dialog is built with the root layout and
                                                    // session so it can run in this screen's context.
                                                    DialogHelper dialogHelper = new DialogHelper(
                                                        binding.rootLayout,
                                                        activity,
                                                        session,
                                                        rootConfig
                                                    );
                                                    dialogHelper.showConfirmDialog(
                                                        false,
                                                        appText.getError(),
                                                        appText.getYouNeedLoginToAccessThis(),
                                                        appText.getLogin(),
                                                        appText.getCancel(),
                                                        "",
                                                        new OrdersListDialogCallback(activity)
                                                    );
                                                }
                                            }

                                            @Override
                                            public final void onError(String error) {
                                                // Shows the raw error text in a toast prefixed with
                                                // "Error: "; the loading indicator is not changed
                                                // here.
                                                AppUtil.showToast(host, "Error: " + error);
                                            }
                                        });
                                        // Returning here is the only way out of onCreate without
                                        // the exception below, so a fully bound layout never
                                        // reaches the throw.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first view that was not found into its resource name for the
        // exception message.
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
    public final void onDestroy() {
		super.onDestroy();
		// The null check lets onDestroy run even when creation stopped before the cache repository
		// was assigned.
		if (session != null) {
            session.closeDatabase();
		}
	}
}
