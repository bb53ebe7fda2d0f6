/*
 * Builds and runs the app's home screen from a cached RootConfig. onCreate settles the dark-theme
 * choice and window flags, binds the drawer and main layouts, styles the splash and action bar,
 * and then starts an OnlineDAO load. The completion callback of that load fills the home page,
 * navigation drawer and bottom bar. The splash path ends in showSplash, which runs the startup
 * checks in a fixed order: VPN warning, under-construction overlay, forced signup, update check
 * and intro. The static helpers take the activity as a parameter and read its public fields, so
 * they must not run before onCreate has set binding, appConfig and the other fields; stringParser
 * exists only after the online load completes.
 */
package ir.almelix.mpapp.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import databinding.ActivityMainBinding;
import databinding.MainContentBinding;
import databinding.NavDrawerBinding;
import app.ui.binding.SpaceItemBinding;
import com.mikepenz.iconics.IconicsDrawable;
import imageloader.ImageLoader;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.EncodedStringTable;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.FinishAffinityAction;
import ir.almelix.mpapp.libraries.DispatchCode105Action;
import ir.almelix.mpapp.libraries.HomepageItemsBuilder;
import ir.almelix.mpapp.libraries.GlideRequestManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.libraries.UpdateMarketAction;
import ir.almelix.mpapp.libraries.DismissAndExitAction;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.BottombarItemsItem;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.NavdrawerItemsItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.tapsell.plus.TapsellPlus;
import app.ui.listeners.ClickAction;
import messaging.TopicSubscriptionListener;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all home-screen state in public fields so the static helpers below and the listener
 * objects built with activityRef can reach it. Nearly all setup happens in onCreate and in the
 * OnlineDAO completion callback that onCreate registers.
 */
public class MainActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    /**
     * Assigned in onCreate only after every required view has been found. Every UI method
     * dereferences it, so none of them may run before setContentView.
     */
    public ActivityMainBinding binding;
    /**
     * context and activityRef are both set to this in onCreate, and the code uses them
     * interchangeably. Listener objects receive activityRef so they can call back into this
     * instance.
     */
    public MainActivity context;
    public MainActivity activityRef;
    /**
     * Read once from CacheRepository at startup. appConfig and appText are taken from it right
     * away and reused by every method instead of being fetched again.
     */
    public RootConfig rootConfig;
    /**
     * Final theme for this run, set after the device-following check in onCreate. Styling in this
     * class reads this field, but showUpdateDialog and showVpnWarning read the stored DarkTheme
     * preference directly.
     */
    public boolean darkTheme;
    /**
     * Becomes true only when the RecreateJustForThemeSwitch preference was set before this launch.
     * It makes onCreate skip the splash and go straight to the home content.
     */
    public boolean recreatedForThemeSwitch = false;
    /**
     * Supplies defaultKey and four comparison keys. These select the per-market changelog and
     * version fields and drive the market-based drawer visibility rules. Its enabled flag decides
     * whether the push topic subscription happens.
     */
    public EncodedStringTable marketInfo;
    public AppConfig appConfig;
    public AppText appText;
    public LayoutInflater inflater;
    /**
     * Holds the forced-signup dialog so onActivityResult can dismiss it after a login succeeds. It
     * stays null when that dialog was never shown.
     */
    public Dialog dialog;
    public CacheRepository userSession;
    /**
     * Stays null until the OnlineDAO load completes. loadHomepageItems passes it to the item
     * builder and parseNativeString calls it, so both depend on that callback having run first.
     */
    public NativeStringParser stringParser;
    public PreferenceStore preferences;
    public OnlineDAO onlineDao;
    public FontManager typefaceProvider;
    /**
     * State for the double-tap exit mode. The first back press sets it, and a delayed task clears
     * it 1800 ms later.
     */
    public boolean backPressedOnce = false;

    /**
     * Copied from the launching intent's extras in onCreate. Each stays an empty string when its
     * extra is absent.
     */
    public String schemeIntentType = "";
    public String schemeIntentData = "";


    /**
     * The order of steps matters here. Theme preferences are written before darkTheme is read, and
     * the window colors depend on the final stored value. The binding must exist before any view
     * is styled. OnlineDAO is created last so its callback finds every view already configured,
     * and all network-dependent UI is deferred to that callback.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = this;
        context = this;
        // Supplies the cached RootConfig read just below. The repository is closed in onDestroy.
        userSession = new CacheRepository(this);
        preferences = new PreferenceStore(context);
        typefaceProvider = new FontManager(context);
        rootConfig = userSession.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        inflater = activityRef.getLayoutInflater();

        // Built fresh on each launch. Its defaultKey is compared against its own four keys
        // wherever the code needs per-market behavior.
        marketInfo = new EncodedStringTable();

        // Reset here so that only the RecreateJustForThemeSwitch check further down can set it to
        // true.
        recreatedForThemeSwitch = false;

        // Initial dark theme, unless the user already changed it
        activityRef.getWindow();
        // A separate store instance used only for the first-run theme decision. The later reads go
        // through preferences, nightModeStore and barStore.
        PreferenceStore startupStore = new PreferenceStore(activityRef);
        String darkThemeChangedByUser = startupStore.get("DarkThemeChangedByUser");
        // The config decides the theme only when DarkThemeChangedByUser is missing or "0". Any
        // other stored value means the user picked a theme, and the block leaves it untouched.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            // Maps the config value to two stored flags. For example, "depend_on_device_but_yes"
            // on API 28 stores followDevice=false and dark=true. The same value on API 29 or later
            // stores followDevice=true, and dark then comes from the night_mode resource.
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                // Following the device is enabled only from Android 10 (Q) onward. Older systems
                // get a fixed theme from the suffix of the config value, with "but_yes" meaning
                // dark.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startupStore.setDarkThemeFollowingDevice(true);
                    // The device counts as being in night mode when the night_mode string resource
                    // resolves to "night". Any other value counts as day.
                    if (activityRef.getResources().getString(R.string.night_mode).equals("night")) {
                        startupStore.setDarkTheme(true);
                    } else {
                        startupStore.setDarkTheme(false);
                    }
                } else {
                    startupStore.setDarkThemeFollowingDevice(false);
                    startupStore.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startupStore.setDarkThemeFollowingDevice(true);
                    if (activityRef.getResources().getString(R.string.night_mode).equals("night")) {
                        startupStore.setDarkTheme(true);
                    } else {
                        startupStore.setDarkTheme(false);
                    }
                } else {
                    startupStore.setDarkThemeFollowingDevice(false);
                    startupStore.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                startupStore.setDarkThemeFollowingDevice(false);
                startupStore.setDarkTheme(true);
            } else {
                startupStore.setDarkThemeFollowingDevice(false);
                startupStore.setDarkTheme(false);
            }
        }
        // Reads the stored flag, which the branch above may just have written. The device check
        // below can still override it.
        darkTheme = preferences.isDarkTheme();

        PreferenceStore nightModeStore = new PreferenceStore(activityRef);
        boolean dark = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // Runs on every launch, not only the first one. When the device theme is followed, the
        // stored DarkTheme is rewritten from the current night_mode resource, so a system theme
        // change since the last start takes effect. Example: stored dark=true and the device is
        // now in day mode gives stored false and darkTheme false.
        if (sdkInt >= Build.VERSION_CODES.Q && nightModeStore.isDarkThemeFollowingDevice()) {
            if (activityRef.getResources().getString(R.string.night_mode).equals("night")) {
                nightModeStore.setDarkTheme(true);
                dark = true;
            } else {
                nightModeStore.setDarkTheme(false);
                dark = false;
            }
        }
        darkTheme = dark;

        Window window = activityRef.getWindow();
        PreferenceStore barStore = new PreferenceStore(activityRef);
        // Status bar styling. In dark theme the light-status-bar flag is cleared so the icons turn
        // light before StatusBarHelper applies its colors. If notificationbarLightMode is "1", the
        // flag is set on a white bar so the icons turn dark. Otherwise StatusBarTheme applies the
        // configured color.
        if (barStore.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.apply(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 no decor flag is touched for the navigation bar. Light mode sets the gray
        // #E3E3E3 there, while from API 27 on it sets white together with the light-navigation-bar
        // flag.
        if (sdkInt < 27) {
            if (barStore.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else {
            // Mirrors the status bar logic for the navigation bar. Dark theme clears
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR before NavigationBarHelper applies its colors.
            if (barStore.isDarkTheme()) {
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
        // FLAG_SECURE makes the system block screenshots and non-secure screen capture of this
        // window. It is cleared explicitly in the other case, so the window state always follows
        // the policy check on each launch.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The keep-screen-on choice comes from the stored preference, not from the remote config.
        if (barStore.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Unknown or empty values fall to FULL_USER, which lets the sensor rotate the screen
        // within the user's own rotation setting.
        switch (appConfig.getOrientationLimit()) {
            case "full_sensor":
                activityRef.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activityRef.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activityRef.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                activityRef.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Only the exact value "rtl" mirrors the layout. Anything else forces left-to-right even
        // on an RTL device locale.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activityRef.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activityRef.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Bind the drawer layout views, failing on the first missing one
        View rootView = getLayoutInflater().inflate(R.layout.activity_main_drawer, null, false);
        // Stays null unless every lookup in the labeled block below succeeds.
        ActivityMainBinding inflatedBinding = null;
        // Always holds the ID being looked up at that moment. When a lookup fails, the exception
        // message can name exactly that view.
        int missingId;
        // Each failed lookup runs "break bind", which leaves this block with inflatedBinding still
        // null. The first missing view stops the rest of the lookups.
        bind:
        {
            missingId = R.id.drawer;
            // Drawer children are searched inside drawerView rather than rootView. This limits the
            // search to the drawer subtree and avoids clashes with IDs in the main content.
            View drawerView = ViewBindings.findChildViewById(rootView, missingId);
            if (drawerView == null) break bind;
            missingId = R.id.account_box;
            LinearLayout accountBox = (LinearLayout) ViewBindings.findChildViewById(drawerView, missingId);
            if (accountBox == null) break bind;
            missingId = R.id.account_btn;
            TextView accountBtn = (TextView) ViewBindings.findChildViewById(drawerView, missingId);
            if (accountBtn == null) break bind;
            missingId = R.id.account_icon;
            IconicsImageView accountIcon = (IconicsImageView) ViewBindings.findChildViewById(drawerView, missingId);
            if (accountIcon == null) break bind;
            missingId = R.id.account_name_text;
            TextView accountNameText = (TextView) ViewBindings.findChildViewById(drawerView, missingId);
            if (accountNameText == null) break bind;
            missingId = R.id.account_text;
            TextView accountText = (TextView) ViewBindings.findChildViewById(drawerView, missingId);
            if (accountText == null) break bind;
            // The drawer root itself becomes the binding's root view. The layout must therefore
            // declare it as a ScrollView, or this cast throws ClassCastException.
            ScrollView drawerScroll = (ScrollView) drawerView;
            missingId = R.id.navHeader;
            FrameLayout navHeader = (FrameLayout) ViewBindings.findChildViewById(drawerView, missingId);
            if (navHeader == null) break bind;
            missingId = R.id.nav_image;
            ImageView navImage = (ImageView) ViewBindings.findChildViewById(drawerView, missingId);
            if (navImage == null) break bind;
            missingId = R.id.nav_items_holder;
            LinearLayout navItemsHolder = (LinearLayout) ViewBindings.findChildViewById(drawerView, missingId);
            if (navItemsHolder == null) break bind;
            missingId = R.id.nav_title;
            TextView navTitle = (TextView) ViewBindings.findChildViewById(drawerView, missingId);
            if (navTitle == null) break bind;
            missingId = R.id.night_switcher;
            IconicsImageView nightSwitcher = (IconicsImageView) ViewBindings.findChildViewById(drawerView, missingId);
            if (nightSwitcher == null) break bind;
            NavDrawerBinding drawerBinding = new NavDrawerBinding(accountBox, accountBtn, accountIcon, accountNameText,
                    accountText, drawerScroll, navHeader, navImage, navItemsHolder, navTitle, nightSwitcher);
            // The inflated root has to be a DrawerLayout for this cast to succeed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            missingId = R.id.main;
            // Main-content views are looked up inside mainView, in the same fail-fast pattern as
            // the drawer.
            View mainView = ViewBindings.findChildViewById(rootView, missingId);
            if (mainView == null) break bind;
            missingId = R.id.actionbar;
            LinearLayout actionbar = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (actionbar == null) break bind;
            missingId = R.id.actionbar_icon;
            IconicsImageView actionbarIcon = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (actionbarIcon == null) break bind;
            missingId = R.id.actionbar_icon2;
            IconicsImageView actionbarIcon2 = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (actionbarIcon2 == null) break bind;
            missingId = R.id.actionbar_icon3;
            IconicsImageView actionbarIcon3 = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (actionbarIcon3 == null) break bind;
            missingId = R.id.actionbar_img;
            ImageView actionbarImg = (ImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (actionbarImg == null) break bind;
            missingId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (actionbarTitle == null) break bind;
            missingId = R.id.app_icon;
            // This view only has to be present. The view itself is not passed on to
            // MainContentBinding.
            if ((ImageView) ViewBindings.findChildViewById(mainView, missingId) == null) break bind;
            missingId = R.id.app_name;
            TextView appName = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (appName == null) break bind;
            missingId = R.id.app_under_construct_desc;
            TextView appUnderConstructDesc = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (appUnderConstructDesc == null) break bind;
            missingId = R.id.app_under_construct_exit_btn;
            TextView appUnderConstructExitBtn = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (appUnderConstructExitBtn == null) break bind;
            missingId = R.id.app_under_construct_header;
            TextView appUnderConstructHeader = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (appUnderConstructHeader == null) break bind;
            missingId = R.id.app_under_construct_icon;
            IconicsImageView appUnderConstructIcon = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (appUnderConstructIcon == null) break bind;
            missingId = R.id.app_under_construct_login_btn;
            TextView appUnderConstructLoginBtn = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (appUnderConstructLoginBtn == null) break bind;
            missingId = R.id.app_under_construct_view;
            LinearLayout appUnderConstructView = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (appUnderConstructView == null) break bind;
            missingId = R.id.b1_bubble;
            TextView b1Bubble = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b1Bubble == null) break bind;
            missingId = R.id.b1_frame;
            FrameLayout b1Frame = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b1Frame == null) break bind;
            missingId = R.id.b1_ic;
            IconicsImageView b1Ic = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (b1Ic == null) break bind;
            missingId = R.id.b1_layout;
            LinearLayout b1Layout = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b1Layout == null) break bind;
            missingId = R.id.b1_text;
            TextView b1Text = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b1Text == null) break bind;
            missingId = R.id.b2_bubble;
            TextView b2Bubble = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b2Bubble == null) break bind;
            missingId = R.id.b2_frame;
            FrameLayout b2Frame = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b2Frame == null) break bind;
            missingId = R.id.b2_ic;
            IconicsImageView b2Ic = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (b2Ic == null) break bind;
            missingId = R.id.b2_layout;
            LinearLayout b2Layout = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b2Layout == null) break bind;
            missingId = R.id.b2_text;
            TextView b2Text = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b2Text == null) break bind;
            missingId = R.id.b3_bubble;
            TextView b3Bubble = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b3Bubble == null) break bind;
            missingId = R.id.b3_frame;
            FrameLayout b3Frame = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b3Frame == null) break bind;
            missingId = R.id.b3_ic;
            IconicsImageView b3Ic = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (b3Ic == null) break bind;
            missingId = R.id.b3_layout;
            LinearLayout b3Layout = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b3Layout == null) break bind;
            missingId = R.id.b3_text;
            TextView b3Text = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b3Text == null) break bind;
            missingId = R.id.b4_bubble;
            TextView b4Bubble = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b4Bubble == null) break bind;
            missingId = R.id.b4_frame;
            FrameLayout b4Frame = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b4Frame == null) break bind;
            missingId = R.id.b4_ic;
            IconicsImageView b4Ic = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (b4Ic == null) break bind;
            missingId = R.id.b4_layout;
            LinearLayout b4Layout = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b4Layout == null) break bind;
            missingId = R.id.b4_text;
            TextView b4Text = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b4Text == null) break bind;
            missingId = R.id.b5_bubble;
            TextView b5Bubble = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b5Bubble == null) break bind;
            missingId = R.id.b5_frame;
            FrameLayout b5Frame = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b5Frame == null) break bind;
            missingId = R.id.b5_ic;
            IconicsImageView b5Ic = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (b5Ic == null) break bind;
            missingId = R.id.b5_layout;
            LinearLayout b5Layout = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (b5Layout == null) break bind;
            missingId = R.id.b5_text;
            TextView b5Text = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (b5Text == null) break bind;
            missingId = R.id.bottombar;
            FrameLayout bottombar = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (bottombar == null) break bind;
            missingId = R.id.bottombar_background;
            View bottombarBackground = ViewBindings.findChildViewById(mainView, missingId);
            if (bottombarBackground == null) break bind;
            missingId = R.id.bottombar_shadow;
            View bottombarShadow = ViewBindings.findChildViewById(mainView, missingId);
            if (bottombarShadow == null) break bind;
            missingId = R.id.bubble;
            TextView bubble = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (bubble == null) break bind;
            missingId = R.id.bubble2;
            TextView bubble2 = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (bubble2 == null) break bind;
            missingId = R.id.bubble3;
            TextView bubble3 = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (bubble3 == null) break bind;
            missingId = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(mainView, missingId);
            if (loading == null) break bind;
            missingId = R.id.loading_s;
            AVLoadingIndicatorView loadingS = (AVLoadingIndicatorView) ViewBindings.findChildViewById(mainView, missingId);
            if (loadingS == null) break bind;
            missingId = R.id.loading_text;
            TextView loadingText = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (loadingText == null) break bind;
            missingId = R.id.loading_text_s;
            TextView loadingTextS = (TextView) ViewBindings.findChildViewById(mainView, missingId);
            if (loadingTextS == null) break bind;
            missingId = R.id.loading_views;
            LinearLayout loadingViews = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (loadingViews == null) break bind;
            missingId = R.id.main_menu_background_image;
            ImageView mainMenuBackgroundImage = (ImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (mainMenuBackgroundImage == null) break bind;
            missingId = R.id.main_menu_root;
            LinearLayout mainMenuRoot = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (mainMenuRoot == null) break bind;
            missingId = R.id.main_menu_scrollview;
            // Like app_icon, the scroll view is checked for presence only and is not kept.
            if ((NestedScrollView) ViewBindings.findChildViewById(mainView, missingId) == null) break bind;
            missingId = R.id.menu_icon;
            IconicsImageView menuIcon = (IconicsImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (menuIcon == null) break bind;
            missingId = R.id.progressBar;
            // The progress bar is also only checked for presence.
            if ((ProgressBar) ViewBindings.findChildViewById(mainView, missingId) == null) break bind;
            missingId = R.id.real_home_page;
            CoordinatorLayout realHomePage = (CoordinatorLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (realHomePage == null) break bind;
            // mainView must be a FrameLayout. It is passed to MainContentBinding twice, once as
            // the root and once as mainLayout.
            FrameLayout mainLayout = (FrameLayout) mainView;
            missingId = R.id.splash_1;
            LinearLayout splash1 = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (splash1 == null) break bind;
            missingId = R.id.splash_2;
            LinearLayout splash2 = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (splash2 == null) break bind;
            missingId = R.id.splash_2_background;
            ImageView splash2Background = (ImageView) ViewBindings.findChildViewById(mainView, missingId);
            if (splash2Background == null) break bind;
            missingId = R.id.splash_fullscreen;
            FrameLayout splashFullscreen = (FrameLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (splashFullscreen == null) break bind;
            missingId = R.id.splash_simple;
            LinearLayout splashSimple = (LinearLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (splashSimple == null) break bind;
            missingId = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(mainView, missingId);
            if (swipeLayout == null) break bind;
            // Argument order has to match MainContentBinding's constructor, because most of the
            // arguments share the same view types and a swap would not fail to compile.
            MainContentBinding mainBinding = new MainContentBinding(mainLayout, actionbar, actionbarIcon, actionbarIcon2,
                    actionbarIcon3, actionbarImg, actionbarTitle, appName, appUnderConstructDesc,
                    appUnderConstructExitBtn, appUnderConstructHeader, appUnderConstructIcon,
                    appUnderConstructLoginBtn, appUnderConstructView, b1Bubble, b1Frame, b1Ic, b1Layout, b1Text,
                    b2Bubble, b2Frame, b2Ic, b2Layout, b2Text, b3Bubble, b3Frame, b3Ic, b3Layout, b3Text,
                    b4Bubble, b4Frame, b4Ic, b4Layout, b4Text, b5Bubble, b5Frame, b5Ic, b5Layout, b5Text,
                    bottombar, bottombarBackground, bottombarShadow, bubble, bubble2, bubble3, loading, loadingS,
                    loadingText, loadingTextS, loadingViews, mainMenuBackgroundImage, mainMenuRoot, menuIcon,
                    realHomePage, mainLayout, splash1, splash2, splash2Background, splashFullscreen, splashSimple,
                    swipeLayout);
            // The same DrawerLayout serves as both the root and drawerLayout in the binding.
            inflatedBinding = new ActivityMainBinding(drawerLayout, drawerBinding, drawerLayout, mainBinding);
        }
        // Reached only after a failed lookup. Example: if the layout lacked bubble2, the message
        // would carry that ID's resource name and the screen would never open.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = inflatedBinding;
        setContentView(binding.root);

        // A non-empty value other than "0" means the previous instance set this flag before
        // recreating itself for a theme switch.
        String newTheme = preferences.get("RecreateJustForThemeSwitch");
        if (!newTheme.equals("") && !newTheme.equals("0")) {
            recreatedForThemeSwitch = true;
            // Cleared right away so that the next normal launch shows the splash again.
            preferences.setRecreateJustForThemeSwitch(false);

            // With the splash skipped, the drawer lock mode is set here instead of in
            // playSplashTransition. Note that the splash check further down may lock it again.
            if (appConfig.getNavigationDrawerActive().equals("0")) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

        }

        binding.main.appName.setText(appText.getAppName());

        binding.main.loadingText.setText(appText.getSplashLoadingText());
        binding.main.loadingTextS.setText(appText.getSplashLoadingText());


        TextUtil.applyFont(appConfig, typefaceProvider, true, binding.main.appName);
        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.loadingText);
        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.loadingTextS);


        // Both loading indicators use the same configured animation and loader color, so the
        // simple and image splash layouts look the same.
        binding.main.loading.setIndicator(appConfig.getLoadingModel());
        binding.main.loadingS.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.main.loading);
        StyleUtil.applyLoaderColor(appConfig, binding.main.loadingS);

        // getThemedColor receives darkTheme, so the splash text colors follow the theme chosen
        // above rather than being fixed to the config values.
        binding.main.appName.setTextColor(AppUtil.getThemedColor(context, appConfig.getSplashAppNameTextColor(), darkTheme, 5));
        binding.main.loadingText.setTextColor(AppUtil.getThemedColor(context, appConfig.getSplashTextColor(), darkTheme, 3));
        binding.main.loadingTextS.setTextColor(AppUtil.getThemedColor(context, appConfig.getSplashTextColor(), darkTheme, 3));

        binding.main.loadingViews.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getSplashScreenColor(), 3));
        binding.main.splashSimple.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getSplashScreenColor(), 3));
        binding.main.splash1.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getSplashScreenColor(), 5));


        Intent intent = getIntent();
        // hasExtra protects the empty defaults from being replaced when the launcher did not
        // supply the extras.
        if (intent.hasExtra("scheme_intent_type")) {
            schemeIntentType = intent.getStringExtra("scheme_intent_type");
        }
        if (intent.hasExtra("scheme_intent_data")) {
            schemeIntentData = intent.getStringExtra("scheme_intent_data");
        }

        // A theme-switch recreation skips the splash completely. Otherwise an active splash runs
        // in image or simple mode, and an inactive splash goes straight to the content through
        // showSplash(false).
        if (recreatedForThemeSwitch) {
            showSplash(false);
        } else {
            if (appConfig.getSplashActive().equals("1")) {
                // Image mode shows the full-screen splash and loads the configured image into
                // splash2Background.
                if (appConfig.getSplashScreenMode().equals("img")) {

                    binding.main.splash1.setVisibility(View.VISIBLE);
                    binding.main.splash2.setVisibility(View.VISIBLE);

                    binding.main.splashSimple.setVisibility(View.GONE);
                    binding.main.splashFullscreen.setVisibility(View.VISIBLE);

                    // Unlike simple mode, this path does not call showSplash. Only
                    // MainImageListener is attached to the image load.
                    GlideRequestManager splashRequests = ImageLoader.with(context);
                    splashRequests.applyOptions(AppUtil.getImageRequestOptions(context, appConfig.getImageCaching()));
                    splashRequests
                            .load(appConfig.getSplashScreenImg())
                            .listener(new MainImageListener(activityRef))
                            .into(binding.main.splash2Background);

                } else {

                    // Simple mode shows the colored splash and hands the timing to
                    // showSplash(true).
                    binding.main.splash2.setVisibility(View.VISIBLE);
                    binding.main.splashSimple.setVisibility(View.VISIBLE);

                    binding.main.splashFullscreen.setVisibility(View.GONE);

                    showSplash(true);

                }
            } else {
                showSplash(false);
            }
        }


        // Exactly one of the three flags is true for "0", "1" or "2". Any other value leaves all
        // three false, and no layout behaviors are changed.
        boolean homepageFullscreenNot = appConfig.getHomeFullscreen().trim().equals("0");
        boolean homepageFullscreenFull = appConfig.getHomeFullscreen().trim().equals("1");
        boolean homepageFullscreenAnchor = appConfig.getHomeFullscreen().trim().equals("2");

        boolean mainMenuActionbarNot = appConfig.getNoMainMenuActionBar().trim().equals("1");
        boolean bottombarActive = appConfig.getBottombarActive().trim().equals("1");
        // "0" removes the CoordinatorLayout behaviors from both bars, so neither moves with
        // scrolling. "2" removes only the action bar's behavior. "1" keeps whatever behaviors the
        // layout declares.
        if (homepageFullscreenNot) {
            CoordinatorLayout.LayoutParams p1 = (CoordinatorLayout.LayoutParams) binding.main.actionbar.getLayoutParams();
            CoordinatorLayout.LayoutParams p2 = (CoordinatorLayout.LayoutParams) binding.main.bottombar.getLayoutParams();
            p1.setBehavior(null);
            p2.setBehavior(null);
        } else if (homepageFullscreenAnchor) {
            CoordinatorLayout.LayoutParams p1 = (CoordinatorLayout.LayoutParams) binding.main.actionbar.getLayoutParams();
            p1.setBehavior(null);
        }

        // Pads the item list so the bars do not cover it. Example: with the action bar shown and
        // the bottom bar active, padding is 52 dp on top and 75 dp at the bottom. With neither
        // bar, there is no padding.
        if (mainMenuActionbarNot) {
            if (bottombarActive) {
                binding.main.mainMenuRoot.setPadding(0, 0, 0, AppUtil.dpToPx(75));
            } else {
                binding.main.mainMenuRoot.setPadding(0, 0, 0, 0);
            }

        } else {
            // Moves the pull-to-refresh spinner's end position to 72 dp so it appears below the 52
            // dp action bar instead of behind it.
            int offsetEnd = AppUtil.dpToPx(72);
            binding.main.swipeLayout.setProgressViewOffset(false, 0, offsetEnd);
            if (bottombarActive) {
                binding.main.mainMenuRoot.setPadding(0, AppUtil.dpToPx(52), 0, AppUtil.dpToPx(75));
            } else {
                binding.main.mainMenuRoot.setPadding(0, AppUtil.dpToPx(52), 0, 0);
            }

        }

        boolean mainMenuRemoveActionbar = appConfig.getNoMainMenuActionBar().equals("1");
        if (mainMenuRemoveActionbar) {
            binding.main.actionbar.setVisibility(View.GONE);
        } else {

            binding.main.menuIcon.setIcon(AppUtil.getIcon(appConfig.getNavigationDrawerIconCode()));
            binding.main.actionbarTitle.setText(appText.getMainMenuHeaderLogoText());
            TextUtil.applyFont(appConfig, typefaceProvider, true, binding.main.actionbarTitle);

            // An empty icon code makes the first option INVISIBLE, so it still takes its space in
            // the bar. Options 2 and 3 use GONE, so they free their space.
            if (appConfig.getActionBarOptionIconCode().equals("")) {
                binding.main.actionbarIcon.setVisibility(View.INVISIBLE);
                binding.main.bubble.setVisibility(View.GONE);
            } else {
                binding.main.actionbarIcon.setVisibility(View.VISIBLE);
                binding.main.actionbarIcon.setIcon(AppUtil.getIcon(appConfig.getActionBarOptionIconCode()));
                // The badge for each option depends on that option's intent type. The same call
                // repeats for each option so the badges refresh together.
                AppUtil.setupBubble(appConfig.getActionBarOptionIntentType(), rootConfig, userSession, binding.main.bubble, appConfig.getBubbleColorActionBar(), appConfig.getBubbleTextColorActionBar(), typefaceProvider, appConfig.getBubbleSizeInActionBar());
                binding.main.actionbarIcon.setOnClickListener(new ActionBarOptionClickListener(activityRef));
            }

            if (appConfig.getActionBarOption2IconCode().equals("")) {
                binding.main.actionbarIcon2.setVisibility(View.GONE);
                binding.main.bubble2.setVisibility(View.GONE);
            } else {
                binding.main.actionbarIcon2.setVisibility(View.VISIBLE);
                binding.main.actionbarIcon2.setIcon(AppUtil.getIcon(appConfig.getActionBarOption2IconCode()));
                AppUtil.setupBubble(appConfig.getActionBarOption2IntentType(), rootConfig, userSession, binding.main.bubble2, appConfig.getBubbleColorActionBar(), appConfig.getBubbleTextColorActionBar(), typefaceProvider, appConfig.getBubbleSizeInActionBar());
                binding.main.actionbarIcon2.setOnClickListener(new ActionBarOption2ClickListener(activityRef));
            }
            if (appConfig.getActionBarOption3IconCode().equals("")) {
                binding.main.actionbarIcon3.setVisibility(View.GONE);
                binding.main.bubble3.setVisibility(View.GONE);
            } else {
                binding.main.actionbarIcon3.setVisibility(View.VISIBLE);
                binding.main.actionbarIcon3.setIcon(AppUtil.getIcon(appConfig.getActionBarOption3IconCode()));
                AppUtil.setupBubble(appConfig.getActionBarOption3IntentType(), rootConfig, userSession, binding.main.bubble3, appConfig.getBubbleColorActionBar(), appConfig.getBubbleTextColorActionBar(), typefaceProvider, appConfig.getBubbleSizeInActionBar());
                binding.main.actionbarIcon3.setOnClickListener(new ActionBarOption3ClickListener(activityRef));
            }

            // The light action bar shows the black logo variant in light theme. In dark theme it
            // keeps the normal logo, which sits on the dark bar color set below.
            String mainMenuHeaderImg = appConfig.getMainMenuHeaderLogoImg();
            if (appConfig.getLightActionBar().equals("1")) {
                if (!darkTheme) {
                    mainMenuHeaderImg = appConfig.getMainMenuHeaderLogoImgBlack();
                }
                // Light action bar: icons and title use a themed dark gray (#202020). Otherwise
                // everything is drawn white for the colored bar.
                binding.main.menuIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarIcon2.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarIcon3.setColorFilter(AppUtil.getThemedColor(context, "#202020", darkTheme, 5), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarTitle.setTextColor(AppUtil.getThemedColor(context, "#202020", darkTheme, 5));
            } else {
                binding.main.menuIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarIcon.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarIcon2.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarIcon3.setColorFilter(AppUtil.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                binding.main.actionbarTitle.setTextColor(AppUtil.parseColor("#ffffff"));
            }

            // The choice between logo and title checks the main logo field, even when the black
            // variant is the one being loaded. Example: an empty main logo shows the title, and
            // any value of two or more characters shows the image.
            if (appConfig.getMainMenuHeaderLogoImg().length() < 2) {
                binding.main.actionbarImg.setVisibility(View.GONE);
                binding.main.actionbarTitle.setVisibility(View.VISIBLE);
            } else {
                binding.main.actionbarImg.setVisibility(View.VISIBLE);
                binding.main.actionbarTitle.setVisibility(View.GONE);

                GlideRequestManager logoRequests = ImageLoader.with(context);
                logoRequests.applyOptions(AppUtil.getImageRequestOptions(context, appConfig.getImageCaching()));
                logoRequests
                        .load(mainMenuHeaderImg)
                        .listener(new GlideImageListener(activityRef))
                        .into(binding.main.actionbarImg);
            }

            // True when the config value is "0". In that case the title and logo move to the start
            // edge. Other values keep the gravity from the layout.
            boolean mainMenuHeaderCenter = appConfig.getMainMenuHeaderCenterGravity().trim().equals("0");

            if (mainMenuHeaderCenter) {
                FrameLayout.LayoutParams p1 = (FrameLayout.LayoutParams) binding.main.actionbarTitle.getLayoutParams();
                FrameLayout.LayoutParams p2 = (FrameLayout.LayoutParams) binding.main.actionbarImg.getLayoutParams();
                p1.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                p2.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                binding.main.actionbarTitle.setLayoutParams(p1);
                binding.main.actionbarImg.setLayoutParams(p2);
            }

            // Dark theme replaces the configured action bar color with the dark-theme action bar
            // color. The bottom bar repeats this later.
            if (darkTheme) {
                binding.main.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
            } else {
                binding.main.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getActionBarColor()));
            }

            // This runs after the per-option setup, so "0" hides all three icons even when their
            // codes are set.
            if (appConfig.getActionBarOptionActive().equals("0")) {
                binding.main.actionbarIcon.setVisibility(View.INVISIBLE);
                binding.main.actionbarIcon2.setVisibility(View.GONE);
                binding.main.actionbarIcon3.setVisibility(View.GONE);
            }
        }

        // With an active splash, the drawer stays locked closed until playSplashTransition unlocks
        // it, so it cannot be swiped open over the splash.
        if (appConfig.getSplashActive().equals("1")) {

            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            if (appConfig.getNavigationDrawerActive().equals("0")) {
                binding.main.menuIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.main.menuIcon.setVisibility(View.VISIBLE);
            }

        } else {
            // Without a splash, the lock mode is final here: locked when the drawer is disabled,
            // unlocked otherwise.
            if (appConfig.getNavigationDrawerActive().equals("0")) {
                binding.main.menuIcon.setVisibility(View.INVISIBLE);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                binding.main.menuIcon.setVisibility(View.VISIBLE);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }

        // The listener is attached even when the icon is INVISIBLE. An invisible view does not
        // receive taps.
        binding.main.menuIcon.setOnClickListener(new MenuIconClickListener(activityRef));

        applyHomeBackground();

        // The subscription to the "all" messaging topic depends only on marketInfo.enabled. The
        // result goes to TopicSubscriptionListener.
        if (marketInfo.enabled) {
            FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new TopicSubscriptionListener());
        }

        // Everything from here on waits for OnlineDAO to finish. A failure only shows a toast, so
        // the home page, drawer and bottom bar stay unfilled.
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {

                // stringParser is first created here. It has to exist before populateHomePage,
                // because the item builders receive it.
                stringParser = new NativeStringParser(activityRef, onlineDao);
                // The ad SDK key is decrypted asynchronously, and TapsellPlus is initialized only
                // on success. Decryption errors are ignored, so ads simply stay uninitialized.
                stringParser.decryptAsync(appConfig.getTapsellKey(), new NativeStringParser.ParserCallback() {
                    @Override
                    public void onSuccess(String plain) {
                        TapsellPlus.initialize(activityRef, plain);
                    }

                    @Override
                    public void onError(String error) {
                    }
                });

                // Any trimmed value other than "0" enables pull-to-refresh.
                if (appConfig.getHomeSwipeToRefresh().trim().equals("0")) {
                    binding.main.swipeLayout.setEnabled(false);
                } else {
                    binding.main.swipeLayout.setEnabled(true);
                }
                binding.main.swipeLayout.setOnRefreshListener(new MainRefreshListener(activityRef));

                // The home items are built before the drawer. Both read the same rootConfig and
                // user session.
                populateHomePage(MainActivity.this);
                setupNavigationDrawer(activityRef);

                boolean bottombarIsActive = appConfig.getBottombarActive().trim().equals("1");
                if (bottombarIsActive) {

                    binding.main.bottombar.setVisibility(View.VISIBLE);

                    if (darkTheme) {
                        binding.main.bottombarBackground.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
                    } else {
                        binding.main.bottombarBackground.setBackgroundColor(AppUtil.parseColor(appConfig.getBottombarBackgroundColor()));
                    }


                    // With fewer than three items the bar stays hidden and the padding is
                    // recomputed without the 75 dp bottom inset set earlier. Example: two
                    // configured items give padding (0, 52dp, 0, 0) when the action bar is shown.
                    List<BottombarItemsItem> bottombarItems = rootConfig.getBottombarItems();
                    if (bottombarItems.size() < 3) {
                        if (appConfig.getNoMainMenuActionBar().trim().equals("1")) {
                            binding.main.mainMenuRoot.setPadding(0, 0, 0, 0);
                        } else {
                            binding.main.mainMenuRoot.setPadding(0, AppUtil.dpToPx(52), 0, 0);
                        }
                        binding.main.bottombar.setVisibility(View.GONE);
                    } else {
                        int bottombarsSize = bottombarItems.size();
                        // Each index fills a fixed slot b1 to b5. The switch has no case beyond 4,
                        // so any items past the fifth are ignored.
                        for (int i = 0; i < bottombarsSize; i++) {
                            BottombarItemsItem bottombar = bottombarItems.get(i);

                            switch (i) {
                                // Every slot follows the same steps. It sets the icon with a
                                // themed color. An empty label hides the text and centers the
                                // icon, while a label shows the text and pins the content to the
                                // top. Finally it attaches the item's click action and badge.
                                case 0 -> {
                                    binding.main.b1Ic.setIcon(AppUtil.getIcon(bottombar.getIconCode()));
                                    binding.main.b1Ic.setColorFilter(AppUtil.getThemedColor(context, bottombar.getIconColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                                    if (bottombar.getText().trim().equals("")) {
                                        binding.main.b1Text.setVisibility(View.GONE);
                                        binding.main.b1Layout.setGravity(Gravity.CENTER);
                                    } else {
                                        binding.main.b1Text.setText(bottombar.getText());
                                        binding.main.b1Layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                                        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.b1Text);
                                        binding.main.b1Text.setTextColor(AppUtil.getThemedColor(context, bottombar.getTextColor(), darkTheme, 2));
                                    }
                                    binding.main.b1Layout.setOnClickListener(new BottombarItemClickAction(activityRef, bottombar));
                                    AppUtil.setupBubble(bottombar.getIntentType(), rootConfig, userSession, binding.main.b1Bubble, appConfig.getBubbleColorBottomBar(), appConfig.getBubbleTextColorBottomBar(), typefaceProvider, appConfig.getBubbleSizeInBottomBar());
                                }
                                case 1 -> {
                                    binding.main.b2Ic.setIcon(AppUtil.getIcon(bottombar.getIconCode()));
                                    binding.main.b2Ic.setColorFilter(AppUtil.getThemedColor(context, bottombar.getIconColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                                    if (bottombar.getText().trim().equals("")) {
                                        binding.main.b2Text.setVisibility(View.GONE);
                                        binding.main.b2Layout.setGravity(Gravity.CENTER);
                                    } else {
                                        binding.main.b2Text.setText(bottombar.getText());
                                        binding.main.b2Layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.b2Text);
                                        binding.main.b2Text.setTextColor(AppUtil.getThemedColor(context, bottombar.getTextColor(), darkTheme, 2));
                                    }
                                    binding.main.b2Layout.setOnClickListener(new BottombarItemClickAction(activityRef, bottombar));

                                    AppUtil.setupBubble(bottombar.getIntentType(), rootConfig, userSession, binding.main.b2Bubble, appConfig.getBubbleColorBottomBar(), appConfig.getBubbleTextColorBottomBar(), typefaceProvider, appConfig.getBubbleSizeInBottomBar());
                                }
                                case 2 -> {
                                    binding.main.b3Ic.setIcon(AppUtil.getIcon(bottombar.getIconCode()));
                                    binding.main.b3Ic.setColorFilter(AppUtil.getThemedColor(context, bottombar.getIconColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                                    if (bottombar.getText().trim().equals("")) {
                                        binding.main.b3Text.setVisibility(View.GONE);
                                        binding.main.b3Layout.setGravity(Gravity.CENTER);
                                    } else {
                                        binding.main.b3Text.setText(bottombar.getText());
                                        binding.main.b3Layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                                        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.b3Text);
                                        binding.main.b3Text.setTextColor(AppUtil.getThemedColor(context, bottombar.getTextColor(), darkTheme, 2));
                                    }
                                    binding.main.b3Layout.setOnClickListener(new BottombarItemClickAction(activityRef, bottombar));
                                    AppUtil.setupBubble(bottombar.getIntentType(), rootConfig, userSession, binding.main.b3Bubble, appConfig.getBubbleColorBottomBar(), appConfig.getBubbleTextColorBottomBar(), typefaceProvider, appConfig.getBubbleSizeInBottomBar());
                                }
                                case 3 -> {
                                    binding.main.b4Ic.setIcon(AppUtil.getIcon(bottombar.getIconCode()));
                                    binding.main.b4Ic.setColorFilter(AppUtil.getThemedColor(context, bottombar.getIconColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                                    if (bottombar.getText().trim().equals("")) {
                                        binding.main.b4Text.setVisibility(View.GONE);
                                        binding.main.b4Layout.setGravity(Gravity.CENTER);
                                    } else {
                                        binding.main.b4Text.setText(bottombar.getText());
                                        binding.main.b4Layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                                        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.b4Text);
                                        binding.main.b4Text.setTextColor(AppUtil.getThemedColor(context, bottombar.getTextColor(), darkTheme, 2));
                                    }
                                    binding.main.b4Layout.setOnClickListener(new BottombarItemClickAction(activityRef, bottombar));
                                    AppUtil.setupBubble(bottombar.getIntentType(), rootConfig, userSession, binding.main.b4Bubble, appConfig.getBubbleColorBottomBar(), appConfig.getBubbleTextColorBottomBar(), typefaceProvider, appConfig.getBubbleSizeInBottomBar());
                                }
                                case 4 -> {
                                    binding.main.b5Ic.setIcon(AppUtil.getIcon(bottombar.getIconCode()));
                                    binding.main.b5Ic.setColorFilter(AppUtil.getThemedColor(context, bottombar.getIconColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                                    if (bottombar.getText().trim().equals("")) {
                                        binding.main.b5Text.setVisibility(View.GONE);
                                        binding.main.b5Layout.setGravity(Gravity.CENTER);
                                    } else {
                                        binding.main.b5Text.setText(bottombar.getText());
                                        binding.main.b5Layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                                        TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.b5Text);
                                        binding.main.b5Text.setTextColor(AppUtil.getThemedColor(context, bottombar.getTextColor(), darkTheme, 2));
                                    }
                                    binding.main.b5Layout.setOnClickListener(new BottombarItemClickAction(activityRef, bottombar));
                                    AppUtil.setupBubble(bottombar.getIntentType(), rootConfig, userSession, binding.main.b5Bubble, appConfig.getBubbleColorBottomBar(), appConfig.getBubbleTextColorBottomBar(), typefaceProvider, appConfig.getBubbleSizeInBottomBar());
                                }

                            }
                        }

                        // Slots left over from shorter lists are removed. With 3 items b4 and b5
                        // are GONE, with 4 items b5 is GONE, and with 5 items all slots stay
                        // visible.
                        if (bottombarsSize == 3) {
                            binding.main.b4Layout.setVisibility(View.GONE);
                            binding.main.b5Layout.setVisibility(View.GONE);
                        }
                        if (bottombarsSize == 4) {
                            binding.main.b5Layout.setVisibility(View.GONE);
                        }


                        // The enlarged center button applies only with 3 or 5 items, where the
                        // middle slot is b2 or b3. With 4 items there is no middle slot, so
                        // nothing is enlarged.
                        boolean bigCenterOptionActive = appConfig.getBottombarBigCenterOptionActive().equals("1");
                        if (bigCenterOptionActive) {
                            GradientDrawable shape = new GradientDrawable();
                            // A 50 dp radius on the 75 dp square layout rounds it fully. The color
                            // comes from the big-option config, not from the item.
                            shape.setCornerRadius(AppUtil.dpToPx(50));
                            shape.setColor(AppUtil.parseColor(appConfig.getBottombarBigCenterOptionBackgroundColor()));

                            if (bottombarsSize == 3) {
                                // The middle slot becomes a 75 dp square lifted 5 dp from the
                                // bottom. Its frame shrinks to 36 dp high, and its icon becomes a
                                // 34 dp square at the bottom center.
                                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        AppUtil.dpToPx(36)
                                );
                                ViewGroup.MarginLayoutParams lp2 = new LinearLayout.LayoutParams(
                                        AppUtil.dpToPx(75), AppUtil.dpToPx(75)
                                );
                                lp2.setMargins(0, 0, 0, AppUtil.dpToPx(5));
                                binding.main.b2Layout.setLayoutParams(lp2);
                                binding.main.b2Layout.setGravity(Gravity.CENTER);
                                binding.main.b2Layout.setBackground(shape);
                                binding.main.b2Frame.setLayoutParams(p);
                                // A circular ripple foreground keeps the touch feedback inside the
                                // round shape.
                                binding.main.b2Layout.setForeground(ContextCompat.getDrawable(context, R.drawable.circle_ripple));

                                TextUtil.applyFont(appConfig, typefaceProvider, true, binding.main.b2Text);
                                // The center option's icon and text use the big-option color,
                                // replacing the per-item colors set in the loop.
                                binding.main.b2Ic.setColorFilter(AppUtil.parseColor(appConfig.getBottombarBigCenterOptionTextAndIconColor()), PorterDuff.Mode.SRC_IN);
                                binding.main.b2Text.setTextColor(AppUtil.parseColor(appConfig.getBottombarBigCenterOptionTextAndIconColor()));

                                FrameLayout.LayoutParams p5 = new FrameLayout.LayoutParams(AppUtil.dpToPx(34), AppUtil.dpToPx(34));
                                p5.gravity = Gravity.CENTER | Gravity.BOTTOM;
                                binding.main.b2Ic.setLayoutParams(p5);
                            }
                            // Same enlargement as the three-item case, applied to b3, the middle
                            // of five.
                            if (bottombarsSize == 5) {
                                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        AppUtil.dpToPx(36)
                                );
                                ViewGroup.MarginLayoutParams lp2 = new LinearLayout.LayoutParams(
                                        AppUtil.dpToPx(75), AppUtil.dpToPx(75)
                                );
                                lp2.setMargins(0, 0, 0, AppUtil.dpToPx(5));
                                binding.main.b3Layout.setLayoutParams(lp2);
                                binding.main.b3Layout.setGravity(Gravity.CENTER);
                                binding.main.b3Layout.setBackground(shape);
                                binding.main.b3Frame.setLayoutParams(p);
                                binding.main.b3Layout.setForeground(ContextCompat.getDrawable(context, R.drawable.circle_ripple));

                                TextUtil.applyFont(appConfig, typefaceProvider, true, binding.main.b3Text);
                                binding.main.b3Ic.setColorFilter(AppUtil.parseColor(appConfig.getBottombarBigCenterOptionTextAndIconColor()), PorterDuff.Mode.SRC_IN);
                                binding.main.b3Text.setTextColor(AppUtil.parseColor(appConfig.getBottombarBigCenterOptionTextAndIconColor()));

                                FrameLayout.LayoutParams p5 = new FrameLayout.LayoutParams(AppUtil.dpToPx(34), AppUtil.dpToPx(34));
                                p5.gravity = Gravity.CENTER | Gravity.BOTTOM;
                                binding.main.b3Ic.setLayoutParams(p5);
                            }

                        }
                    }
                } else {
                    // An inactive bottom bar is hidden, and the item list is not touched.
                    binding.main.bottombar.setVisibility(View.GONE);
                }


                // Turbo load requests a fresh app config right after startup, but only when a
                // network is available. Swipe-to-refresh is turned off before the request, and the
                // result goes to MainLoadCallback.
                if (appConfig.getAppTurboLoadInHome().equals("1")) {
                    String loginData = userSession.getLoginData();
                    if (AppUtil.isNetworkAvailable(context)) {
                        binding.main.swipeLayout.setEnabled(false);
                        onlineDao.getAppConfig(loginData, new MainLoadCallback(activityRef));
                    }
                }

                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). The
                // request is made only when the permission is not yet granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activityRef, Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activityRef, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100991);
                    }
                }

                // MainDrawerTask runs 1500 ms after the online load finished, on a Handler created
                // on this thread.
                new Handler().postDelayed(new MainDrawerTask(activityRef), 1500);

            }

            @Override
            public void onError(String errorMessage) {
                // The error text is shown as a toast, prefixed with "Error:".
                String mess = "Error:" + errorMessage;
                AppUtil.showToast(context, mess);
            }
        });

    }

    /**
     * The null check covers an onCreate that failed before the repository was created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (userSession != null) {
            userSession.close();
        }
    }

    /**
     * Rebuilds the home item list inside mainMenuRoot from rootConfig. It needs stringParser, so
     * it is called only from the OnlineDAO completion callback or later.
     */
    public static void populateHomePage(MainActivity activity) {

        List<HomepageItemsItem> homepageItems = activity.rootConfig.getHomepageItems();


        // Clears earlier items so that a repeated call rebuilds the list instead of appending to
        // it.
        activity.binding.main.mainMenuRoot.removeAllViews();

        ViewGroup parent = activity.binding.main.mainMenuRoot;

        // Vertical spacing is treated as unset when empty or "0". A non-numeric value is handed to
        // parseInt as is.
        boolean verticalSpacingOfItems = !activity.appConfig.getHomePageItemsVerticalSpacing().equals("") && !activity.appConfig.getHomePageItemsVerticalSpacing().equals("0");
        // When spacing is set, a spacer of that height in dp goes in before the first item.
        // Example: "12" gives a 12 dp spacer.
        if (verticalSpacingOfItems) {
            SpaceItemBinding bind = SpaceItemBinding.inflate(activity.inflater);
            View space = bind.space;
            ViewGroup.LayoutParams p = space.getLayoutParams();
            p.height = AppUtil.dpToPx(AppUtil.parseInt(activity.appConfig.getHomePageItemsVerticalSpacing()));
            space.setLayoutParams(p);
            parent.addView(bind.root);
        }


        // Only the first item is started here. The index, the total size and the list go with this
        // activity to MainItemsHolder. The size check keeps list.get(0) from failing on an empty
        // list.
        if (homepageItems.size() > 0) {
            activity.loadHomepageItems(0, homepageItems.size(), homepageItems);
        }

    }

    /**
     * Styles the drawer header, night-mode switch and account box, then rebuilds the item rows
     * according to each item's visibility rule. It reads userSession and rootConfig, so the rows
     * reflect the login state at the time of the call.
     */
    public static void setupNavigationDrawer(MainActivity activity) {

        activity.binding.drawer.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.context, activity.darkTheme, activity.appConfig.getNavigationDrawerBackgroundColor(), 3));

        // Without a header image the title loses its background and uses the themed header text
        // color. With an image, the title is drawn white over it.
        if (activity.appConfig.getNavigationDrawerHeaderImage().trim().equals("")) {

            activity.binding.drawer.navImage.setVisibility(View.GONE);
            activity.binding.drawer.navTitle.setBackground(null);

            activity.binding.drawer.navTitle.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getAppEnvironmentHeaderTextsColor(), activity.darkTheme, 5));

        } else {
            activity.binding.drawer.navImage.setVisibility(View.VISIBLE);
            activity.binding.drawer.navTitle.setTextColor(Color.WHITE);
            AppUtil.loadImage(activity.context, activity.appConfig.getNavigationDrawerHeaderImage(), activity.binding.drawer.navImage, activity.appConfig, activity.darkTheme);
        }

        // An empty header text hides the title, whether or not there is an image.
        if (activity.appText.getNavigationDrawerHeaderText().trim().equals("")) {
            activity.binding.drawer.navTitle.setVisibility(View.GONE);
        } else {

            TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, true, activity.binding.drawer.navTitle);

            activity.binding.drawer.navTitle.setText(activity.appText.getNavigationDrawerHeaderText());
            activity.binding.drawer.navTitle.setVisibility(View.VISIBLE);
        }

        // The switch shows the icon for the mode it switches to: the day icon while dark, the
        // night icon while light.
        boolean navDrawerDarkModeSwitch = activity.appConfig.getNavigationDrawerSwitchNightModeActive().equals("1");
        if (navDrawerDarkModeSwitch) {
            activity.binding.drawer.nightSwitcher.setVisibility(View.VISIBLE);
            if (activity.darkTheme) {
                activity.binding.drawer.nightSwitcher.setIcon(AppUtil.getIcon(activity.appConfig.getNavigationDrawerSwitchNightModeDayic()));
            } else {
                activity.binding.drawer.nightSwitcher.setIcon(AppUtil.getIcon(activity.appConfig.getNavigationDrawerSwitchNightModeNightic()));
            }

            // A 50 dp radius gives the switch a pill or round background in a themed version of
            // the text-background color.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(AppUtil.dpToPx(50));
            shape.setColor(AppUtil.getThemedBackgroundColor(activity.appConfig, activity.context, activity.darkTheme, activity.appConfig.getAppEnvironmentBackgroundOfTextsColor(), 2));

            activity.binding.drawer.nightSwitcher.setColorFilter(AppUtil.getThemedColor(activity.context, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 5), PorterDuff.Mode.SRC_IN);

            activity.binding.drawer.nightSwitcher.setBackground(shape);
            activity.binding.drawer.nightSwitcher.setOnClickListener(new DarkThemeToggleAction2(activity));

        } else {
            activity.binding.drawer.nightSwitcher.setVisibility(View.GONE);
        }

        // When the theme follows the device on Android 10 or later, the switch is hidden even if
        // the config enables it, because the device check in onCreate would overwrite a manual
        // choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.preferences.isDarkThemeFollowingDevice()) {
            activity.binding.drawer.nightSwitcher.setVisibility(View.GONE);
        }

        // The account box shows either the user's name with a welcome text and the account button,
        // or a guest greeting with a login-or-signup button.
        boolean showAccountActive = activity.appConfig.getNavigationDrawerShowUserAccountInfo().equals("1");
        if (showAccountActive) {
            activity.binding.drawer.accountBox.setVisibility(View.VISIBLE);

            TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, activity.binding.drawer.accountNameText);
            TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, activity.binding.drawer.accountText);
            TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, false, activity.binding.drawer.accountBtn);


            activity.binding.drawer.accountNameText.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 4));
            activity.binding.drawer.accountText.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 4));
            activity.binding.drawer.accountBtn.setTextColor(AppUtil.parseColor(activity.appConfig.getAppOnButtonTextColor()));

            GradientDrawable shape1 = new GradientDrawable();
            // The button's corner radius and gradient come from the shared config styling, so it
            // matches the other buttons in the app.
            shape1.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
            app.ui.style.GradientStyler.applyStyle(activity.appConfig, shape1);
            activity.binding.drawer.accountBtn.setBackground(shape1);

            activity.binding.drawer.accountIcon.setIcon(new IconicsDrawable(activity.context, MaterialDesignIcon.Icon.mdi_account_outline));
            activity.binding.drawer.accountIcon.setColorFilter(AppUtil.parseColor(activity.appConfig.getNavigationDrawerIconsColor()), PorterDuff.Mode.SRC_IN);

            activity.binding.drawer.accountBtn.setOnClickListener(new AccountButtonClickListener(activity));
            // Guests have accountText hidden, so only the guest greeting and the button remain.
            if (activity.userSession.hasLoginData()) {
                activity.binding.drawer.accountNameText.setText(activity.userSession.getShowName());
                activity.binding.drawer.accountText.setText(activity.appText.getDearWelcome());
                activity.binding.drawer.accountBtn.setText(activity.appText.getAccount());
            } else {
                activity.binding.drawer.accountNameText.setText(activity.appText.getGuestUserWelcome());
                activity.binding.drawer.accountText.setVisibility(View.GONE);

                activity.binding.drawer.accountBtn.setText(activity.appText.getLoginOrSignup());
            }
        } else {
            activity.binding.drawer.accountBox.setVisibility(View.GONE);
        }

        List<NavdrawerItemsItem> navdrawerItems = activity.rootConfig.getNavdrawerItems();
        // Old rows are removed so a repeated call does not duplicate them.
        activity.binding.drawer.navItemsHolder.removeAllViews();

        for (int i = 0; i < navdrawerItems.size(); i++) {
            NavdrawerItemsItem drawerItem = navdrawerItems.get(i);

            // "no_one" skips the item without inflating a row, and "all" always shows it. Any
            // other value is tested against the rule list below. A value that matches none of
            // those rules, such as a misspelling, leaves the item visible.
            if (!drawerItem.getVisibleFor().trim().equals("no_one")) {

                if (!drawerItem.getVisibleFor().trim().equals("all")) {

                    // Each pair hides the item when its condition fails. For example, "loggedin"
                    // is hidden for guests, "users_with_no_purchase" is hidden when
                    // subscribeOrders is non-empty, and each except_ or only_for_ rule compares
                    // marketInfo.defaultKey with one of its four keys.
                    if ((drawerItem.getVisibleFor().trim().equals("loggedin") && !activity.userSession.hasLoginData()) ||
                            (drawerItem.getVisibleFor().trim().equals("guest") && activity.userSession.hasLoginData()) ||
                            (drawerItem.getVisibleFor().trim().equals("users_with_no_purchase") && !activity.rootConfig.getSubscribeOrders().trim().equals("")) ||
                            (drawerItem.getVisibleFor().trim().equals("users_with_some_purchase") && activity.rootConfig.getSubscribeOrders().trim().equals("")) ||
                            (drawerItem.getVisibleFor().trim().equals("except_cafebazaar_users") && activity.marketInfo.defaultKey == activity.marketInfo.firstKey) ||
                            (drawerItem.getVisibleFor().trim().equals("only_for_cafebazaar_users") && activity.marketInfo.defaultKey != activity.marketInfo.firstKey) ||
                            (drawerItem.getVisibleFor().trim().equals("except_myket_users") && activity.marketInfo.defaultKey == activity.marketInfo.secondKey) ||
                            (drawerItem.getVisibleFor().trim().equals("only_for_myket_users") && activity.marketInfo.defaultKey != activity.marketInfo.secondKey) ||
                            (drawerItem.getVisibleFor().trim().equals("except_googleplay_users") && activity.marketInfo.defaultKey == activity.marketInfo.thirdKey) ||
                            (drawerItem.getVisibleFor().trim().equals("only_for_googleplay_users") && activity.marketInfo.defaultKey != activity.marketInfo.thirdKey) ||
                            (drawerItem.getVisibleFor().trim().equals("except_private_users") && activity.marketInfo.defaultKey == activity.marketInfo.fourthKey) ||
                            (drawerItem.getVisibleFor().trim().equals("only_for_private_users") && activity.marketInfo.defaultKey != activity.marketInfo.fourthKey)) {
                        continue;

                    }
                }

                // Inflating with a null parent means the root's layout_ attributes are not applied
                // until addView gives the row its parent's default layout params.
                View drawerItemView = activity.inflater.inflate(R.layout.drawer_item_row, null, false);
                int viewId = R.id.arrow;
                IconicsImageView arrowNd = (IconicsImageView) ViewBindings.findChildViewById(drawerItemView, viewId);
                // The nested checks find the row's views one by one. viewId always holds the ID
                // being looked up, so a missing view can be reported by name.
                if (arrowNd != null) {
                    viewId = R.id.bubble;
                    TextView bubbleNd = (TextView) ViewBindings.findChildViewById(drawerItemView, viewId);
                    if (bubbleNd != null) {
                        viewId = R.id.divider;
                        View drawer_item_divider = ViewBindings.findChildViewById(drawerItemView, viewId);
                        if (drawer_item_divider != null) {
                            LinearLayout drawer_item_row = (LinearLayout) drawerItemView;
                            viewId = R.id.nav_row_click;
                            LinearLayout nav_row_click = (LinearLayout) ViewBindings.findChildViewById(drawerItemView, viewId);
                            if (nav_row_click != null) {
                                viewId = R.id.nav_row_icon;
                                IconicsImageView nav_row_icon = (IconicsImageView) ViewBindings.findChildViewById(drawerItemView, viewId);
                                if (nav_row_icon != null) {
                                    viewId = R.id.nav_row_text;
                                    TextView nav_row_text = (TextView) ViewBindings.findChildViewById(drawerItemView, viewId);
                                    if (nav_row_text != null) {

                                        // Only the value 1 gives bold text. The flag goes to
                                        // applyFont.
                                        boolean isBold = drawerItem.getBoldText() == 1;

                                        // Empty per-item colors fall back to the app-wide text
                                        // color and the drawer icon color. The text color is still
                                        // passed through theming, but the icon color is used as
                                        // given.
                                        String textColor = !"".equals(drawerItem.getTextColor()) ? drawerItem.getTextColor() : activity.appConfig.getAppEnvironmentTextColor();
                                        String iconColor = !"".equals(drawerItem.getIconColor()) ? drawerItem.getIconColor() : activity.appConfig.getNavigationDrawerIconsColor();

                                        nav_row_icon.setIcon(AppUtil.getIcon(drawerItem.getIconCode()));
                                        nav_row_icon.setColorFilter(AppUtil.parseColor(iconColor), PorterDuff.Mode.SRC_IN);
                                        nav_row_text.setText(drawerItem.getText());
                                        TextUtil.applyFont(activity.appConfig, activity.typefaceProvider, isBold, nav_row_text);
                                        nav_row_text.setTextColor(AppUtil.getThemedColor(activity.context, textColor, activity.darkTheme, 4));


                                        // The divider color and visibility are global settings, so
                                        // either every row shows a divider or none does.
                                        if (activity.appConfig.getDividerInNavigationDrawer().trim().equals("1")) {
                                            drawer_item_divider.setVisibility(View.VISIBLE);
                                            drawer_item_divider.setBackgroundColor(AppUtil.parseColor(activity.appConfig.getNavigationDrawerItemsDividerColor()));
                                        } else {
                                            drawer_item_divider.setVisibility(View.GONE);
                                        }

                                        // The arrow icon is a global setting too. Its code is
                                        // trimmed before use, so a value made only of spaces hides
                                        // the arrow.
                                        if (!activity.appConfig.getNavigationDrawerItemsArrow().trim().equals("")) {
                                            arrowNd.setVisibility(View.VISIBLE);
                                            arrowNd.setIcon(AppUtil.getIcon(activity.appConfig.getNavigationDrawerItemsArrow().trim()));
                                            arrowNd.setColorFilter(AppUtil.parseColor(activity.appConfig.getNavigationDrawerItemsArrowColor()), PorterDuff.Mode.SRC_IN);
                                        } else {
                                            arrowNd.setVisibility(View.GONE);
                                        }


                                        // The row badge depends on the item's intent type and uses
                                        // the drawer-specific badge colors and size.
                                        AppUtil.setupBubble(drawerItem.getIntentType(), activity.rootConfig, activity.userSession, bubbleNd, activity.appConfig.getBubbleColorNavDrawer(), activity.appConfig.getBubbleTextColorNavDrawer(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInNavigationDrawer());

                                        nav_row_click.setOnClickListener(new NavDrawerItemClickListener(activity, drawerItem));

                                        activity.binding.drawer.navItemsHolder.addView(drawer_item_row);
                                        // Skips the throw below after a successfully built row.
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null. The exception names
                // that view's resource, and drawer setup stops at this item.
                throw new NullPointerException("Missing required view with ID: ".concat(drawerItemView.getResources().getResourceName(viewId)));


            }
        }
    }

    /**
     * Decrypts one value asynchronously, and NativeParseCallback receives the field name with the
     * result. stringParser must already exist, which means the OnlineDAO load has completed.
     */
    public static void parseNativeString(MainActivity activity, String field, String encoded) {
        activity.stringParser.decryptAsync(encoded, new NativeParseCallback(activity, field));
    }

    /**
     * Unlocks the drawer if it is active, then animates from the splash to the home content with
     * the configured transition and duration.
     */
    public static void playSplashTransition(MainActivity activity) {

        boolean navDrawerIsDeactive = activity.appConfig.getNavigationDrawerActive().equals("0");
        if (navDrawerIsDeactive) {
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        String transitionDuration = activity.appConfig.getSplashTransitionDuration();
        int waitTime;
        // A non-numeric duration falls back to 1000 ms. For example, "800" gives 800 and "fast"
        // gives 1000.
        if (AppUtil.isNumeric(transitionDuration)) {
            waitTime = Integer.parseInt(transitionDuration);
        } else {
            waitTime = 1000;
        }

        // Every transition except "circle" moves from splash2 to mainLayout. The circular reveal
        // targets realHomePage instead. Unknown type names fall to fade-zoom.
        switch (activity.appConfig.getSplashTransitionType()) {
            case "fade":
                AppUtil.fadeTransition(activity.binding.main.splash2, activity.binding.main.mainLayout, waitTime);
                break;
            case "fadezoom":
                AppUtil.fadeZoomTransition(activity.binding.main.splash2, activity.binding.main.mainLayout, waitTime);
                break;
            case "slidedown":
                AppUtil.slideTransition("down", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                break;
            case "slideleft":
                AppUtil.slideTransition("left", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                break;
            case "slideright":
                AppUtil.slideTransition("right", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                break;
            case "slideup":
                AppUtil.slideTransition("up", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                break;
            case "circle":
                AppUtil.circularRevealTransition(activity.binding.main.splash2, activity.binding.main.realHomePage, waitTime);
                break;
            case "random":
                // Each value from 1 to 7 picks one transition. Any other result falls to
                // fade-zoom, the same as value 7.
                int r = AppUtil.randomInt(1, 7);

                switch (r) {
                    case 1 -> AppUtil.circularRevealTransition(activity.binding.main.splash2, activity.binding.main.realHomePage, waitTime);
                    case 2 -> AppUtil.fadeTransition(activity.binding.main.splash2, activity.binding.main.mainLayout, waitTime);
                    case 3 -> AppUtil.slideTransition("up", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                    case 4 -> AppUtil.slideTransition("down", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                    case 5 -> AppUtil.slideTransition("left", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                    case 6 -> AppUtil.slideTransition("right", waitTime, activity.binding.main.splash2, activity.binding.main.mainLayout);
                    case 7 -> AppUtil.fadeZoomTransition(activity.binding.main.splash2, activity.binding.main.mainLayout, waitTime);
                    default -> AppUtil.fadeZoomTransition(activity.binding.main.splash2, activity.binding.main.mainLayout, waitTime);
                }
                break;
            default:
                AppUtil.fadeZoomTransition(activity.binding.main.splash2, activity.binding.main.mainLayout, waitTime);
        }


    }

    /**
     * Recomputes every badge without rebuilding the bars, using the same colors and sizes as the
     * initial setup in onCreate.
     */
    public static void setupActionBarBubbles(MainActivity activity) {
        AppUtil.setupBubble(activity.appConfig.getActionBarOptionIntentType(), activity.rootConfig, activity.userSession, activity.binding.main.bubble, activity.appConfig.getBubbleColorActionBar(), activity.appConfig.getBubbleTextColorActionBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInActionBar());
        AppUtil.setupBubble(activity.appConfig.getActionBarOption2IntentType(), activity.rootConfig, activity.userSession, activity.binding.main.bubble2, activity.appConfig.getBubbleColorActionBar(), activity.appConfig.getBubbleTextColorActionBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInActionBar());
        AppUtil.setupBubble(activity.appConfig.getActionBarOption3IntentType(), activity.rootConfig, activity.userSession, activity.binding.main.bubble3, activity.appConfig.getBubbleColorActionBar(), activity.appConfig.getBubbleTextColorActionBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInActionBar());

        if (activity.appConfig.getBottombarActive().trim().equals("1")) {
            List<BottombarItemsItem> bottombarItems = activity.rootConfig.getBottombarItems();
            // Uses the same three-item minimum as onCreate, so the badges of a hidden bottom bar
            // are not touched.
            if (bottombarItems.size() >= 3) {
                int bottombarsSize = bottombarItems.size();
                // As in onCreate, only the first five items have a slot, and any later index hits
                // the empty default.
                for (int i = 0; i < bottombarsSize; i++) {
                    BottombarItemsItem bottombar = bottombarItems.get(i);
                    switch (i) {
                        case 0 -> AppUtil.setupBubble(bottombar.getIntentType(), activity.rootConfig, activity.userSession, activity.binding.main.b1Bubble, activity.appConfig.getBubbleColorBottomBar(), activity.appConfig.getBubbleTextColorBottomBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInBottomBar());
                        case 1 -> AppUtil.setupBubble(bottombar.getIntentType(), activity.rootConfig, activity.userSession, activity.binding.main.b2Bubble, activity.appConfig.getBubbleColorBottomBar(), activity.appConfig.getBubbleTextColorBottomBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInBottomBar());
                        case 2 -> AppUtil.setupBubble(bottombar.getIntentType(), activity.rootConfig, activity.userSession, activity.binding.main.b3Bubble, activity.appConfig.getBubbleColorBottomBar(), activity.appConfig.getBubbleTextColorBottomBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInBottomBar());
                        case 3 -> AppUtil.setupBubble(bottombar.getIntentType(), activity.rootConfig, activity.userSession, activity.binding.main.b4Bubble, activity.appConfig.getBubbleColorBottomBar(), activity.appConfig.getBubbleTextColorBottomBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInBottomBar());
                        case 4 -> AppUtil.setupBubble(bottombar.getIntentType(), activity.rootConfig, activity.userSession, activity.binding.main.b5Bubble, activity.appConfig.getBubbleColorBottomBar(), activity.appConfig.getBubbleTextColorBottomBar(), activity.typefaceProvider, activity.appConfig.getBubbleSizeInBottomBar());
                        default -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * "1" ends every activity in the task through finishAffinity. Any other value only moves the
     * task to the background, so the app stays in memory.
     */
    public final void exitApp() {
        boolean killAppOnExit = appConfig.getFullyKillAppWhenExit().trim().equals("1");
        if (killAppOnExit) {
            finishAffinity();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Ends the splash phase and then runs the five startup checks. With show=true, both happen
     * after the configured wait; with show=false, the splash is hidden and the checks run at once.
     */
    public final void showSplash(boolean show) {
        // The image-splash layer is always hidden first. Only splash2 takes part in the
        // transition.
        binding.main.splash1.setVisibility(View.GONE);
        if (show) {
            // The wait time comes from the config, with 2000 passed as the default for values that
            // cannot be parsed.
            int s = AppUtil.parseIntOrDefault(2000, appConfig.getSplashWaitTime());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have been destroyed during the wait. Returning here keeps
                    // the task from touching dead views or opening dialogs.
                    if (activityRef.isDestroyed()) {
                        return;
                    }

                    // If the transition throws, the splash is hidden and the content shown
                    // directly, so the startup checks still run.
                    try {
                        MainActivity.playSplashTransition(MainActivity.this);
                    } catch (Exception e) {
                        binding.main.splash2.setVisibility(View.GONE);
                        binding.main.mainLayout.setVisibility(View.VISIBLE);
                    }

                    // The order is fixed: snackbar, under-construction overlay, signup dialog,
                    // update dialog, intro. Several of these can appear together.
                    showVpnWarning();
                    applyUnderConstruction();
                    showForceSignup();
                    checkUpdate();
                    showIntro();
                }
            }, s);
        } else {
            // Without an animation the switch is immediate, followed by the same checks in the
            // same order.
            binding.main.splash2.setVisibility(View.GONE);
            binding.main.mainLayout.setVisibility(View.VISIBLE);

            showVpnWarning();
            applyUnderConstruction();
            showForceSignup();
            checkUpdate();
            showIntro();
        }
    }

    /**
     * Builds and shows the update dialog for the market chosen by marketInfo. When force is true,
     * the dialog cannot be cancelled and its second button exits the app.
     */
    public final void showUpdateDialog(boolean force) {

        String version, changeLog;
        // The first key that equals defaultKey selects that market's changelog and version name.
        if (marketInfo.defaultKey.equals(marketInfo.firstKey)) {
            changeLog = appConfig.getChangelogBazaar();
            version = appConfig.getCurrentVersionNameBazaar();
        } else if (marketInfo.defaultKey.equals(marketInfo.secondKey)) {
            changeLog = appConfig.getChangelogMyket();
            version = appConfig.getCurrentVersionNameMyket();
        } else if (marketInfo.defaultKey.equals(marketInfo.thirdKey)) {
            changeLog = appConfig.getChangelogGoogleplay();
            version = appConfig.getCurrentVersionNameGoogleplay();
        } else if (marketInfo.defaultKey.equals(marketInfo.fourthKey)) {
            changeLog = appConfig.getChangelogPrivate();
            version = appConfig.getCurrentVersionNamePrivate();
        } else {
            // For an unknown market a message is shown, and the dialog still opens, with an empty
            // changelog and version.
            AppUtil.showMessage(appConfig, activityRef, binding.main.mainLayout, "Target market not supported\n" + marketInfo.defaultKey);

            changeLog = "";
            version = "";
        }

        RootConfig config = rootConfig;
        MainActivity activity = activityRef;
        new ArrayList<>();
        new ArrayList<>();
        // The theme comes from the stored DarkTheme preference, not from the darkTheme field. Any
        // non-empty value other than "0" counts as dark.
        String getDarkTheme = PreferenceManager.getDefaultSharedPreferences(activity).getString("DarkTheme", "");
        boolean isDark = !getDarkTheme.equals("") && !getDarkTheme.equals("0");
        FontManager fontManager = new FontManager(activity);
        MainExitListener updateCallback = new MainExitListener(this);
        AppConfig dialogConfig = config.getAppConfig();
        AppText dialogText = config.getAppText();
        String dialogType = dialogConfig.getDialogType();
        // The dialog theme depends on the dialog type and the dark flag. "bottom" also switches
        // the dialog class to a bottom sheet below.
        int theme = AppUtil.getDialogTheme(dialogType, isDark);
        View view = View.inflate(activity, R.layout.dialog_update, null);
        Dialog updateDialog;
        if (dialogType.equals("bottom")) {
            updateDialog = new BottomSheetDialog(activity, theme);
        } else {
            updateDialog = new Dialog(activity, theme);
        }
        updateDialog.setContentView(view);
        // A forced update cannot be dismissed with back or by tapping outside.
        updateDialog.setCancelable(!force);
        updateDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (!dialogType.equals("bottom")) {
            // Centered dialogs are widened to the full screen width. Bottom sheets keep their own
            // sizing.
            updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout dialogBackground = (LinearLayout) view.findViewById(R.id.dialog_background);
        IconicsImageView icon = (IconicsImageView) view.findViewById(R.id.icon);
        TextView header = (TextView) view.findViewById(R.id.update_header);
        TextView updateButtonText = (TextView) view.findViewById(R.id.left_btn_text);
        CardView updateButton = (CardView) view.findViewById(R.id.left_btn);
        TextView laterText = (TextView) view.findViewById(R.id.later_tv);
        TextView changelogText = (TextView) view.findViewById(R.id.changelog_tv);
        TextView descText = (TextView) view.findViewById(R.id.desc);
        TextView newVersionText = (TextView) view.findViewById(R.id.new_ver_tv);
        TextView oldVersionText = (TextView) view.findViewById(R.id.old_ver_tv);
        header.setTypeface(fontManager.getTypeface(dialogConfig.getFontOfAppEnvironment(), true));
        // The innermost call styles updateButtonText starting from the base typeface. Each outer
        // call receives the previous result for the next text view, and the outermost result is
        // set on oldVersionText.
        oldVersionText.setTypeface(app.ui.style.TypefaceChain.apply(newVersionText,
                app.ui.style.TypefaceChain.apply(descText,
                        app.ui.style.TypefaceChain.apply(changelogText,
                                app.ui.style.TypefaceChain.apply(laterText,
                                        app.ui.style.TypefaceChain.apply(updateButtonText, fontManager.getTypeface(dialogConfig.getFontOfAppEnvironment(), false), dialogConfig,
                                                fontManager, false), dialogConfig, fontManager, false), dialogConfig, fontManager, false), dialogConfig, fontManager, false), dialogConfig, fontManager,
                false));
        icon.setIcon(AppUtil.getIcon(dialogConfig.getUpdateDialogIconCode()));
        icon.setColorFilter(AppUtil.parseColor(dialogConfig.getUpdateDialogIconColor()), PorterDuff.Mode.SRC_IN);
        // The new version label is the market's version name appended to the localized "new" text.
        newVersionText.setText(dialogText.getUpdateNew() + " " + version);
        oldVersionText.setText(dialogText.getUpdateOld() + " 1.7.5");
        changelogText.setText(changeLog);
        changelogText.setTextColor(AppUtil.getThemedColor(activity, "#303030", isDark, 4));
        oldVersionText.setTextColor(AppUtil.getThemedColor(activity, "#303030", isDark, 4));
        newVersionText.setTextColor(AppUtil.getThemedColor(activity, "#303030", isDark, 4));
        header.setTextColor(AppUtil.getThemedColor(activity, dialogConfig.getDialogHeaderColor(), isDark, 4));
        header.setText(dialogText.getUpdateHeaderText());
        updateButtonText.setText(dialogText.getUpdateButton());
        dialogBackground.setBackground(AppUtil.getDialogBackground(activity, dialogConfig, isDark));
        laterText.setTextColor(AppUtil.getThemedColor(activity, "#606060", isDark, 2));
        updateButton.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogPositiveBtnColor()));
        // The button corner radius is the configured card radius in dp, converted to pixels.
        updateButton.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
        // Force mode uses the forced-update color and text and turns "later" into an exit label.
        // Otherwise the normal description and the "maybe later" label are used.
        if (force) {
            descText.setTextColor(AppUtil.getThemedColor(activity, dialogConfig.getUpdateForceTextColor(), isDark, 4));
            descText.setText(dialogText.getUpdateDescriptionForceText());
            laterText.setText(dialogText.getAppExist());
        } else {
            descText.setTextColor(AppUtil.getThemedColor(activity, "#303030", isDark, 4));
            descText.setText(dialogText.getUpdateDescriptionNormalText());
            laterText.setText(dialogText.getMaybeLater());
        }
        // Both handlers receive the dialog, the callback and the force flag. Clicks are set on the
        // text views, not on the card around the update button.
        laterText.setOnClickListener(new DismissAndExitAction(updateDialog, updateCallback, force));
        updateButtonText.setOnClickListener(new UpdateMarketAction(updateDialog, updateCallback, force));
        // The direction helper gets 1 for "rtl" and 0 for anything else, the same mapping used for
        // the force-signup dialog.
        if (updateDialog.getWindow() != null) {
            if (dialogConfig.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.setDirection(updateDialog, 1);
            } else {
                DialogDirectionHelper.setDirection(updateDialog, 0);
            }
        }
        updateDialog.show();
    }

    /**
     * A background image longer than two characters is loaded only in light theme. Dark theme uses
     * the themed background color even when an image is configured, and so does a missing or short
     * image value.
     */
    public final void applyHomeBackground() {
        if (appConfig.getHomeBackgroundImage().length() > 2) {
            if (darkTheme) {
                binding.main.mainLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getHomeBackgroundColor(), 4));
            } else {
                AppUtil.loadImage(context, appConfig.getHomeBackgroundImage(), binding.main.mainMenuBackgroundImage, appConfig, darkTheme);
            }
        } else {
            binding.main.mainLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getHomeBackgroundColor(), 4));
        }
    }

    /**
     * Every result first goes through AppUtil.handleActivityResult. Only the login result then
     * gets the extra step below.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppUtil.handleActivityResult(requestCode, resultCode, preferences, activityRef);

        // For request code 2611 with RESULT_OK and stored login data, the forced-signup dialog is
        // dismissed. Errors from dismissing are ignored.
        if (requestCode == 2611) {
            if (resultCode == RESULT_OK) {
                //User logged in
                if (userSession.hasLoginData()) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * super is never called, so the default back behavior of finishing the activity never runs.
     * Leaving goes only through exitApp or the drawer close.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // An open drawer takes priority: back closes it with animation and goes no further.
        if (binding.drawerLayout.isDrawerOpen(binding.drawer.root)) {
            binding.drawerLayout.closeDrawer(binding.drawer.root, true);
        } else {
            // Exit type "0" and any unknown value exit at once. "1" needs a double tap, and "2"
            // asks for confirmation in a dialog.
            if (appConfig.getAppExitType().equals("0")) {
                exitApp();
            } else if (appConfig.getAppExitType().equals("1")) {
                // Example: a press at 0 ms shows the toast and sets the flag, and a second press
                // at 1000 ms exits. A second press at 2000 ms finds the flag already cleared, so
                // it shows the toast again.
                if (backPressedOnce) {
                    exitApp();
                } else {
                    Toast.makeText(context, appText.getAppExitDoubleTap(), Toast.LENGTH_LONG).show();
                }
                backPressedOnce = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            backPressedOnce = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1800);
            } else if (appConfig.getAppExitType().equals("2")) {
                // Only the confirm button exits. Cancel and the neutral button do nothing.
                new DialogHelper(binding.main.mainLayout, activityRef, userSession, rootConfig).showConfirmDialog(true, appText.getAppExitDialogTitle(), appText.getAppExitDialogDesc(), appText.getExit(), appText.getCancel(), "", new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        exitApp();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNeutral() {

                    }
                });
            } else {
                exitApp();
            }
        }
    }

    /**
     * Starts building the item at index, and list.get(index) throws when index is not below the
     * list size. The trimmed subscribe orders go to the builder as its login-data argument, and
     * MainItemsHolder receives the index, the size, this activity and the list.
     */
    public final void loadHomepageItems(int index, int size, List<HomepageItemsItem> list) {

        String loginData = rootConfig.getSubscribeOrders().trim();
        HomepageItemsItem homepageItem = list.get(index);

        new HomepageItemsBuilder(rootConfig, context, userSession, appText, loginData, binding.main.mainLayout, typefaceProvider, activityRef, inflater, appConfig, homepageItem, binding.main.mainMenuRoot, darkTheme, stringParser, new MainItemsHolder(index, size, this, list));
    }

    /**
     * An under-construction flag of "1" shows a blocking overlay to everyone except logged-in
     * admins. Any other value hides the overlay.
     */
    public final void applyUnderConstruction() {
        if (appConfig.getIsAppUnderConstruction().trim().equals("1")) {
            // Admin access needs three things: login data, a non-null user object and isAdmin
            // equal to 1. Admins only see a message, and the overlay stays hidden.
            if (userSession.hasLoginData() && rootConfig.getUserObject() != null && rootConfig.getUserObject().getIsAdmin() == 1) {
                String message = appText.getAppIsUnderConstruction() + "\n" + appText.getYouHaveAccessToThisAsAnAdmin();
                AppUtil.showMessage(appConfig, activityRef, binding.main.mainLayout, message);
                binding.main.appUnderConstructView.setVisibility(View.GONE);
            } else {

                // The drawer is locked so it cannot be opened over the overlay.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                binding.main.appUnderConstructView.setVisibility(View.VISIBLE);
                binding.main.appUnderConstructView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkTheme, appConfig.getAppUnderConstructBackgroundColor(), 2));

                // A 50 dp radius gives the icon background a round shape in the configured icon
                // background color.
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(AppUtil.dpToPx(50));
                shape.setColor(AppUtil.parseColor(appConfig.getAppUnderConstructIconBackgroundColor()));
                binding.main.appUnderConstructIcon.setBackground(shape);

                binding.main.appUnderConstructIcon.setIcon(AppUtil.getIcon(appConfig.getAppUnderConstructIconCode()));
                binding.main.appUnderConstructIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppUnderConstructIconColor()), PorterDuff.Mode.SRC_IN);

                TextUtil.applyFont(appConfig, typefaceProvider, true, binding.main.appUnderConstructHeader);
                binding.main.appUnderConstructHeader.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppUnderConstructTextColor(), darkTheme, 5));

                TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.appUnderConstructDesc);
                binding.main.appUnderConstructDesc.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppUnderConstructTextColor(), darkTheme, 4));

                TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.appUnderConstructLoginBtn);
                TextUtil.applyFont(appConfig, typefaceProvider, false, binding.main.appUnderConstructExitBtn);
                app.ui.style.ButtonTextStyler.apply(appConfig, binding.main.appUnderConstructLoginBtn);
                binding.main.appUnderConstructExitBtn.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));

                GradientDrawable shape1 = new GradientDrawable();
                // Both buttons take their corner radius from the configured card radius. The login
                // button uses the shared gradient, while the exit button uses the dialog's
                // negative color.
                shape1.setCornerRadius(AppUtil.parseDp(appConfig.getAppEnvironmentCardRadius()));
                app.ui.style.GradientStyler.applyStyle(appConfig, shape1);
                binding.main.appUnderConstructLoginBtn.setBackground(shape1);

                GradientDrawable shape2 = new GradientDrawable();
                shape2.setCornerRadius(AppUtil.parseDp(appConfig.getAppEnvironmentCardRadius()));
                shape2.setColor(AppUtil.parseColor(appConfig.getDialogNegativeBtnColor()));
                binding.main.appUnderConstructExitBtn.setBackground(shape2);

                binding.main.appUnderConstructLoginBtn.setText(appText.getLoginOrSignup());
                binding.main.appUnderConstructExitBtn.setText(appText.getExit());
                binding.main.appUnderConstructHeader.setText(appText.getAppIsUnderConstruction());
                binding.main.appUnderConstructDesc.setText(appText.getOnlyAdminsCanOpenApp());

                // The exit button ends every activity in the task instead of just backgrounding
                // it, so the app cannot be resumed past the overlay.
                binding.main.appUnderConstructExitBtn.setOnClickListener(new ClickAction() {
                    @Override
                    public void onClick() {
                        finishAffinity();
                    }
                });
                // Sends action code "105" through ActionRouter with empty data. The force-signup
                // dialog uses the same code.
                binding.main.appUnderConstructLoginBtn.setOnClickListener(new ClickAction() {
                    @Override
                    public void onClick() {
                        new ActionRouter(binding.main.mainLayout, activityRef, userSession, rootConfig).dispatchAction("105", "");
                    }
                });

                // True when the config value is "0", which hides the login button and leaves only
                // exit.
                boolean showLoginBtn = appConfig.getAppUnderConstructShowLoginBtn().trim().equals("0");
                if (showLoginBtn) {
                    binding.main.appUnderConstructLoginBtn.setVisibility(View.GONE);
                }

            }
        } else {
            binding.main.appUnderConstructView.setVisibility(View.GONE);
        }

    }

    /**
     * When forced signup is on and no login data is stored, shows a dialog that cannot be
     * cancelled and offers only login-or-signup or exit.
     */
    public final void showForceSignup() {
        boolean forceLoginNecessary1 = appConfig.getForceSignup().trim().equals("1");

        if (forceLoginNecessary1 && (!userSession.hasLoginData())) {
            DialogHelper dialogHelper = new DialogHelper(binding.main.mainLayout, activityRef, userSession, rootConfig);
            RootConfig helperRootConfig = dialogHelper.config;
            AppConfig dialogConfig = helperRootConfig.getAppConfig();
            AppText dialogText = helperRootConfig.getAppText();
            String dialogType = dialogConfig.getDialogType();
            // Theme, fonts and the host activity all come from the DialogHelper, so this dialog is
            // styled like the others it creates.
            boolean isDark = dialogHelper.darkTheme;
            int theme = AppUtil.getDialogTheme(dialogType, isDark);
            AppCompatActivity helperActivity = dialogHelper.activity;
            View view = View.inflate(helperActivity, R.layout.dialog_simple, null);
            Dialog signupDialog;
            if (dialogType.equals("bottom")) {
                signupDialog = new BottomSheetDialog(helperActivity, theme);
            } else {
                signupDialog = new Dialog(helperActivity, theme);
            }
            signupDialog.setContentView(view);
            // Back and outside taps are ignored, so the user has to log in or exit.
            signupDialog.setCancelable(false);
            signupDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            if (!dialogType.equals("bottom")) {
                signupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            LinearLayout dialogBackground = (LinearLayout) view.findViewById(R.id.dialog_background);
            IconicsImageView icon = (IconicsImageView) view.findViewById(R.id.icon);
            IconicsImageView close = (IconicsImageView) view.findViewById(R.id.close);
            TextView okText = (TextView) view.findViewById(R.id.ok_btn_text);
            TextView cancelText = (TextView) view.findViewById(R.id.cancel_btn_text);
            TextView neutralText = (TextView) view.findViewById(R.id.neutral_btn_text);
            CardView okButton = (CardView) view.findViewById(R.id.ok_btn);
            CardView cancelButton = (CardView) view.findViewById(R.id.cancel_btn);
            CardView neutralButton = (CardView) view.findViewById(R.id.neutral_btn);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            dialogBackground.setBackground(AppUtil.getDialogBackground(helperActivity, dialogConfig, isDark));
            icon.setIcon(AppUtil.getIcon(dialogConfig.getDialogIconCode()));
            icon.setColorFilter(AppUtil.parseColor(dialogConfig.getDialogIconColor()), PorterDuff.Mode.SRC_IN);
            close.setVisibility(View.GONE);
            String fontOfAppEnvironment = dialogConfig.getFontOfAppEnvironment();
            FontManager fontManager = dialogHelper.fontHelper;
            // Each applyFont call styles one text view and returns a value for the next call. The
            // outermost result is passed to getTypeface, and the typeface it returns is set on
            // desc.
            desc.setTypeface(fontManager.getTypeface(TypefaceCallback.applyFont(fontManager,
                    TypefaceCallback.applyFont(fontManager,
                            TypefaceCallback.applyFont(fontManager, TypefaceCallback.applyFont(fontManager, fontOfAppEnvironment, false, okText, dialogConfig), false, cancelText, dialogConfig),
                            false, neutralText, dialogConfig), true, title, dialogConfig), false));
            title.setText(dialogText.getLoginOrSignup());
            desc.setText(dialogText.getForceLoginNote());
            title.setTextColor(AppUtil.getThemedColor(helperActivity, dialogConfig.getDialogHeaderColor(), isDark, 5));
            desc.setTextColor(AppUtil.getThemedColor(helperActivity, dialogConfig.getDialogTextColor(), isDark, 4));
            okText.setText(dialogText.getLoginOrSignup());
            cancelText.setText(dialogText.getExit());
            okButton.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogPositiveBtnColor()));
            cancelButton.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogNegativeBtnColor()));
            neutralButton.setCardBackgroundColor(AppUtil.parseColor(dialogConfig.getDialogNeutralBtnColor()));
            okButton.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
            cancelButton.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
            neutralButton.setRadius(AppUtil.dpToPx(AppUtil.parseInt(dialogConfig.getAppEnvironmentCardRadius())));
            okText.setTextColor(AppUtil.parseColor(dialogConfig.getAppOnButtonTextColor()));
            cancelText.setTextColor(AppUtil.parseColor(dialogConfig.getAppOnButtonTextColor()));
            neutralText.setTextColor(AppUtil.parseColor(dialogConfig.getAppOnButtonTextColor()));
            // The neutral button is hidden, so only the two actions remain.
            neutralButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            // The positive action dispatches code "105" through the helper. Cancel ends the task
            // through finishAffinity.
            okText.setOnClickListener(new DispatchCode105Action(dialogHelper));
            cancelText.setOnClickListener(new FinishAffinityAction(dialogHelper));
            if (signupDialog.getWindow() != null) {
                if (dialogConfig.getAppLayoutsDirection().equals("rtl")) {
                    DialogDirectionHelper.setDirection(signupDialog, 1);
                } else {
                    DialogDirectionHelper.setDirection(signupDialog, 0);
                }
            }
            signupDialog.show();
            // Stored so that onActivityResult can dismiss it after a successful login.
            dialog = signupDialog;
        }
    }

    /**
     * Opens the intro only when it is enabled, has at least one item, and the IsUserWatchedIntro
     * preference is empty. Any stored value counts as watched.
     */
    public final void showIntro() {
        String sh = appConfig.getAppIntroActive().trim();
        boolean introIsActive = sh.equals("1");
        if (introIsActive && rootConfig.getIntroItems().size() > 0) {

            String watched = preferences.get("IsUserWatchedIntro");
            boolean userWatched = !watched.equals("");
            if (!userWatched) {
                // Action code "125" goes through ActionRouter with empty data.
                new ActionRouter(binding.main.mainLayout, activityRef, userSession, rootConfig).dispatchAction("125", "");
            }

        }
    }

    /**
     * Reads the per-market version codes and decides between a forced update, a periodic optional
     * update, or nothing. Both values are compared with 3.
     */
    public final void checkUpdate() {
        int lasVer, updateVer;

        if (marketInfo.defaultKey.equals(marketInfo.firstKey)) {
            lasVer = AppUtil.parseInt(appConfig.getLastSupportedVersionBazaar());
            updateVer = AppUtil.parseInt(appConfig.getCurrentVersionCodeBazaar());
        } else if (marketInfo.defaultKey.equals(marketInfo.secondKey)) {
            lasVer = AppUtil.parseInt(appConfig.getLastSupportedVersionMyket());
            updateVer = AppUtil.parseInt(appConfig.getCurrentVersionCodeMyket());
        } else if (marketInfo.defaultKey.equals(marketInfo.thirdKey)) {
            lasVer = AppUtil.parseInt(appConfig.getLastSupportedVersionGoogleplay());
            updateVer = AppUtil.parseInt(appConfig.getCurrentVersionCodeGoogleplay());
        } else if (marketInfo.defaultKey.equals(marketInfo.fourthKey)) {
            lasVer = AppUtil.parseInt(appConfig.getLastSupportedVersionPrivate());
            updateVer = AppUtil.parseInt(appConfig.getCurrentVersionCodePrivate());
        } else {
            // For an unknown market a message is shown, and both values become 0, so no dialog
            // follows.
            AppUtil.showMessage(appConfig, activityRef, binding.main.mainLayout, "Target market not supported\n" + marketInfo.defaultKey);
            lasVer = 0;
            updateVer = 0;
        }

        // A value above 3 for the last supported version forces the update dialog, and the counter
        // is left alone. Only when that does not apply does the current version code decide about
        // the optional dialog.
        if (3 < lasVer) {
            showUpdateDialog(true);
        } else if (3 < updateVer) {

            // Counter example with every-X set to 3. On the first launch the counter goes 0 to 1
            // and the dialog shows. It then goes to 2 and 3 without a dialog. At 3 it resets to 1
            // and the dialog shows again, so after the first time it appears every third launch.
            String update_count = preferences.get("show_update_dialog");
            if (update_count.equals("")) {
                update_count = "0";
            }
            // The stored value is written only by this method as digits, so parseInt gets a number
            // here.
            int ok = Integer.parseInt(update_count);

            if (ok == 0) {
                preferences.put("show_update_dialog", "" + (ok + 1));
            } else if (ok == AppUtil.parseIntOrDefault(3, appConfig.getShowUpdateDialogEveryXTime())) {
                preferences.put("show_update_dialog", "1");
            } else {
                preferences.put("show_update_dialog", "" + (ok + 1));
                return;
            }

            showUpdateDialog(false);
        }

    }

    /**
     * When the config asks for it and the active network has a VPN transport, shows a long orange
     * snackbar with white text of up to ten lines.
     */
    public final void showVpnWarning() {
        boolean vpnWarning = appConfig.getNotifyUserForVpnConnection().equals("1");
        if (vpnWarning) {
            ConnectivityManager cm = (ConnectivityManager) activityRef.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetwork and getNetworkCapabilities can both return null, for example with
            // no connection. Either null skips the warning.
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null) {
                    boolean vpnIsOn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                    if (vpnIsOn) {
                        String getDarkTheme = PreferenceManager.getDefaultSharedPreferences(activityRef).getString("DarkTheme", "");
                        if (!getDarkTheme.equals("")) {
                            getDarkTheme.equals("0");
                        }
                        Snackbar sb = Snackbar.make(binding.main.mainLayout, appText.getVpnWarning(), Snackbar.LENGTH_LONG);

                        View sbv = sb.getView();
                        // The snackbar's own text view is looked up by the Material library ID so
                        // the app font, color and line limit can be applied.
                        TextView textView = (TextView) sbv.findViewById(com.google.android.material.R.id.snackbar_text);
                        FontManager typeFaceProvider = new FontManager(activityRef);
                        textView.setTypeface(typeFaceProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));

                        textView.setTextColor(Color.WHITE);
                        textView.setMaxLines(10);

                        GradientDrawable shape = new GradientDrawable();
                        shape.setCornerRadius(AppUtil.dpToPx(4));
                        shape.setColor(AppUtil.parseColor("#ffa822"));

                        sbv.setBackground(shape);
                        sb.show();

                    }
                }
            }
        }

    }

    /**
     * Holds the home screen for the update dialog's buttons, which open the store page or leave the
     * app.
     */
    public static final class MainExitListener implements DialogHelper.LocationPickerListener {
        /**
         * Set once in the constructor. showUpdateDialog creates an instance with this activity and
         * passes it to both dialog actions.
         */
        public final MainActivity activity;

        public MainExitListener(MainActivity activity) {
            this.activity = activity;
        }
    }
}
