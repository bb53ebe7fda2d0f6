/*
 * Hosts the cart flow in one activity. onCreate settles the theme from stored preferences, app
 * config and device night mode, then styles the system bars, window flags, orientation and layout
 * direction. It then inflates and checks the layout, and opens the first cart fragment. Pages
 * stack as fragments through openFragment, which hides the current top fragment and adds the new
 * one under a tag that also names its back-stack entry. handleBack reads the shared isBusy and
 * currentPage fields to pop one page and re-title the action bar, or to close the activity at the
 * first page.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.CartLayoutBinding;
import app.cart.CartFragment;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingCostObject;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.List;

public class CartActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE;

    /**
     * hostActivity and cartActivity are both set to this same instance in onCreate, so the two
     * names are interchangeable below.
     */
    public CartActivity hostActivity;
    /**
     * Opened in onCreate and closed in onDestroy; it supplies the RootConfig from which appConfig
     * and appText are taken.
     */
    public CacheRepository configHolder;
    public AppConfig appConfig;
    public AppText appText;
    public RootConfig rootConfig;
    public PreferenceStore prefs;
    public CartActivity cartActivity;
    public FontManager sessionHelper;
    /**
     * Final theme choice after the follow-system override in onCreate; action-bar styling and the
     * root background color use it.
     */
    public boolean isDarkTheme;

    public int stepIndex = 0;
    public ShippingCostObject shippingCost = null;

    public List<CartItem> cartItems = null;

    public CartLayoutBinding binding;

    /**
     * While true, handleBack ignores back presses entirely, so neither a pop nor finish happens.
     */
    public boolean isBusy = false;

    //currentPage can be cart, shipping, verify
    public String currentPage = "cart";
    /**
     * Passed to AppUtil.isShippingNotRequired when going back from verify; it decides which title the
     * previous page gets.
     */
    public String combineKey = "combine";

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling is passed to AppUtil with the preference store and this activity, after
        // the framework's own handling.
        AppUtil.handleActivityResult(requestCode, resultCode, this.prefs, this.hostActivity);
    }

    @Override
    public final void onBackPressed() {
        // System back goes through handleBack, so the isBusy check and the back-stack count also
        // apply to the hardware key.
        this.handleBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.hostActivity = this;
        this.cartActivity = this;
        // Configuration must load first, since every theme, bar, orientation and text step below
        // reads appConfig or appText.
        this.configHolder = new CacheRepository(this);
        this.prefs = new PreferenceStore(this.cartActivity);
        this.sessionHelper = new FontManager(this.cartActivity);
        this.rootConfig = this.configHolder.getRootConfig();
        this.appConfig = this.rootConfig.getAppConfig();
        this.appText = this.rootConfig.getAppText();
        this.hostActivity.getLayoutInflater();
        Activity themeActivity = this.hostActivity;
        AppConfig config = this.appConfig;
        Window window = themeActivity.getWindow();
        PreferenceStore themePrefs = new PreferenceStore(themeActivity);
        // An empty or "0" flag means the user has not switched the theme, so the app config's
        // start value is applied; any other value leaves the stored theme untouched.
        String changedByUser = themePrefs.getString("DarkThemeChangedByUser");
        // pick the starting theme only while the user has not changed it
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String startWithDarkTheme = config.getAppStartWithDarkTheme();
            // On API 29 and above, both depend_on_device values follow the system and take dark
            // mode from whether the night_mode string resource reads "night". Below 29 they use a
            // fixed choice, which is dark for this value.
            if (startWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (startWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (startWithDarkTheme.equals("yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(true);
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(true);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(false);
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(false);
                }
            }
        }

        // Example: stored dark is false, but follow-system is set on API 30 and night_mode reads
        // "night". The block below writes dark true back to preferences and isDark becomes true.
        this.isDarkTheme = this.prefs.isDarkTheme();
        AppCompatActivity deviceThemeActivity = this.hostActivity;
        PreferenceStore deviceThemePrefs = new PreferenceStore(deviceThemeActivity);
        boolean isDark = this.isDarkTheme;
        if (Build.VERSION.SDK_INT >= 29 && deviceThemePrefs.isFollowSystemTheme()) {
            if (deviceThemeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                deviceThemePrefs.setDarkTheme(true);
                isDark = true;
            } else {
                deviceThemePrefs.setDarkTheme(false);
                isDark = false;
            }
        }

        this.isDarkTheme = isDark;
        themeActivity = this.hostActivity;
        config = this.appConfig;
        window = themeActivity.getWindow();
        themePrefs = new PreferenceStore(themeActivity);
        // Dark theme clears bit 8192, the light-status-bar flag, through & -8193 so icons draw
        // light. Light mode "1" sets that bit for dark icons on a white (-1) bar, and otherwise
        // the config's own color is applied.
        if (themePrefs.isDarkTheme()) {
            StatusBarHelper.applyDarkStatusBar(window.getDecorView(), window.getDecorView().getSystemUiVisibility() & -8193, config, window);
        } else if (config.getNotificationbarLightMode().equals("1")) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8192);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(config, window);
        }

        // Below API 27, light mode only paints a fixed grey with no icon flag. From 27 on, bit 16
        // (light navigation bar) is cleared for dark and set with a white bar for light mode.
        if (Build.VERSION.SDK_INT < 27) {
            if (themePrefs.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(config, window);
            } else if (config.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(config, window);
            }
        } else if (Build.VERSION.SDK_INT >= 27) {
            if (themePrefs.isDarkTheme()) {
                NavigationBarHelper.applyDarkNavigationBar(window.getDecorView(), window.getDecorView().getSystemUiVisibility() & -17, config, window);
            } else if (config.getNavigationbarLightMode().equals("1")) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 16);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(config, window);
            }
        }

        // Window flag 8192 is FLAG_SECURE, which blocks screenshots and screen recording of this
        // window when the config matches "1".
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(config, "1")) {
            window.addFlags(8192);
        } else {
            window.clearFlags(8192);
        }

        // Flag 128 keeps the screen on while this window is visible, following the user
        // preference.
        if (themePrefs.isKeepScreenOn()) {
            window.addFlags(128);
        } else {
            window.clearFlags(128);
        }

        themeActivity = this.hostActivity;
        // The initial -1 and "full_user" (0) both fall to the final else, so unknown values get
        // full-user rotation (13).
        int orientationMode = -1;
        switch (this.appConfig.getOrientationLimit()) {
            case "full_user":
                orientationMode = 0;
                break;
            case "full_sensor":
                orientationMode = 1;
                break;
            case "portrait":
                orientationMode = 2;
                break;
            case "landscape":
                orientationMode = 3;
                break;
            default:
                break;
        }

        // 13 = full user, 10 = full sensor, 1 = portrait, 0 = landscape
        if (orientationMode == 1) {
            themeActivity.setRequestedOrientation(10);
        } else if (orientationMode == 2) {
            themeActivity.setRequestedOrientation(1);
        } else if (orientationMode == 3) {
            themeActivity.setRequestedOrientation(0);
        } else {
            themeActivity.setRequestedOrientation(13);
        }

        Activity directionActivity = this.hostActivity;
        // Layout direction 1 is right-to-left and 0 is left-to-right. The same rtl setting also
        // mirrors the slide animations in openFragment.
        if (this.appConfig.getAppLayoutsDirection().equals("rtl")) {
            directionActivity.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            directionActivity.getWindow().getDecorView().setLayoutDirection(0);
        }

        AppUtil.applyUserPreferences(this.prefs, this.hostActivity);
        // Views are bound by hand and each required child is looked up in turn. viewId always
        // holds the last ID tried, so a null lookup falls through to the throw with that ID.
        View rootView = getLayoutInflater().inflate(R.layout.activity_cart, null, false);
        int viewId = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (actionbar != null) {
            viewId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (actionbarTitle != null) {
                viewId = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (backIcon != null) {
                    viewId = R.id.fragment_root;
                    FrameLayout fragmentRoot = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                    if (fragmentRoot != null) {
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        this.binding = new CartLayoutBinding(fragmentRoot, rootLayout, actionbar, rootLayout, actionbarTitle, backIcon);
                        setContentView(rootLayout);
                        // The title starts as the cart text, and handleBack switches it as pages
                        // are popped.
                        this.binding.actionbarTitle.setText(this.appText.getCart());

                        CartActivity styledActivity = this.cartActivity;
                        AppConfig styleConfig = this.appConfig;
                        FontManager fontManager = this.sessionHelper;
                        boolean darkTheme = this.isDarkTheme;
                        CartLayoutBinding cartBinding = this.binding;
                        AppUtil.styleActionBar(styledActivity, styleConfig, fontManager, darkTheme, cartBinding.backIcon, cartBinding.actionbarTitle, cartBinding.actionbar);

                        // The back icon gets its own listener object built around this activity.
                        this.binding.backIcon.setOnClickListener(new CartRefreshTask(this));
                        this.binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(this.appConfig, this.cartActivity, this.isDarkTheme, "#ffffff", 4));
                        CartFragment cartFragment = new CartFragment();
                        // The first fragment is added while the back stack is empty, so nothing is
                        // hidden and the stack then holds exactly one entry, which handleBack
                        // treats as the last page.
                        openFragment(this.appConfig, this.hostActivity, cartFragment, "CartListFragment");
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the resource name makes the
        // missing ID readable in the crash.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the repository opened in onCreate, with the null check covering a destroy where
        // none was created.
        if (this.configHolder != null) {
            this.configHolder.close();
        }

    }

    /**
     * Shows a fragment above the current page as a new back-stack entry named by tag. The later
     * lookup of the top fragment relies on each entry's name matching the tag of the fragment
     * added with it.
     */
    public static void openFragment(AppConfig config, AppCompatActivity activity, Fragment fragment, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment currentFragment;
        // With an empty stack there is nothing to hide, as on the first call from onCreate.
        if (manager.getBackStackEntryCount() > 0) {
            int lastIndex = manager.getBackStackEntryCount() - 1;
            String name = manager.getBackStackEntryAt(lastIndex).getName();
            currentFragment = activity.getSupportFragmentManager().findFragmentByTag(name);
        } else {
            currentFragment = null;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit. For rtl the sides are
        // swapped, so new pages slide in from the left.
        if (config.getAppLayoutsDirection().equals("rtl")) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }

        // addToBackStack cannot be used on a transaction that disallows it, so this check throws
        // first with an explicit message.
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        } else {
            // add to the back stack under the given tag
            transaction.addToBackStack(tag);
            // The current top fragment is hidden before the add, so the previous page goes away
            // together with showing the new one.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            transaction.add(R.id.fragment_root, fragment, tag);
            // commit is asynchronous: the hide and add run later on the main thread, and commit
            // throws if called after the activity's state has been saved.
            transaction.commit();
        }
    }

    /**
     * Pops one page when more than one entry exists, otherwise closes the activity. The title
     * comes from currentPage, so for example leaving verify shows the cart title when
     * AppUtil.isShippingNotRequired is true, and the address-and-shipping title otherwise.
     */
    public final void handleBack() {

        if(isBusy==false){

            // One entry means only the first fragment remains, so back finishes the activity
            // instead of leaving the container empty.
            if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                FragmentManager manager = this.hostActivity.getSupportFragmentManager();
                // pop the top back stack entry
                manager.popBackStack();
                // popBackStack is asynchronous, so currentPage still names the page being left
                // when it is read here.
                try {
                    if (currentPage.equals("cart")) {
                        this.binding.actionbarTitle.setText(appText.getCart());

                    } else if (currentPage.equals("shipping")) {
                        // Leaving shipping returns to the cart, hence the cart title; leaving the
                        // cart page also keeps the cart title.
                        this.binding.actionbarTitle.setText(appText.getCart());

                    } else if (currentPage.equals("verify")) {
                        if(AppUtil.isShippingNotRequired(appConfig, combineKey)){
                            this.binding.actionbarTitle.setText(appText.getCart());
                        }
                        else{
                            this.binding.actionbarTitle.setText(appText.getAddressAndShipping());
                        }
                    }
                }
                catch (Exception ex){
                    // Any failure while choosing the title, such as a null currentPage, falls back
                    // to the cart title.
                    this.binding.actionbarTitle.setText(appText.getCart());

                }

            } else {
                this.finish();
            }

        }

    }
}
