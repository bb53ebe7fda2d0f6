/*
 * Shows one product by post id. onCreate themes the window from cached config and preferences,
 * binds every view of the product layout into a ProductBinding, and builds an OnlineDAO whose
 * completion callback shows a loader and loads the post from the network, or from the cache when
 * offline. Once post is set, showPostOrUnderConstruction shows either the under-construction
 * screen or showProduct, which styles and fills the page and then runs setupAmazingDiscount,
 * setupVariables and setupComments. setupVariables draws selectable variable rows whose taps go to
 * VariableSelectionUpdater. It also leaves selectedVariableMapId and selectedVariableIds set, and
 * the add-to-cart request sends that id. The show and setup methods share the public fields
 * binding, post, onlineDao and the config objects, so binding and post must be assigned before any
 * of them runs.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.adapters.PhysicalProductGalleryAdapter;
import app.ui.binding.ProductBinding;
import binding.VariableItemBinding;
import binding.VariableRowBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.Bs5ResponseCallbackC;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogDismissListener;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.CloseDialogAction;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.ColorMapItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingMethodsItem;
import ir.almelix.mpapp.models.VariableMapItem;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import ir.almelix.mpapp.models.physicalproducts.PpGalleryItem;
import ir.almelix.mpapp.models.physicalproducts.PpSpecTableItem;
import ir.almelix.mpapp.models.physicalproducts.PpVariableListItem;
import ir.almelix.mpapp.models.physicalproducts.PpVariableMapItem;
import app.ui.listeners.ClickAction;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class PhysicalProductActivity extends AppCompatActivity {

    /**
     * Used as the zero start index of the loops and as list slot 0 below. It is also the first
     * argument of the AppUtil.showMessage overload called in onError.
     */
    public static final int defaultZero = 0;

    static {
        // The native library loads once, when the class is first initialised and before any
        // instance exists. If the library can't be found, class initialisation fails with
        // UnsatisfiedLinkError, so the activity never starts.
        System.loadLibrary("JNIEncrypt");
    }

    /**
     * Filled in onCreate from the single RootConfig returned by cacheRepository. appConfig
     * supplies colors, fonts, icon codes and flags, and appText supplies the visible strings read
     * by every show and setup method.
     */
    public RootConfig rootConfig;
    public OnlineDAO onlineDao;
    public CacheRepository cacheRepository;
    public PreferenceStore preferenceStore;
    public AppConfig appConfig;
    public AppText appText;
    public FontManager fontManager;
    /**
     * activity and context both point at this instance from the start of onCreate. They are null
     * before that, so no method or listener that reads them may run earlier.
     */
    public PhysicalProductActivity activity;

    /**
     * Taken from the "post_id" extra. It stays 0 when the extra is missing or not numeric, and the
     * same value is used for the offline cache lookup, the network load, the favourite calls and
     * the review screen.
     */
    public int postId;
    /**
     * Set either from the cache or by the load callback. Every show and setup method reads it
     * without a null check, so they must only run after it is assigned.
     */
    public Post post;
    /**
     * Starts from the stored preference and may be overridden when the theme follows the OS on API
     * 29 and up. It is then passed to every themed color lookup on the page.
     */
    public boolean isDarkTheme;
    public LayoutInflater inflater;
    public PhysicalProductActivity context;
    /**
     * Copied from the post in showProduct. It controls whether the cart bubble is drawn: any count
     * above zero shows it, and zero or a negative count hides it.
     */
    public int cartItemsCount = 0;

    public PhysicalProductActivity() {
        Executors.newSingleThreadExecutor();
        new Handler(Looper.getMainLooper());
    }

    /**
     * Created only in onCreate, after every required view has been found. Click handlers,
     * callbacks and the setup methods reach all views through it, so it must not be replaced after
     * listeners are attached.
     */
    public ProductBinding binding;
    /**
     * Kept as a field so the timer's own callbacks can cancel it once the activity is destroyed.
     * It is only created when the amazing-discount flag is 2.
     */
    public CountDownTimer countDownTimer;

    /**
     * Id of the variable map item whose price is showing. applyVariableState changes it only for
     * in_stock items, and the buy button sends its value at tap time as variable_id. It is 0 until
     * an item is applied.
     */
    public int selectedVariableMapId = 0;

    // ids of the variables of the currently selected variable map item
    public LinkedList selectedVariableIds;


    /**
     * On each finger-down, if an EditText holds focus and the touch lies outside that field's
     * visible rectangle, focus is cleared and the soft keyboard is hidden. The event is then
     * always passed on to the normal dispatch, so the view that was touched still receives it.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The raw screen coordinates of the touch are tested against the field's global
                // visible rectangle. This way the test does not depend on which child view the
                // event is later routed to.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * Results of activities started from here, such as the review screen opened with request code
     * 2611, go to AppUtil.handleActivityResult together with the preference store.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtil.handleActivityResult(requestCode, resultCode, preferenceStore, activity);
    }

    /**
     * Back only finishes this activity. Nothing else is saved or cancelled here; cleanup of the
     * cache repository happens in onDestroy.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * The order of steps matters. Config loads first, because theming reads it. Window theming
     * runs before the layout is inflated and set. The DAO is built last, because its callback
     * needs binding and postId to exist already.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = PhysicalProductActivity.this;
        context = PhysicalProductActivity.this;

        // Opened here and closed in onDestroy. The page reads the cached config, the login state,
        // the token and offline posts through it.
        cacheRepository = new CacheRepository(activity);
        preferenceStore = new PreferenceStore(context);
        fontManager = new FontManager(context);

        // Config is read once here. showPostOrUnderConstruction later reads the root config again
        // from the repository for its admin check.
        rootConfig = cacheRepository.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        // Kept for setupVariables, which inflates one row layout per variable key and one item
        // layout per variable value.
        inflater = activity.getLayoutInflater();

        //Set Dark Theme
        PhysicalProductActivity themeActivity = activity;
        AppConfig themeConfig = appConfig;
        themeActivity.getWindow();
        PreferenceStore themeStore = new PreferenceStore(themeActivity);
        // The start-up theme below is written only while DarkThemeChangedByUser is empty or "0".
        // Once the user has chosen a theme, that choice is left untouched by this block.
        String changedByUser = themeStore.getString("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String appStartWithDarkTheme = themeConfig.getAppStartWithDarkTheme();
            // With "depend_on_device_but_yes" on API 29 and up, the theme is marked as OS-driven
            // and follows the night_mode string resource. Below API 29 it starts dark and is not
            // OS-driven. For example, on API 28 this gives setDarkThemeByOs(false) and
            // setDarkTheme(true).
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeStore.setDarkThemeByOs(true);
                    // The app's night_mode string resource equal to "night" is taken as the device
                    // being in dark mode. The same test is used again when the OS-driven theme is
                    // re-synced below.
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeStore.setDarkTheme(true);
                    } else {
                        themeStore.setDarkTheme(false);
                    }
                } else {
                    themeStore.setDarkThemeByOs(false);
                    themeStore.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themeStore.setDarkThemeByOs(true);
                    if (themeActivity.getResources().getString(R.string.night_mode).equals("night")) {
                        themeStore.setDarkTheme(true);
                    } else {
                        themeStore.setDarkTheme(false);
                    }
                } else {
                    themeStore.setDarkThemeByOs(false);
                    themeStore.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themeStore.setDarkThemeByOs(false);
                themeStore.setDarkTheme(true);
            } else {
                themeStore.setDarkThemeByOs(false);
                themeStore.setDarkTheme(false);
            }
        }

        // Read after the writes above, through a separate PreferenceStore built on the same
        // activity, so it sees the start-up choice just stored.
        isDarkTheme = preferenceStore.isDarkTheme();

        //Notification and Navigation Bar And Back Key(soft navigation buttons) Theme
        PreferenceStore osThemeStore = new PreferenceStore(activity);
        // This runs on every launch, not only the first. An OS-driven theme is re-synced with the
        // current night mode, overriding both the stored value and isDarkTheme. For example, if
        // the app started OS-driven in dark and the device is now in light mode,
        // setDarkTheme(false) is stored and the page opens light.
        if (Build.VERSION.SDK_INT >= 29) {
            if (osThemeStore.isDarkThemeByOs()) {
                if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                    osThemeStore.setDarkTheme(true);
                    isDarkTheme = true;
                } else {
                    osThemeStore.setDarkTheme(false);
                    isDarkTheme = false;
                }
            }
        }

        Activity barsActivity = activity;
        AppConfig barsConfig = appConfig;
        Window window = barsActivity.getWindow();
        PreferenceStore barsStore = new PreferenceStore(barsActivity);
        // The bar styling below reads the dark flag again from a third PreferenceStore, so it sees
        // any re-sync done just above.
        if (barsStore.isDarkTheme()) {
            View decorView = window.getDecorView();
            // The light-status-bar bit is masked out, so the status icons are drawn light on a
            // dark bar. The bar color itself is left to StatusBarHelper.applyDark.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, barsConfig, window);
        } else {
            // A light mode of "1" sets the light-status flag, which gives dark icons, and paints
            // the bar white. Any other value uses the configured status bar color through
            // StatusBarTheme.
            if (barsConfig.getNotificationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.WHITE);
            } else {
                StatusBarTheme.applyStatusBarColor(barsConfig, window);
            }
        }
        // Below API 27 no light-navigation flag is set here. The light mode "1" gets the grey
        // #E3E3E3 instead of white, and the other cases use the configured navigation colors.
        if (Build.VERSION.SDK_INT < 27) {
            if (barsStore.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(barsConfig, window);
            } else {
                if (barsConfig.getNavigationbarLightMode().equals("1")) {
                    window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
                } else {
                    NavigationBarTheme.applyNavigationBarColor(barsConfig, window);
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= 27) {

                if (barsStore.isDarkTheme()) {
                    View decorView = window.getDecorView();
                    // On API 27 and up the light-navigation bit is cleared for dark mode, so the
                    // buttons are drawn light. The color is left to NavigationBarHelper.applyDark.
                    NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, barsConfig, window);
                } else {
                    // A light mode of "1" sets the light-navigation flag, which gives dark
                    // buttons, on a white bar. Any other value uses the configured color through
                    // NavigationBarTheme.
                    if (barsConfig.getNavigationbarLightMode().equals("1")) {
                        View decorView = window.getDecorView();
                        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        window.setNavigationBarColor(Color.WHITE);
                    } else {
                        NavigationBarTheme.applyNavigationBarColor(barsConfig, window);
                    }
                }
            }
        }
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps preview. It is cleared explicitly in the other case, so the window
        // always matches the current config.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(barsConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        //Keep Light
        if (barsStore.isKeepLight()) {
            // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this window is visible. It
            // is also cleared explicitly, so the window follows the current preference each time
            // the page is created.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        //Orientation Limit
        Activity orientationActivity = activity;
        // Each recognised value maps to one ActivityInfo orientation constant. Unknown or empty
        // values fall to the default, which matches "full_user".
        switch (appConfig.getOrientationLimit()) {
            case "full_user":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
            case "full_sensor":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                orientationActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        //Layouts Direction
        Activity directionActivity = activity;
        // Only the exact value "rtl" mirrors the layout. Any other value, including an empty one,
        // forces left-to-right on the decor view.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            directionActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            directionActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Runs after the window setup above and before the layout is inflated, so whatever it
        // applies to the activity is in place when the views are created.
        AppUtil.applyUserPreferences(preferenceStore, activity);

        // Inflated with no parent, so the root gets no layout params from a container.
        // setContentView supplies them later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_physical_product, null, false);
        // missingId is updated before each lookup. When a lookup returns null, it still holds the
        // id that failed, and the exception after the block can name it.
        int missingId = R.id.actionbar;
        // a missing view leaves this block and ends in the exception below
        bind:
        {
            LinearLayout actionbar = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (actionbar == null) break bind;
            missingId = R.id.actionbar_cart;
            IconicsImageView actionbarCart = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (actionbarCart == null) break bind;
            missingId = R.id.actionbar_cart_bubble;
            TextView actionbarCartBubble = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (actionbarCartBubble == null) break bind;
            missingId = R.id.actionbar_like;
            IconicsImageView actionbarLike = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (actionbarLike == null) break bind;
            missingId = R.id.actionbar_like_loading;
            AVLoadingIndicatorView actionbarLikeLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, missingId);
            if (actionbarLikeLoading == null) break bind;
            missingId = R.id.already_bought_header;
            TextView alreadyBoughtHeader = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (alreadyBoughtHeader == null) break bind;
            missingId = R.id.already_bought_root;
            LinearLayout alreadyBoughtRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (alreadyBoughtRoot == null) break bind;
            missingId = R.id.amazing_discount_box;
            LinearLayout amazingDiscountBox = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (amazingDiscountBox == null) break bind;
            missingId = R.id.amazing_discount_icon;
            IconicsImageView amazingDiscountIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (amazingDiscountIcon == null) break bind;
            missingId = R.id.amazing_discount_text;
            TextView amazingDiscountText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (amazingDiscountText == null) break bind;
            missingId = R.id.amazing_discount_time;
            TextView amazingDiscountTime = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (amazingDiscountTime == null) break bind;
            missingId = R.id.back_icon;
            IconicsImageView backIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (backIcon == null) break bind;
            missingId = R.id.buy_btn_card;
            CardView buyBtnCard = (CardView) ViewBindings.findChildViewById(rootView, missingId);
            if (buyBtnCard == null) break bind;
            missingId = R.id.buy_btn_icon;
            IconicsImageView buyBtnIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (buyBtnIcon == null) break bind;
            missingId = R.id.buy_btn_loading;
            AVLoadingIndicatorView buyBtnLoading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, missingId);
            if (buyBtnLoading == null) break bind;
            missingId = R.id.buy_btn_text;
            TextView buyBtnText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (buyBtnText == null) break bind;
            missingId = R.id.cardInfo_appbar;
            // Some views are only checked for presence and never passed into ProductBinding: the
            // app bar, the category boxes, both flex roots, the scroll view and the
            // rates-and-comments root. Removing any of them from the layout still makes binding
            // fail.
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.cat2_box;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.cat2_data;
            TextView cat2Data = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (cat2Data == null) break bind;
            missingId = R.id.cat2_title;
            TextView cat2Title = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (cat2Title == null) break bind;
            missingId = R.id.cat3_box;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.cat3_data;
            TextView cat3Data = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (cat3Data == null) break bind;
            missingId = R.id.cat3_title;
            TextView cat3Title = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (cat3Title == null) break bind;
            missingId = R.id.cat_box;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.cat_data;
            TextView catData = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (catData == null) break bind;
            missingId = R.id.cat_title;
            TextView catTitle = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (catTitle == null) break bind;
            missingId = R.id.categories_flex_root;
            if ((FlexboxLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (collapsingToolbar == null) break bind;
            missingId = R.id.comments_ic;
            IconicsImageView commentsIc = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (commentsIc == null) break bind;
            missingId = R.id.comments_icon;
            IconicsImageView commentsIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (commentsIcon == null) break bind;
            missingId = R.id.comments_layout;
            LinearLayout commentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (commentsLayout == null) break bind;
            missingId = R.id.comments_number;
            TextView commentsNumber = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (commentsNumber == null) break bind;
            missingId = R.id.comments_tv;
            TextView commentsTv = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (commentsTv == null) break bind;
            missingId = R.id.comments_tv2;
            TextView commentsTv2 = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (commentsTv2 == null) break bind;
            missingId = R.id.currency_symbol;
            ImageView currencySymbol = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (currencySymbol == null) break bind;
            missingId = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (description == null) break bind;
            missingId = R.id.discount;
            TextView discount = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (discount == null) break bind;
            missingId = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, missingId);
            if (divider2 == null) break bind;
            missingId = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, missingId);
            if (divider3 == null) break bind;
            missingId = R.id.free_shipping_box;
            LinearLayout freeShippingBox = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (freeShippingBox == null) break bind;
            missingId = R.id.free_shipping_icon;
            IconicsImageView freeShippingIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (freeShippingIcon == null) break bind;
            missingId = R.id.free_shipping_text;
            TextView freeShippingText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (freeShippingText == null) break bind;
            missingId = R.id.free_shipping_text2;
            TextView freeShippingText2 = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (freeShippingText2 == null) break bind;
            missingId = R.id.guarantee2_icon;
            IconicsImageView guarantee2Icon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (guarantee2Icon == null) break bind;
            missingId = R.id.guarantee2_text;
            TextView guarantee2Text = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (guarantee2Text == null) break bind;
            missingId = R.id.guarantee3_icon;
            IconicsImageView guarantee3Icon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (guarantee3Icon == null) break bind;
            missingId = R.id.guarantee3_text;
            TextView guarantee3Text = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (guarantee3Text == null) break bind;
            missingId = R.id.guarantee_box;
            LinearLayout guaranteeBox = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (guaranteeBox == null) break bind;
            missingId = R.id.guarantee_icon;
            IconicsImageView guaranteeIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (guaranteeIcon == null) break bind;
            missingId = R.id.guarantee_text;
            TextView guaranteeText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (guaranteeText == null) break bind;
            missingId = R.id.indicator;
            SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, missingId);
            if (indicator == null) break bind;
            missingId = R.id.loading;
            AVLoadingIndicatorView loading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, missingId);
            if (loading == null) break bind;
            missingId = R.id.loading_view;
            LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (loadingView == null) break bind;
            missingId = R.id.mi1;
            LinearLayout mi1 = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (mi1 == null) break bind;
            missingId = R.id.mi1_ic;
            IconicsImageView mi1Ic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi1Ic == null) break bind;
            missingId = R.id.mi1_txt;
            TextView mi1Txt = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi1Txt == null) break bind;
            missingId = R.id.mi2;
            LinearLayout mi2 = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (mi2 == null) break bind;
            missingId = R.id.mi2_ic;
            IconicsImageView mi2Ic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi2Ic == null) break bind;
            missingId = R.id.mi2_txt;
            TextView mi2Txt = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi2Txt == null) break bind;
            missingId = R.id.mi3;
            LinearLayout mi3 = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (mi3 == null) break bind;
            missingId = R.id.mi3_ic;
            IconicsImageView mi3Ic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi3Ic == null) break bind;
            missingId = R.id.mi3_txt;
            TextView mi3Txt = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi3Txt == null) break bind;
            missingId = R.id.mi4;
            LinearLayout mi4 = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (mi4 == null) break bind;
            missingId = R.id.mi4_ic;
            IconicsImageView mi4Ic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi4Ic == null) break bind;
            missingId = R.id.mi4_txt;
            TextView mi4Txt = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi4Txt == null) break bind;
            missingId = R.id.mi5;
            LinearLayout mi5 = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (mi5 == null) break bind;
            missingId = R.id.mi5_ic;
            IconicsImageView mi5Ic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi5Ic == null) break bind;
            missingId = R.id.mi5_txt;
            TextView mi5Txt = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi5Txt == null) break bind;
            missingId = R.id.mi6;
            LinearLayout mi6 = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (mi6 == null) break bind;
            missingId = R.id.mi6_ic;
            IconicsImageView mi6Ic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi6Ic == null) break bind;
            missingId = R.id.mi6_txt;
            TextView mi6Txt = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (mi6Txt == null) break bind;
            missingId = R.id.mini_notifs_flex_root;
            if ((FlexboxLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.no_image_icon;
            IconicsImageView noImageIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (noImageIcon == null) break bind;
            missingId = R.id.no_image_root;
            LinearLayout noImageRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (noImageRoot == null) break bind;
            missingId = R.id.out_of_stock;
            TextView outOfStock = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (outOfStock == null) break bind;
            missingId = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, missingId);
            if (pager == null) break bind;
            missingId = R.id.post_container_scrollview;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (price == null) break bind;
            missingId = R.id.price_layout_background;
            LinearLayout priceLayoutBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (priceLayoutBackground == null) break bind;
            missingId = R.id.price_old;
            TextView priceOld = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (priceOld == null) break bind;
            missingId = R.id.product_id;
            TextView productId = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (productId == null) break bind;
            missingId = R.id.product_type;
            TextView productType = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (productType == null) break bind;
            missingId = R.id.rate_icon;
            IconicsImageView rateIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (rateIcon == null) break bind;
            missingId = R.id.rate_number;
            TextView rateNumber = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (rateNumber == null) break bind;
            missingId = R.id.rates_and_comments_root;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.review_divider;
            View reviewDivider = ViewBindings.findChildViewById(rootView, missingId);
            if (reviewDivider == null) break bind;
            missingId = R.id.review_ic;
            IconicsImageView reviewIc = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (reviewIc == null) break bind;
            missingId = R.id.review_root;
            LinearLayout reviewRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (reviewRoot == null) break bind;
            missingId = R.id.review_text;
            TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (reviewText == null) break bind;
            // The inflated root must be a CoordinatorLayout, or this cast throws
            // ClassCastException. The same root is passed to ProductBinding in two positions:
            // first and again near the end.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
            missingId = R.id.spec_text;
            TextView specText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (specText == null) break bind;
            missingId = R.id.specic;
            IconicsImageView specic = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (specic == null) break bind;
            missingId = R.id.specs_table_root;
            LinearLayout specsTableRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (specsTableRoot == null) break bind;
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (title == null) break bind;
            missingId = R.id.under_construct_back_icon;
            IconicsImageView underConstructBackIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (underConstructBackIcon == null) break bind;
            missingId = R.id.under_construct_description;
            TextView underConstructDescription = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (underConstructDescription == null) break bind;
            missingId = R.id.under_construct_icon;
            IconicsImageView underConstructIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (underConstructIcon == null) break bind;
            missingId = R.id.under_construct_title;
            TextView underConstructTitle = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (underConstructTitle == null) break bind;
            missingId = R.id.under_construct_view;
            LinearLayout underConstructView = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (underConstructView == null) break bind;
            missingId = R.id.variables_error;
            TextView variablesError = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (variablesError == null) break bind;
            missingId = R.id.variables_root;
            LinearLayout variablesRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (variablesRoot == null) break bind;
            missingId = R.id.virtual_intent_btn_card;
            CardView virtualIntentBtnCard = (CardView) ViewBindings.findChildViewById(rootView, missingId);
            if (virtualIntentBtnCard == null) break bind;
            missingId = R.id.virtual_intent_btn_icon;
            IconicsImageView virtualIntentBtnIcon = (IconicsImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (virtualIntentBtnIcon == null) break bind;
            missingId = R.id.virtual_intent_btn_text;
            TextView virtualIntentBtnText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (virtualIntentBtnText == null) break bind;

            // The argument order must match the ProductBinding constructor exactly. Swapping two
            // views of the same type would compile but put the wrong view behind a binding field.
            binding = new ProductBinding(rootLayout, actionbar, actionbarCart, actionbarCartBubble,
                    actionbarLike, actionbarLikeLoading, alreadyBoughtHeader, alreadyBoughtRoot, amazingDiscountBox,
                    amazingDiscountIcon, amazingDiscountText, amazingDiscountTime, backIcon, buyBtnCard,
                    buyBtnIcon, buyBtnLoading, buyBtnText, cat2Data, cat2Title,
                    cat3Data, cat3Title, catData, catTitle, collapsingToolbar,
                    commentsIc, commentsIcon, commentsLayout, commentsNumber, commentsTv,
                    commentsTv2, currencySymbol, description, discount, divider2,
                    divider3, freeShippingBox, freeShippingIcon, freeShippingText, freeShippingText2,
                    guarantee2Icon, guarantee2Text, guarantee3Icon, guarantee3Text, guaranteeBox,
                    guaranteeIcon, guaranteeText, indicator, loading,
                    loadingView, mi1, mi1Ic, mi1Txt,
                    mi2, mi2Ic, mi2Txt, mi3,
                    mi3Ic, mi3Txt, mi4, mi4Ic,
                    mi4Txt, mi5, mi5Ic, mi5Txt,
                    mi6, mi6Ic, mi6Txt, noImageIcon,
                    noImageRoot, outOfStock, pager, price,
                    priceLayoutBackground, priceOld, productId, productType,
                    rateIcon, rateNumber, reviewDivider, reviewIc,
                    reviewRoot, reviewText, rootLayout, specText,
                    specic, specsTableRoot, title, underConstructBackIcon,
                    underConstructDescription, underConstructIcon, underConstructTitle, underConstructView,
                    variablesError, variablesRoot, virtualIntentBtnCard, virtualIntentBtnIcon,
                    virtualIntentBtnText);
            // The bound root becomes the content view only after every lookup has succeeded. A
            // layout missing a view therefore never reaches this point and throws below instead.
            setContentView(binding.rootView);

            Intent intent = getIntent();
            postId = 0;
            // "post_id" is read as a string extra and kept only if AppUtil.isNumeric accepts it.
            // For example, "125" gives postId 125, while a missing extra or "12a" leaves postId at
            // 0.
            if (intent.hasExtra("post_id")) {
                String str = intent.getStringExtra("post_id");
                if (AppUtil.isNumeric(str)) {
                    postId = AppUtil.parseInt(str);
                }
            }

            binding.backIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
            binding.actionbarCart.setIcon(AppUtil.getIcon(appConfig.getPpCartIconCode()));
            // All three action bar icons, and the like spinner below, use the same themed tint
            // derived from #202020 at level 5, so they switch together with isDarkTheme.
            binding.backIcon.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
            binding.actionbarLike.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
            binding.actionbarCart.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

            binding.actionbarLikeLoading.setIndicator(appConfig.getLoadingModel());
            binding.actionbarLikeLoading.setIndicatorColor(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5));

            binding.backIcon.setOnClickListener(new PhysicalProductCloseAction(this));
            binding.actionbarCart.setOnClickListener(new PhysicalProductSnackbarAction(this));

            // The DAO reports readiness through CompletionCallback. onComplete reads onlineDao,
            // which is assigned only after this constructor returns, so the callback must not fire
            // from inside the constructor.
            OnlineDAO dao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
                @Override
                public void onComplete() {

                    // The parser is given the DAO field as read at callback time. This relies on
                    // the assignment of onlineDao after the constructor having already happened.
                    new NativeStringParser(activity, onlineDao);

                    binding.loading.setIndicator(appConfig.getLoadingModel());
                    StyleUtil.applyLoaderColor(appConfig, binding.loading);
                    // The loading view covers the page and the collapsing toolbar is hidden until
                    // showProduct or the under-construction screen reverses this.
                    binding.loadingView.setVisibility(View.VISIBLE);
                    binding.loadingView.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getLoadingViewBackgroundColor(), 5));
                    binding.collapsingToolbar.setVisibility(View.GONE);

                    // Guests send a null token, so the post request is made without a user.
                    // Logged-in users send their stored token.
                    String token = cacheRepository.isLoggedIn() ? cacheRepository.getToken() : null;

                    // When offline, only a post saved earlier under the same postId can be shown.
                    // Without one, an error dialog with a single OK button opens, and its result
                    // goes to PhysicalProductCallback2.
                    if (!AppUtil.isNetworkAvailable(context)) {

                        Post savedPostObject = cacheRepository.getPost(postId);

                        if (savedPostObject != null) {
                            post = savedPostObject;
                            showPostOrUnderConstruction();
                        } else {
                            new DialogHelper(binding.rootLayout, activity, cacheRepository, rootConfig)
                                    .showConfirmDialog(
                                            false,
                                            appText.getError(),
                                            appText.getErrorNoInternet(),
                                            appText.getOk(),
                                            "",
                                            "",
                                            new PhysicalProductCallback2(PhysicalProductActivity.this));
                        }

                        // This return keeps the offline path from also starting a network request.
                        return;
                    }

                    // The result arrives in PostLoadCallback2, which is expected to set post and
                    // show it.
                    onlineDao.getPost(String.valueOf(postId), token, new PostLoadCallback2(PhysicalProductActivity.this));
                }

                @Override
                public void onError(String cause) {

                    // Readiness failures are shown as a message prefixed with "Error: ". The
                    // loading view is not shown, and no post is requested.
                    AppUtil.showMessage(defaultZero, appConfig, activity, binding.rootLayout, "Error: " + cause);
                }
            });
            // onlineDao must be set here before any user action, because the like, buy and load
            // code all call methods on this field.
            onlineDao = dao;
            // A successful bind returns here. Falling out of the labelled block instead reaches
            // the exception, which names the view that was missing.
            return;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {

        // The repository is closed after the super call. The null check covers an onCreate that
        // failed before the repository was created.
        super.onDestroy();
        if (cacheRepository != null) {
            cacheRepository.close();
        }
    }

    /**
     * The post's amazing-discount flag selects the box mode. 0 hides the box, 1 shows it with no
     * timer, and 2 shows it with a live countdown to the deadline. Any other non-zero value shows
     * the box and leaves the time view as the layout set it.
     */
    public final void setupAmazingDiscount() {

        if (post.getPpIsAmazingDiscount() != 0) {
            binding.amazingDiscountBox.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawableItem = new GradientDrawable();
            // The box background is a rounded drawable. Its corner radius comes from the shared
            // card radius, and its fill is set below from the light or dark config color.
            gradientDrawableItem.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            binding.amazingDiscountText.setText(appText.getAmazingDiscount());
            TextUtil.applyFont(appConfig, fontManager, true, binding.amazingDiscountText);
            binding.amazingDiscountIcon.setIcon(AppUtil.getIcon(appConfig.getAmazingDiscountIconCode()));
            TextUtil.applyFont(appConfig, fontManager, true, binding.amazingDiscountTime);
            // Text, icon tint and time all use one color, picked by theme: the dark-theme variants
            // when isDarkTheme is true, the normal ones otherwise.
            if (isDarkTheme) {
                binding.amazingDiscountText.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()));
                binding.amazingDiscountIcon.setColorFilter(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()), PorterDuff.Mode.SRC_IN);
                binding.amazingDiscountTime.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColorDark()));
                gradientDrawableItem.setColor(AppUtil.parseColor(appConfig.getAmazingDiscountBoxBackgroundColorDark()));
            } else {
                binding.amazingDiscountText.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()));
                binding.amazingDiscountIcon.setColorFilter(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()), PorterDuff.Mode.SRC_IN);
                binding.amazingDiscountTime.setTextColor(AppUtil.parseColor(appConfig.getAmazingDiscountTextColor()));
                gradientDrawableItem.setColor(AppUtil.parseColor(appConfig.getAmazingDiscountBoxBackgroundColor()));
            }
            binding.amazingDiscountBox.setBackground(gradientDrawableItem);

            if (post.getPpIsAmazingDiscount() == 1) {
                binding.amazingDiscountTime.setVisibility(View.GONE);
            } else if (post.getPpIsAmazingDiscount() == 2) {
                binding.amazingDiscountTime.setVisibility(View.VISIBLE);
                // The remaining milliseconds are shown once right away, so the label isn't blank
                // during the first second before onTick runs.
                long leftTime = AppUtil.getRemainingMillis(post.getPpAmazingDiscountDeadline());
                binding.amazingDiscountTime.setText(AppUtil.formatCountdown(appConfig, leftTime));
                // The timer ticks every 1000 ms until leftTime runs out. For example, a deadline
                // 90 seconds away gives about 90 ticks, and each one reformats the remaining
                // milliseconds through AppUtil.formatCountdown.
                countDownTimer = new CountDownTimer(leftTime, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Timer callbacks can outlive the activity. After destruction the label is
                        // no longer updated and the timer cancels itself.
                        if (!activity.isDestroyed()) {
                            binding.amazingDiscountTime.setText(AppUtil.formatCountdown(appConfig, l));
                        } else {
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!activity.isDestroyed()) {
                            // At the end the label shows a zero time through localizeDigits, so
                            // the digits match the app's number style.
                            binding.amazingDiscountTime.setText(AppUtil.localizeDigits(appConfig, "00 : 00 : 00"));
                        } else {
                            countDownTimer.cancel();
                        }
                    }
                }.start();
            }
        } else {
            binding.amazingDiscountBox.setVisibility(View.GONE);
        }
    }

    /**
     * Comments are shown only when the post's comments flag is exactly 1. Any other value hides
     * the whole comments row.
     */
    public final void setupComments() {

        if (post.getComments() == 1) {
            binding.commentsLayout.setVisibility(View.VISIBLE);
            binding.commentsIc.setIcon(AppUtil.getIcon(appConfig.getCommentIconCode()));
            binding.commentsIc.setColorFilter(AppUtil.parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);
            TextUtil.applyFont(appConfig, fontManager, false, binding.commentsTv);
            TextUtil.applyFont(appConfig, fontManager, false, binding.commentsTv2);
            binding.commentsTv.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
            binding.commentsTv2.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentClickableTextsColor(), isDarkTheme, 4));

            // A count of zero or below shows the no-comments text with an invite to write the
            // first one. Otherwise it shows the formatted count and a see-all link. For example, 7
            // gives the formatted number 7, a space, then the comment word.
            if (post.getCommentsCount() <= 0) {
                binding.commentsTv.setText(appText.getNoCommentsSubmitted());
                binding.commentsTv2.setText(appText.getSendFirstComment());
            } else {
                binding.commentsTv.setText(AppUtil.formatNumber(appConfig, post.getCommentsCount()) + " " + appText.getComment());
                binding.commentsTv2.setText(appText.getCommentsSeeAll());
            }

            // Taps on the whole comments row are handled by PhysicalProductMessageAction, which is
            // given this activity.
            binding.commentsLayout.setOnClickListener(new PhysicalProductMessageAction(this));
        } else {
            binding.commentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the price area into the state of one variable map item. The early flag forces the
     * out-of-stock look. Otherwise the item's status chooses between out of stock, in stock with
     * its price, or an unsupported status. Only the in_stock case changes selectedVariableMapId.
     */
    public final void applyVariableState(PpVariableMapItem itemPpVariableMapItem, boolean outOfStockPerSale) {

        // Forced out of stock: the buy button is disabled and dimmed and the prices are hidden.
        // This path returns before the free-shipping box is touched, and selectedVariableMapId
        // stays unchanged.
        if (outOfStockPerSale) {

            binding.buyBtnCard.setEnabled(false);
            binding.buyBtnCard.setAlpha(0.5f);
            binding.outOfStock.setText(appText.getOutOfStock());
            binding.outOfStock.setVisibility(View.VISIBLE);
            binding.price.setVisibility(View.GONE);
            binding.priceOld.setVisibility(View.GONE);
            binding.discount.setVisibility(View.GONE);
            binding.currencySymbol.setVisibility(View.GONE);
            return;
        }

        // An out_of_stock item disables the buy button and also hides the free-shipping box.
        // selectedVariableMapId keeps its previous value.
        if (itemPpVariableMapItem.getStatus().equals("out_of_stock")) {

            binding.buyBtnCard.setEnabled(false);
            binding.buyBtnCard.setAlpha(0.5f);
            binding.outOfStock.setText(appText.getOutOfStock());
            binding.outOfStock.setVisibility(View.VISIBLE);
            binding.price.setVisibility(View.GONE);
            binding.priceOld.setVisibility(View.GONE);
            binding.discount.setVisibility(View.GONE);
            binding.currencySymbol.setVisibility(View.GONE);
            binding.freeShippingBox.setVisibility(View.GONE);

        } else if (itemPpVariableMapItem.getStatus().equals("in_stock")) {

            // Only an in-stock item becomes the selection that the buy button sends.
            selectedVariableMapId = itemPpVariableMapItem.getId();

            binding.buyBtnCard.setEnabled(true);
            binding.buyBtnCard.setAlpha(1f);
            binding.outOfStock.setVisibility(View.GONE);
            binding.price.setVisibility(View.VISIBLE);
            binding.priceOld.setVisibility(View.VISIBLE);
            binding.discount.setVisibility(View.VISIBLE);
            binding.currencySymbol.setVisibility(View.VISIBLE);

            String finalPrice;

            // A price-off of "0" or empty means there is no discount: only the base price shows.
            // Otherwise price-off becomes the shown and final price, and the base price is shown
            // struck through. For example, price "120000" with price-off "90000" shows 90000 as
            // the price and 120000 as the old price.
            if (itemPpVariableMapItem.getPriceOff().equals("0") || itemPpVariableMapItem.getPriceOff().equals("")) {

                finalPrice = itemPpVariableMapItem.getPrice();
                binding.price.setText(AppUtil.formatPrice(appConfig, itemPpVariableMapItem.getPrice()));
                binding.priceOld.setVisibility(View.GONE);
                binding.discount.setVisibility(View.GONE);
            } else {

                finalPrice = itemPpVariableMapItem.getPriceOff();
                binding.priceOld.setText(AppUtil.formatPrice(appConfig, itemPpVariableMapItem.getPrice()));
                binding.price.setText(AppUtil.formatPrice(appConfig, itemPpVariableMapItem.getPriceOff()));
                binding.priceOld.setVisibility(View.VISIBLE);
                // The percent shown is what AppUtil.discountPercent returns for the integer base
                // price and price-off. Its digits are localized, then a percent sign is appended.
                binding.discount.setText(AppUtil.localizeDigits(appConfig, String.valueOf(AppUtil.discountPercent(AppUtil.parseInt(itemPpVariableMapItem.getPrice()), AppUtil.parseInt(itemPpVariableMapItem.getPriceOff())))) + "%");
                binding.discount.setVisibility(View.VISIBLE);
            }

            //Free Shipping Top Box
            if (post.getPpType().equals("object")) {
                int finalPriceInt = AppUtil.parseInt(finalPrice);
                // This is the starting threshold when no shipping method provides a minimum. The
                // final price must reach it for the box to show.
                int freeShippingMinimum = 10000000;
                List<ShippingMethodsItem> shippingMethodsItems = rootConfig.getShippingMethods();
                if (shippingMethodsItems != null) {
                    for (int i = defaultZero; i < shippingMethodsItems.size(); i++) {
                        final ShippingMethodsItem shippingMethodXItem = shippingMethodsItems.get(i);
                        // Methods visible for "none" are skipped, and so are minimums of "0" or
                        // empty. The first remaining method decides the threshold.
                        if (!shippingMethodXItem.getVisibleFor().equals("none")) {
                            if (!shippingMethodXItem.getFreeShippingMinimum().equals("0") && !shippingMethodXItem.getFreeShippingMinimum().equals("")) {
                                freeShippingMinimum = AppUtil.parseIntOrDefault(freeShippingMinimum, shippingMethodXItem.getFreeShippingMinimum());
                                break; //only one is enough
                            }
                        }
                    }
                }
                // For example, a final price of "250000" and a first usable minimum that parses to
                // 200000 give 250000 >= 200000, so the box is shown. A price of 150000 would hide
                // it.
                if (finalPriceInt >= freeShippingMinimum) {
                    binding.freeShippingBox.setVisibility(View.VISIBLE);
                } else {
                    binding.freeShippingBox.setVisibility(View.GONE);
                }
            } else {
                binding.freeShippingBox.setVisibility(View.GONE);
            }

        } else {

            // Any status other than out_of_stock or in_stock disables buying and shows the
            // unsupported-field text in the out-of-stock label.
            binding.buyBtnCard.setEnabled(false);
            binding.buyBtnCard.setAlpha(0.5f);
            binding.outOfStock.setVisibility(View.VISIBLE);
            binding.outOfStock.setText(appText.getUnsupportedField());
            binding.price.setVisibility(View.GONE);
            binding.priceOld.setVisibility(View.GONE);
            binding.discount.setVisibility(View.GONE);
            binding.currencySymbol.setVisibility(View.GONE);
            binding.freeShippingBox.setVisibility(View.GONE);
        }
    }

    /**
     * Styles and fills the whole product page from post, appConfig and appText. It then hands off,
     * in order, to setupAmazingDiscount, setupVariables and setupComments. It swaps the loading
     * view for the collapsing toolbar first, so the page appears once this method returns.
     */
    public final void showProduct() {

        binding.loadingView.setVisibility(View.GONE);
        binding.collapsingToolbar.setVisibility(View.VISIBLE);
        if (isDarkTheme) {
            binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
        } else {
            binding.actionbar.setBackgroundColor(AppUtil.parseColor(appConfig.getPpPageBackgroundColor()));
        }

        // The cart bubble uses the environment font in its bold form. Its pill background has a
        // fixed 20 dp radius.
        binding.actionbarCartBubble.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(AppUtil.dpToPx(20));
        gradientDrawable.setColor(AppUtil.parseColor(appConfig.getPpCartBubbleColor()));
        binding.actionbarCartBubble.setBackground(gradientDrawable);
        binding.actionbarCartBubble.setTextColor(AppUtil.parseColor(appConfig.getPpCartBubbleTxtColor()));
        // The bubble count comes from the loaded post, not from a separate cart request.
        cartItemsCount = post.getCartItemsCount();
        if (cartItemsCount > defaultZero) {
            binding.actionbarCartBubble.setText(AppUtil.formatNumber(appConfig, cartItemsCount));
            binding.actionbarCartBubble.setVisibility(View.VISIBLE);
        } else {
            binding.actionbarCartBubble.setVisibility(View.GONE);
        }
        //if this product is user's fav product or not
        if (post.getIsUserFav() == 1) {
            binding.actionbarLike.setIcon(AppUtil.getIcon(appConfig.getPpLikeFillIconCode()));
            binding.actionbarLike.setColorFilter(AppUtil.parseColor(appConfig.getPpLikeFillColor()));
        } else {
            binding.actionbarLike.setIcon(AppUtil.getIcon(appConfig.getPpLikeIconCode()));
            binding.actionbarLike.setColorFilter(AppUtil.getThemedColor(context, "#202020", isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
        }

        // A tap by a guest only opens a login dialog, whose result goes through
        // PhysicalProductAction. A logged-in tap swaps the heart for a spinner and sends the
        // request that fits the current state.
        binding.actionbarLike.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {

                if (!cacheRepository.isLoggedIn()) {
                    new DialogHelper(binding.rootLayout, activity, cacheRepository, rootConfig)
                            .showConfirmDialog(
                                    true,
                                    appText.getError(),
                                    appText.getYouNeedLoginToAccessThis(),
                                    appText.getLogin(),
                                    appText.getCancel(),
                                    "",
                                    new PhysicalProductAction(new ActionHandler(PhysicalProductActivity.this)));
                    return;
                }

                binding.actionbarLike.setVisibility(View.GONE);
                binding.actionbarLikeLoading.setVisibility(View.VISIBLE);
                // The favourite flag read at tap time picks the request. A current favourite is
                // removed, and anything else is added. Both replies go to callbacks wrapping a
                // FavoriteClickAction for this activity.
                if (post.getIsUserFav() == 1) {
                    onlineDao.removePostFromFav(cacheRepository.getToken(), "product", String.valueOf(postId), new RemoveFavoriteCallback(new FavoriteClickAction(PhysicalProductActivity.this)));
                } else {
                    onlineDao.addPostToFav(cacheRepository.getToken(), "product", String.valueOf(postId), new AddFavoriteCallback(new FavoriteClickAction(PhysicalProductActivity.this)));
                }
            }
        });
        TextUtil.applyFont(appConfig, fontManager, true, binding.title);
        TextUtil.applyFont(appConfig, fontManager, false, binding.description);
        TextUtil.applyFont(appConfig, fontManager, false, binding.catTitle);
        TextUtil.applyFont(appConfig, fontManager, false, binding.catData);
        TextUtil.applyFont(appConfig, fontManager, false, binding.cat2Title);
        TextUtil.applyFont(appConfig, fontManager, false, binding.cat2Data);
        TextUtil.applyFont(appConfig, fontManager, false, binding.cat3Title);
        TextUtil.applyFont(appConfig, fontManager, false, binding.cat3Data);
        TextUtil.applyFont(appConfig, fontManager, true, binding.guaranteeText);
        binding.title.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.description.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2));
        binding.catTitle.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 4));
        binding.cat2Title.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 4));
        binding.cat3Title.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 4));
        // Each category box gets its own GradientDrawable instance. A drawable keeps one callback
        // to the view it is set on, so sharing one instance across three views is avoided.
        GradientDrawable gdi = new GradientDrawable();
        GradientDrawable gdi2 = new GradientDrawable();
        GradientDrawable gdi3 = new GradientDrawable();
        gdi.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdi.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getPpCatBoxBgColor(), 2));
        gdi2.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdi2.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getPpCatBoxBgColor(), 2));
        gdi3.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdi3.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getPpCatBoxBgColor(), 2));
        binding.catData.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpCatBoxTxtColor(), isDarkTheme, 4));
        binding.cat2Data.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpCatBoxTxtColor(), isDarkTheme, 4));
        binding.cat3Data.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpCatBoxTxtColor(), isDarkTheme, 4));
        binding.catData.setBackground(gdi);
        binding.cat2Data.setBackground(gdi2);
        binding.cat3Data.setBackground(gdi3);

        //post set datas
        binding.title.setText(post.getTitle());
        binding.description.setText(post.getSummary());
        //Gallery,  Slider Indicator and data fill
        ArrayList<PpGalleryItem> postGalleryItems = new ArrayList<>();
        if (!post.getPpGallery().equals("")) {
            try {
                postGalleryItems.addAll(PpGalleryItem.fromJsonArray(post.getPpGallery()));
            } catch (Exception e) {
                // invalid gallery data is ignored
            }
        }
        // The main image is inserted at slot 0, ahead of the gallery. For example, two gallery
        // items plus an image give three pages with the image first.
        if (!post.getImage().equals("")) {
            postGalleryItems.add(defaultZero, new PpGalleryItem(post.getImage()));
        }
        List<String> urls = new ArrayList<>();
        for (int i = defaultZero; i < postGalleryItems.size(); i++) {
            urls.add(postGalleryItems.get(i).getUrl());
        }

        // With no image and no gallery, the pager and its dots are hidden and the no-image
        // placeholder is shown instead.
        if (urls.size() == 0) {
            binding.noImageRoot.setVisibility(View.VISIBLE);
            binding.noImageIcon.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.GONE);
        } else {
            binding.noImageRoot.setVisibility(View.GONE);
            binding.noImageIcon.setVisibility(View.GONE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.indicator.setVisibility(View.VISIBLE);

            PhysicalProductGalleryAdapter physicalProductGalleryAdapter = new PhysicalProductGalleryAdapter(
                    cacheRepository,
                    binding.rootLayout,
                    postGalleryItems,
                    activity);

            // The listener receives its own copy of the URL list. Its order matches the adapter's
            // items, so page positions line up with URLs.
            physicalProductGalleryAdapter.setSelectionListener(new PhysicalProductActivityListener(PhysicalProductActivity.this, new ArrayList<>(urls)));

            binding.pager.setAdapter(physicalProductGalleryAdapter);
            binding.indicator.setDotIndicatorColor(AppUtil.parseColor(appConfig.getAppIndicatorSelectedColor()));
            binding.indicator.setStrokeDotsIndicatorColor(AppUtil.parseColor(appConfig.getAppIndicatorColor()));
            binding.indicator.setViewPager2(binding.pager);
            // Up to three pages on each side of the current one are kept created, so swiping
            // through a small gallery doesn't rebuild pages.
            binding.pager.setOffscreenPageLimit(3);

        }

        // When all three category ids are 0, the secondary and tertiary slots are hidden.
        // Otherwise each slot whose own id is 0 is hidden.
        if (
                (post.getCatId() == 0) &&
                        (post.getCatId2() == 0) &&
                        (post.getCatId3() == 0)
        ) {
            binding.catData.setText("Uncategorized");
            binding.cat2Title.setVisibility(View.GONE);
            binding.cat3Title.setVisibility(View.GONE);
            binding.cat2Data.setVisibility(View.GONE);
            binding.cat3Data.setVisibility(View.GONE);
        } else {
            if (post.getCatId2() == 0) {
                binding.cat2Title.setVisibility(View.GONE);
                binding.cat2Data.setVisibility(View.GONE);
            }
            if (post.getCatId3() == 0) {
                binding.cat3Title.setVisibility(View.GONE);
                binding.cat3Data.setVisibility(View.GONE);
            }
        }

        // Both rating views start hidden and are shown only for a non-empty average that parses as
        // a float.
        binding.rateNumber.setVisibility(View.GONE);
        binding.rateIcon.setVisibility(View.GONE);
        if (!post.getRateAverage().equals("")) {
            binding.rateNumber.setVisibility(View.VISIBLE);
            binding.rateIcon.setVisibility(View.VISIBLE);
            try {
                // The average is formatted to one decimal place with US symbols, and the count is
                // added in brackets, before digits are localized. For example, "3.666" with 12
                // rates gives "3.7 (12)". A non-numeric average throws and hides both views.
                float number = Float.parseFloat(post.getRateAverage());
                binding.rateNumber.setText(
                        AppUtil.localizeDigits(
                                appConfig,
                                String.format(Locale.US, "%.1f", number) + " (" + post.getRatesCount() + ")"
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
                binding.rateNumber.setVisibility(View.GONE);
                binding.rateIcon.setVisibility(View.GONE);
            }
        }

        // Zero comments hides the count and its icon. Any other count is formatted, including a
        // negative one.
        if (post.getCommentsCount() == 0) {
            binding.commentsNumber.setVisibility(View.GONE);
            binding.commentsIcon.setVisibility(View.GONE);
        } else {
            binding.commentsNumber.setText(AppUtil.formatNumber(appConfig, post.getCommentsCount()));
        }

        binding.catTitle.setText(appText.getCategory());
        // The secondary title is hidden only when both the post's title and the app default are
        // empty. Otherwise the post's title is used, with a fallback to appText. For example, an
        // empty post title with a default of "Brand" shows "Brand".
        if (
                post.getCat2Title().equals("") &&
                        appText.getSecondaryCatTitle().equals("")
        ) {
            binding.cat2Title.setVisibility(View.GONE);
        } else {
            binding.cat2Title.setText(post.getCat2Title());
            if (post.getCat2Title().equals("")) {
                binding.cat2Title.setText(appText.getSecondaryCatTitle());
            }
        }

        if (
                post.getCat3Title().equals("") &&
                        appText.getTertiaryCatTitle().equals("")
        ) {
            binding.cat3Title.setVisibility(View.GONE);
        } else {
            binding.cat3Title.setText(post.getCat3Title());
            if (post.getCat3Title().equals("")) {
                binding.cat3Title.setText(appText.getTertiaryCatTitle());
            }
        }

        // All three slots are resolved by AppUtil.getCategoryTitle against the root config's
        // category list, whatever their id.
        binding.catData.setText(AppUtil.getCategoryTitle(post.getCatId(), rootConfig.getCategories()));
        binding.cat2Data.setText(AppUtil.getCategoryTitle(post.getCatId2(), rootConfig.getCategories()));
        binding.cat3Data.setText(AppUtil.getCategoryTitle(post.getCatId3(), rootConfig.getCategories()));

        //Guarantees
        if (post.getPpGuarantee().equals("")) {
            binding.guaranteeText.setVisibility(View.GONE);
            binding.guaranteeIcon.setVisibility(View.GONE);
        } else {
            binding.guaranteeText.setText(post.getPpGuarantee());
            binding.guaranteeText.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpGuaranteeTxtColor(), isDarkTheme, 3));
            binding.guaranteeIcon.setIcon(AppUtil.getIcon(appConfig.getPpGuaranteeIconCode()));
            binding.guaranteeIcon.setColorFilter(AppUtil.parseColor(appConfig.getPpGuaranteeIconColor()), PorterDuff.Mode.SRC_IN);
        }

        // The second and third guarantees come from appText, not the post. They start hidden with
        // their dividers and each one reappears only when its text is non-empty.
        binding.guarantee2Text.setVisibility(View.GONE);
        binding.guarantee2Icon.setVisibility(View.GONE);
        binding.divider2.setVisibility(View.GONE);
        binding.guarantee3Icon.setVisibility(View.GONE);
        binding.guarantee3Text.setVisibility(View.GONE);
        binding.divider3.setVisibility(View.GONE);
        if (!appText.getPpSecondGuaranteeTxt().equals("")) {
            binding.guarantee2Text.setVisibility(View.VISIBLE);
            binding.guarantee2Icon.setVisibility(View.VISIBLE);
            binding.divider2.setVisibility(View.VISIBLE);
            binding.guarantee2Text.setText(appText.getPpSecondGuaranteeTxt());
            TextUtil.applyFont(appConfig, fontManager, true, binding.guarantee2Text);
            binding.guarantee2Text.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpSecondGuaranteeTxtColor(), isDarkTheme, 3));
            binding.guarantee2Icon.setIcon(AppUtil.getIcon(appConfig.getPpSecondGuaranteeIconCode()));
            binding.guarantee2Icon.setColorFilter(AppUtil.parseColor(appConfig.getPpSecondGuaranteeIconColor()), PorterDuff.Mode.SRC_IN);
        }
        if (!appText.getPpThirdGuaranteeTxt().equals("")) {
            binding.guarantee3Text.setVisibility(View.VISIBLE);
            binding.guarantee3Icon.setVisibility(View.VISIBLE);
            binding.divider3.setVisibility(View.VISIBLE);
            binding.guarantee3Text.setText(appText.getPpThirdGuaranteeTxt());
            TextUtil.applyFont(appConfig, fontManager, true, binding.guarantee3Text);
            binding.guarantee3Text.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpThirdGuaranteeTxtColor(), isDarkTheme, 3));
            binding.guarantee3Icon.setIcon(AppUtil.getIcon(appConfig.getPpThirdGuaranteeIconCode()));
            binding.guarantee3Icon.setColorFilter(AppUtil.parseColor(appConfig.getPpThirdGuaranteeIconColor()), PorterDuff.Mode.SRC_IN);
        }

        GradientDrawable gradientDrawableItem = new GradientDrawable();
        gradientDrawableItem.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gradientDrawableItem.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getPpGuaranteeBgColor(), 3));
        binding.guaranteeBox.setBackground(gradientDrawableItem);

        //Discount
        setupAmazingDiscount();

        binding.rateIcon.setIcon(AppUtil.getIcon(appConfig.getPpRatesIcCode()));
        binding.commentsIcon.setIcon(AppUtil.getIcon(appConfig.getPpCommentsIcCode()));
        binding.rateIcon.setColorFilter(AppUtil.parseColor(appConfig.getPpRatesIcColor()), PorterDuff.Mode.SRC_IN);
        binding.commentsIcon.setColorFilter(AppUtil.parseColor(appConfig.getPpCommentsIcColor()), PorterDuff.Mode.SRC_IN);
        TextUtil.applyFont(appConfig, fontManager, false, binding.rateNumber);
        TextUtil.applyFont(appConfig, fontManager, false, binding.commentsNumber);
        binding.rateNumber.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
        binding.commentsNumber.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));

        // The spec table dialog is built again on every tap. The JSON is parsed, the layout is
        // bound, and the rows are inflated each time, so no dialog state carries over between
        // openings.
        binding.specsTableRoot.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {

                // The table is parsed from the post at tap time. The null check further down
                // covers a null result.
                List<PpSpecTableItem> specs = PpSpecTableItem.fromJsonArray(post.getPpSpecTable());
                DialogHelper dialogHelper = new DialogHelper(binding.rootLayout, activity, cacheRepository, rootConfig);
                RootConfig helperRootConfig = dialogHelper.config;
                AppConfig dialogConfig = helperRootConfig.getAppConfig();
                AppText dialogText = helperRootConfig.getAppText();
                String dialogType = dialogConfig.getDialogType();
                boolean dark = dialogHelper.darkTheme;
                // Both the dialog theme and the container kind depend on the configured dialog
                // type and on the dialog helper's own dark flag.
                int dialogTheme = AppUtil.getDialogTheme(dialogType, dark);
                AppCompatActivity dialogActivity = dialogHelper.activity;
                View dialogView = dialogActivity.getLayoutInflater().inflate(R.layout.dialog_almelix_product_spec_table, null, false);
                int missingId = R.id.close;
                dialogBind:
                {
                    IconicsImageView close = (IconicsImageView) ViewBindings.findChildViewById(dialogView, missingId);
                    if (close == null) break dialogBind;
                    LinearLayout dialogRoot = (LinearLayout) dialogView;
                    missingId = R.id.header_box;
                    if ((LinearLayout) ViewBindings.findChildViewById(dialogView, missingId) == null) break dialogBind;
                    missingId = R.id.not_found;
                    TextView notFound = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
                    if (notFound == null) break dialogBind;
                    missingId = R.id.table_root;
                    ViewGroup tableRoot = (LinearLayout) ViewBindings.findChildViewById(dialogView, missingId);
                    if (tableRoot == null) break dialogBind;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(dialogView, missingId);
                    if (title == null) break dialogBind;

                    Dialog dialog;
                    // "bottom" gives a bottom sheet. Any other type gives a plain dialog, which is
                    // then stretched to full width and wrap-content height.
                    if (dialogType.equals("bottom")) {
                        dialog = new BottomSheetDialog(dialogActivity, dialogTheme);
                    } else {
                        dialog = new Dialog(dialogActivity, dialogTheme);
                    }
                    dialog.setContentView(dialogRoot);
                    dialog.setCancelable(true);
                    // The soft keyboard is kept hidden when the dialog opens.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    if (!dialogType.equals("bottom")) {
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    String fontOfAppEnvironment = dialogConfig.getFontOfAppEnvironment();
                    FontManager dialogFonts = dialogHelper.fontHelper;
                    // The font helper applies the title's font through TypefaceCallback, and its
                    // result is passed on to style the not-found text in the regular weight.
                    notFound.setTypeface(dialogFonts.getTypeface(TypefaceCallback.applyFont(dialogFonts, fontOfAppEnvironment, true, title, dialogConfig), false));
                    title.setTextColor(AppUtil.getThemedColor(dialogActivity, dialogConfig.getAppEnvironmentHeaderTextsColor(), dark, 5));
                    notFound.setTextColor(AppUtil.getThemedColor(dialogActivity, dialogConfig.getAppEnvironmentTransparentTextColor(), dark, 2));
                    notFound.setText(dialogText.getNoItemFound());
                    notFound.setVisibility(View.GONE);
                    title.setText(dialogText.getSpecification());
                    // A blank specification title or a blank close icon code hides that element,
                    // so the header can shrink to what is configured.
                    if (dialogText.getSpecification().trim().equals("")) {
                        title.setVisibility(View.GONE);
                    }
                    if (dialogConfig.getDialogCloseIconCode().trim().equals("")) {
                        close.setVisibility(View.GONE);
                    }
                    close.setIcon(AppUtil.getIcon(dialogConfig.getDialogCloseIconCode()));
                    close.setColorFilter(AppUtil.parseColor(dialogConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
                    // Close taps dismiss the dialog, and every dismissal is reported to
                    // DialogDismissListener with the helper.
                    close.setOnClickListener(new CloseDialogAction(dialog));
                    dialog.setOnDismissListener(new DialogDismissListener(dialogHelper));
                    dialogRoot.setBackground(AppUtil.getDialogBackground(dialogActivity, dialogConfig, dark));
                    // A null or empty table shows the not-found text. If the table has rows but
                    // every one is skipped, no row is added and the not-found text stays hidden.
                    if (specs != null && specs.size() > 0) {
                        for (int i = 0; i < specs.size(); i++) {
                            PpSpecTableItem spec = specs.get(i);
                            // Rows with both title and value empty are skipped entirely.
                            if (spec.getTitle().equals("") && spec.getValue().equals("")) {
                                continue;
                            }
                            View rowView = dialogActivity.getLayoutInflater().inflate(R.layout.specs_item_table_row, null, false);
                            int rowMissingId = R.id.divider;
                            rowBind:
                            {
                                View divider = ViewBindings.findChildViewById(rowView, rowMissingId);
                                if (divider == null) break rowBind;
                                rowMissingId = R.id.key;
                                TextView key = (TextView) ViewBindings.findChildViewById(rowView, rowMissingId);
                                if (key == null) break rowBind;
                                rowMissingId = R.id.key_val_root;
                                if ((LinearLayout) ViewBindings.findChildViewById(rowView, rowMissingId) == null) break rowBind;
                                rowMissingId = R.id.space;
                                View space = ViewBindings.findChildViewById(rowView, rowMissingId);
                                if (space == null) break rowBind;
                                rowMissingId = R.id.value;
                                TextView value = (TextView) ViewBindings.findChildViewById(rowView, rowMissingId);
                                if (value == null) break rowBind;

                                LinearLayout rowRoot = (LinearLayout) rowView;
                                key.setText(spec.getTitle());
                                value.setText(spec.getValue());
                                key.setTextColor(AppUtil.getThemedColor(dialogActivity, dialogConfig.getAppEnvironmentTextColor(), dark, 5));
                                value.setTextColor(AppUtil.getThemedColor(dialogActivity, dialogConfig.getAppEnvironmentTextColor(), dark, 5));
                                boolean keyBold;
                                if (spec.getValue().equals("")) {
                                    // a title without value spans the whole row
                                    space.setVisibility(View.VISIBLE);
                                    divider.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) key.getLayoutParams();
                                    layoutParams.weight = 20.0F;
                                    key.setLayoutParams(layoutParams);
                                    keyBold = true;
                                } else {
                                    space.setVisibility(View.GONE);
                                    divider.setVisibility(View.VISIBLE);
                                    keyBold = false;
                                }
                                // Header rows, those with no value, get a bold key. Key-value rows
                                // get a regular key. Values are always regular.
                                key.setTypeface(dialogFonts.getTypeface(dialogConfig.getFontOfAppEnvironment(), keyBold));
                                value.setTypeface(dialogFonts.getTypeface(dialogConfig.getFontOfAppEnvironment(), false));
                                tableRoot.addView(rowRoot);
                                continue;
                            }
                            // Reached only when a row layout lacks one of its views. It names the
                            // id that was missing.
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(rowView.getResources().getResourceName(rowMissingId)));
                        }
                    } else {
                        notFound.setVisibility(View.VISIBLE);
                        notFound.setText(dialogText.getNoItemFound());
                    }
                    // The direction follows the app layout config. It is applied only when the
                    // dialog has a window, just before it is shown.
                    if (dialog.getWindow() != null) {
                        if (dialogConfig.getAppLayoutsDirection().equals("rtl")) {
                            DialogDirectionHelper.setDirection(dialog, View.LAYOUT_DIRECTION_RTL);
                        } else {
                            DialogDirectionHelper.setDirection(dialog, View.LAYOUT_DIRECTION_LTR);
                        }
                    }
                    dialog.show();
                    return;
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(dialogView.getResources().getResourceName(missingId)));
            }
        });

        // The review opens the post screen in direct-data mode with the post's HTML data and a
        // title made of the review word and the product title. Its result comes back through
        // onActivityResult with request code 2611.
        binding.reviewRoot.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {

                Intent intent = new Intent(activity, PostActivity.class);
                intent.putExtra("for_direct_data_show_only", "1");
                intent.putExtra("direct_data_show_data", post.getData());
                intent.putExtra("direct_data_show_title", appText.getReview() + " " + post.getTitle());
                activity.startActivityForResult(intent, 2611);
            }
        });

        //Labels
        GradientDrawable label = new GradientDrawable();
        label.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        label.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getSearchLabelBgColor(), 1));
        binding.productType.setBackground(label);
        TextUtil.applyFont(appConfig, fontManager, false, binding.productType);
        binding.productType.setTextColor(AppUtil.getThemedColor(context, appConfig.getSearchLabelTxtColor(), isDarkTheme, 4));

        // Physical "object" products show no type label. "duty" shows the service label, and any
        // other type, including empty, shows the virtual label.
        if (post.getPpType().equals("object")) {
            binding.productType.setVisibility(View.GONE);
        } else if (post.getPpType().equals("duty")) {
            binding.productType.setText(appText.getLabelProductService());
        } else {
            binding.productType.setText(appText.getLabelProductVirtual());
        }
        // The id text is the appText prefix followed directly by the numeric id, with no separator
        // added.
        binding.productId.setText(appText.getProductId() + post.getId());

        //Free Shipping Top Box
        TextUtil.applyFont(appConfig, fontManager, true, binding.freeShippingText);
        binding.freeShippingText2.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        GradientDrawable gdi1 = new GradientDrawable();
        gdi1.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        gdi1.setColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getPpFreeShippingBgColor(), 3));
        binding.freeShippingBox.setBackground(gdi1);
        binding.freeShippingIcon.setIcon(AppUtil.getIcon(appConfig.getPpFreeShippingIconCode()));
        binding.freeShippingIcon.setColorFilter(AppUtil.parseColor(appConfig.getPpFreeShippingDataColors()), PorterDuff.Mode.SRC_IN);
        binding.freeShippingText.setText(appText.getFreeShipping());
        binding.freeShippingText2.setText(appText.getFreeShippingForMoreXCarts());
        binding.freeShippingText.setTextColor(AppUtil.parseColor(appConfig.getPpFreeShippingDataColors()));
        binding.freeShippingText2.setTextColor(AppUtil.parseColor(appConfig.getPpFreeShippingDataColors()));

        //Specification and Review
        TextUtil.applyFont(appConfig, fontManager, false, binding.specText);
        binding.specText.setText(appText.getSpecification());
        binding.specText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.specic.setIcon(AppUtil.getIcon(appConfig.getPpSpecsIconCode()));
        binding.specic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

        TextUtil.applyFont(appConfig, fontManager, false, binding.reviewText);
        binding.reviewText.setText(appText.getReview());
        binding.reviewText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
        binding.reviewIc.setIcon(AppUtil.getIcon(appConfig.getPpSpecsIconCode()));
        binding.reviewIc.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

        // A review shorter than 10 characters after trimming is treated as absent, and its row and
        // divider are hidden. For example, "<p></p>" is 7 characters and hides it.
        if (post.getData().trim().length() < 10) {
            binding.reviewRoot.setVisibility(View.GONE);
            binding.reviewDivider.setVisibility(View.GONE);
        }

        TextUtil.applyFont(appConfig, fontManager, false, binding.productId);
        binding.productId.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 1));

        // The post's own background color wins when non-empty. Otherwise the page background color
        // is used, themed at level 5. The price header below uses the same rule.
        binding.rootLayout.setBackgroundColor(
                AppUtil.getThemedBackgroundColor(
                        appConfig,
                        context,
                        isDarkTheme,
                        post.getBackgroundColor().equals("") ? appConfig.getPpPageBackgroundColor() : post.getBackgroundColor(),
                        5
                )
        );

        //Prices
        GradientDrawable discountBackground = new GradientDrawable();
        discountBackground.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        discountBackground.setColor(AppUtil.parseColor(appConfig.getDiscountPercentBgColor()));
        binding.discount.setTextColor(AppUtil.parseColor(appConfig.getDiscountPercentTxtColor()));
        binding.discount.setBackground(discountBackground);
        // The old price is struck through by adding the flag to the current paint flags, so other
        // flags already set are kept.
        binding.priceOld.setPaintFlags(binding.priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextUtil.applyFont(appConfig, fontManager, true, binding.price);
        TextUtil.applyFont(appConfig, fontManager, false, binding.priceOld);
        TextUtil.applyFont(appConfig, fontManager, true, binding.discount);
        binding.priceOld.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceOldTextColor(), isDarkTheme, 2));
        binding.price.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), isDarkTheme, 5));
        // The currency icon is chosen from config and tinted like the price text, so symbol and
        // number always match.
        CurrencyIcons.setCurrencyIcon(appConfig, binding.currencySymbol);
        binding.currencySymbol.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

        binding.buyBtnCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
        binding.buyBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        binding.buyBtnIcon.setIcon(AppUtil.getIcon(appConfig.getPpAddToCartIconCode()));
        binding.buyBtnIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
        TextUtil.applyFont(appConfig, fontManager, true, binding.buyBtnText);
        binding.buyBtnText.setText(appText.getAddToCart());
        // The buy button text is styled after its font and label are set.
        app.ui.style.ButtonTextStyler.apply(appConfig, binding.buyBtnText);
        binding.buyBtnLoading.setIndicator(appConfig.getLoadingModel());
        binding.buyBtnLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        TextUtil.applyFont(appConfig, fontManager, false, binding.outOfStock);
        binding.outOfStock.setText(appText.getOutOfStock());
        binding.outOfStock.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 3));

        //Main Body Color HEADER
        binding.priceLayoutBackground.setBackgroundColor(
                AppUtil.getThemedBackgroundColor(
                        appConfig,
                        context,
                        isDarkTheme,
                        post.getBackgroundColor().equals("") ? appConfig.getPpPageBackgroundColor() : post.getBackgroundColor(),
                        5
                )
        );

        //Set Loading View Color
        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);

        //Set all miniInfo Invisible
        binding.mi1.setVisibility(View.GONE);
        binding.mi1Txt.setVisibility(View.GONE);
        binding.mi2.setVisibility(View.GONE);
        binding.mi2Txt.setVisibility(View.GONE);
        binding.mi3.setVisibility(View.GONE);
        binding.mi3Txt.setVisibility(View.GONE);
        binding.mi4.setVisibility(View.GONE);
        binding.mi4Txt.setVisibility(View.GONE);
        binding.mi5.setVisibility(View.GONE);
        binding.mi5Txt.setVisibility(View.GONE);
        binding.mi6.setVisibility(View.GONE);
        binding.mi6Txt.setVisibility(View.GONE);
        //Mini Info 1
        if (!appConfig.getPpMI1Icon().equals("")) {
            binding.mi1.setVisibility(View.VISIBLE);
            binding.mi1Txt.setVisibility(View.VISIBLE);
            binding.mi1Ic.setIcon(AppUtil.getIcon(appConfig.getPpMI1Icon()));
            binding.mi1Txt.setText(appText.getPpMiniInfo1());
            TextUtil.applyFont(appConfig, fontManager, false, binding.mi1Txt);
            binding.mi1Ic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
            binding.mi1Txt.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1));
        }
        //Mini Info 2
        if (!appConfig.getPpMI2Icon().equals("")) {
            binding.mi2.setVisibility(View.VISIBLE);
            binding.mi2Txt.setVisibility(View.VISIBLE);
            binding.mi2Ic.setIcon(AppUtil.getIcon(appConfig.getPpMI2Icon()));
            binding.mi2Txt.setText(appText.getPpMiniInfo2());
            TextUtil.applyFont(appConfig, fontManager, false, binding.mi2Txt);
            binding.mi2Ic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
            binding.mi2Txt.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1));
        }
        //Mini Info 3
        if (!appConfig.getPpMI3Icon().equals("")) {
            binding.mi3.setVisibility(View.VISIBLE);
            binding.mi3Txt.setVisibility(View.VISIBLE);
            binding.mi3Ic.setIcon(AppUtil.getIcon(appConfig.getPpMI3Icon()));
            binding.mi3Txt.setText(appText.getPpMiniInfo3());
            TextUtil.applyFont(appConfig, fontManager, false, binding.mi3Txt);
            binding.mi3Ic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
            binding.mi3Txt.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1));
        }
        //Mini Info 4
        if (!appConfig.getPpMI4Icon().equals("")) {
            binding.mi4.setVisibility(View.VISIBLE);
            binding.mi4Txt.setVisibility(View.VISIBLE);
            binding.mi4Ic.setIcon(AppUtil.getIcon(appConfig.getPpMI4Icon()));
            binding.mi4Txt.setText(appText.getPpMiniInfo4());
            TextUtil.applyFont(appConfig, fontManager, false, binding.mi4Txt);
            binding.mi4Ic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
            binding.mi4Txt.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1));
        }
        //Mini Info 5
        if (!appConfig.getPpMI5Icon().equals("")) {
            binding.mi5.setVisibility(View.VISIBLE);
            binding.mi5Txt.setVisibility(View.VISIBLE);
            binding.mi5Ic.setIcon(AppUtil.getIcon(appConfig.getPpMI5Icon()));
            binding.mi5Txt.setText(appText.getPpMiniInfo5());
            TextUtil.applyFont(appConfig, fontManager, false, binding.mi5Txt);
            binding.mi5Ic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
            binding.mi5Txt.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1));
        }
        //Mini Info 6
        if (!appConfig.getPpMI6Icon().equals("")) {
            binding.mi6.setVisibility(View.VISIBLE);
            binding.mi6Txt.setVisibility(View.VISIBLE);
            binding.mi6Ic.setIcon(AppUtil.getIcon(appConfig.getPpMI6Icon()));
            binding.mi6Txt.setText(appText.getPpMiniInfo6());
            TextUtil.applyFont(appConfig, fontManager, false, binding.mi6Txt);
            binding.mi6Ic.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
            binding.mi6Txt.setTextColor(AppUtil.getThemedColor(context, appConfig.getPpMIColor(), isDarkTheme, 1));
        }

        // Variables run before comments and after the price views are styled. The state that
        // applyVariableState sets then shows on fully styled views.
        setupVariables();
        setupComments();
    }

    /**
     * Builds the buy area from the post's variable JSON. It parses the map items and the variable
     * list, sets up the already-bought box and the buy button, and then shows one of three things:
     * a single base price, an error text, or one selectable row per variable key with the default
     * map item applied.
     */
    public final void setupVariables() {

        String ppVariablesList = post.getPpVariablesList();
        String ppVariablesMap = post.getPpVariablesMap();

        TextUtil.applyFont(appConfig, fontManager, false, binding.variablesError);
        binding.variablesError.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 3));

        // A blank map JSON shows the error text and hides the whole price header. The buy button
        // gets no click listener, because setup stops here.
        if (ppVariablesMap.trim().equals("")) {

            binding.variablesError.setVisibility(View.VISIBLE);
            binding.variablesError.setText("VariablesError: Empty Json");
            binding.priceLayoutBackground.setVisibility(View.GONE);
            return;

        } else {

            List<PpVariableMapItem> dataVariable = PpVariableMapItem.fromJsonArray(ppVariablesMap);
            List<PpVariableListItem> variableList = PpVariableListItem.fromJsonArray(ppVariablesList);

            // A map that parses to no items is treated like a blank one: the price header is
            // hidden and setup stops.
            if (dataVariable.size() == 0) {

                binding.variablesError.setVisibility(View.VISIBLE);
                binding.variablesError.setText("VariablesError: Map Array Size is Zero");
                binding.priceLayoutBackground.setVisibility(View.GONE);
                return;
            }

            //Buy Button Style Before BuyBtn Click
            if (
                    (post.getPpUserCanBuyAgain() == 0) &&
                            (post.getUserHasBoughtThisVirtualProduct() == 1)
            ) {
                // When the product can't be bought again and the user already owns it, the button
                // is dimmed to 0.7 but stays tappable. The tap then shows a message instead of
                // ordering.
                binding.buyBtnCard.setAlpha(0.7f);
            }

            //Already Bought This Product Box
            if (post.getUserHasBoughtThisVirtualProduct() == 1) {
                // Owners see a box with a button that starts the post's configured action through
                // ActionRouter. An empty button icon is hidden, and an empty button text falls
                // back to the download label.
                binding.alreadyBoughtRoot.setVisibility(View.VISIBLE);
                GradientDrawable gdi = new GradientDrawable();
                gdi.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                gdi.setColor(AppUtil.parseColor(appConfig.getAlreadyBoughtThisProductBackgroundColor()));
                binding.alreadyBoughtRoot.setBackground(gdi);
                TextUtil.applyFont(appConfig, fontManager, false, binding.alreadyBoughtHeader);
                binding.alreadyBoughtHeader.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                binding.alreadyBoughtHeader.setText(appText.getYouAlreadyPurchasedThisProduct());
                binding.virtualIntentBtnCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getAlreadyBoughtThisProductButtonColor()));
                binding.virtualIntentBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
                if (post.getPpVirtualIntentBtnIcon().trim().equals("")) {
                    binding.virtualIntentBtnIcon.setVisibility(View.GONE);
                } else {
                    binding.virtualIntentBtnIcon.setIcon(AppUtil.getIcon(post.getPpVirtualIntentBtnIcon()));
                    binding.virtualIntentBtnIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                }
                TextUtil.applyFont(appConfig, fontManager, true, binding.virtualIntentBtnText);
                binding.virtualIntentBtnText.setText(post.getPpVirtualIntentBtnText());
                if (post.getPpVirtualIntentBtnText().trim().equals("")) {
                    binding.virtualIntentBtnText.setText(appText.getDownloadProduct());
                }
                app.ui.style.ButtonTextStyler.apply(appConfig, binding.virtualIntentBtnText);
                binding.virtualIntentBtnCard.setOnClickListener(new ClickAction() {
                    @Override
                    public void onClick() {

                        new ActionRouter(
                                binding.rootLayout,
                                activity,
                                cacheRepository,
                                rootConfig
                        )
                                .dispatchAction(
                                        post.getPpVirtualIntentType(),
                                        post.getPpVirtualIntentData()
                                );
                    }
                });
            } else {
                binding.alreadyBoughtRoot.setVisibility(View.GONE);
            }

            binding.buyBtnCard.setOnClickListener(new ClickAction() {
                @Override
                public void onClick() {
                    // Guests get a login dialog, with a PhysicalProductHolder for this activity as
                    // its callback target, and no request is sent.
                    if (!cacheRepository.isLoggedIn()) {
                        new DialogHelper(binding.rootLayout, activity, cacheRepository, rootConfig)
                                .showConfirmDialog(
                                        true,
                                        appText.getLoginOrSignup(),
                                        appText.getNeedToLoginToBuyProduct(),
                                        appText.getLogin(),
                                        appText.getCancel(),
                                        "",
                                        new PhysicalProductDialogCallback(new PhysicalProductHolder(PhysicalProductActivity.this)));
                        return;
                    }
                    // The spinner replaces the button text and icon before the request.
                    // PhysicalProductCallback is expected to restore them.
                    binding.buyBtnLoading.setVisibility(View.VISIBLE);
                    binding.buyBtnText.setVisibility(View.GONE);
                    binding.buyBtnIcon.setVisibility(View.GONE);

                    // The same rule as the dimming above blocks a repeat purchase here, with a
                    // message instead of a request.
                    if (
                            (post.getPpUserCanBuyAgain() == 0) &&
                                    (post.getUserHasBoughtThisVirtualProduct() == 1)
                    ) {
                        AppUtil.showMessage(appConfig, activity, binding.rootLayout, appText.getYouAlreadyPurchasedThisItemAndYouCantBuyAgain());
                    } else {
                        // The add-to-cart reply handler is stored on the DAO before the request is
                        // queued. The request is queued with a Bs5ResponseCallbackC built from
                        // that same DAO.
                        OnlineDAO dao = onlineDao;
                        String token = cacheRepository.getToken();
                        int productId = post.getId();
                        int variableId = selectedVariableMapId;
                        dao.genericCallback = new PhysicalProductCallback(new PhysicalProductHolder(PhysicalProductActivity.this));
                        // The request body holds a package name, the session token under
                        // "user_id", the product id, and the selected variable map id at tap time.
                        // All values are sent as strings.
                        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename",
                                "com.example.shopapp"), new kotlin.Pair<>("user_id", token));
                        map.put("product_id", String.valueOf(productId));
                        map.put("variable_id", String.valueOf(variableId));
                        // The request is named by the DAO's engine key with "Order" and
                        // "add_item_to_cart".
                        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Order", "add_item_to_cart", map);
                        dao.apiService.postMajorRequest(json).enqueue(new Bs5ResponseCallbackC(dao));
                    }
                }
            });

            // One map item with an empty variable list is a product with no choices. Splitting ""
            // gives one empty entry, so selectedVariableIds is [""], and the item is applied
            // directly.
            if (
                    (dataVariable.size() == 1) &&
                            (dataVariable.get(defaultZero).getVariables().equals(""))
            ) {
                //Has no Variable But Only Base Price
                selectedVariableIds = new LinkedList<>(Arrays.asList(dataVariable.get(defaultZero).getVariables().split(",")));
                applyVariableState(dataVariable.get(defaultZero), false);
                // This sets the id even when the base item isn't in stock, so the value a later
                // buy sends is always the base item's id.
                selectedVariableMapId = dataVariable.get(defaultZero).getId();
            } else if (variableList.size() <= defaultZero) {

                binding.variablesError.setVisibility(View.VISIBLE);
                binding.variablesError.setText("VariablesError: Empty Variable List!");
                return;

            } else if (dataVariable.size() <= defaultZero) {

                binding.variablesError.setVisibility(View.VISIBLE);
                binding.variablesError.setText("VariablesError: Empty Variable Map!");
                return;

            } else {

                //collect the ids of all variables used by the map items
                final List<String> variableIDs = new ArrayList<>();
                // Every map item's comma list is merged and duplicates are kept. For example,
                // items "3,7" and "4,7" give [3, 7, 4, 7], which works the same for the contains
                // test below.
                for (int i = defaultZero; i < dataVariable.size(); i++) {
                    final String variables = dataVariable.get(i).getVariables();
                    if (!variables.equals("")) {
                        final List<String> tempIds = new LinkedList<>(Arrays.asList(variables.split(",")));
                        variableIDs.addAll(tempIds);
                    }
                }

                //cut unUsed variables. because some of variable may not have been defined on product
                final List<PpVariableListItem> usedList = new ArrayList<>();
                // A variable is kept only if some map item uses its id. Ids are compared as
                // strings, so "7" matches the integer id 7.
                for (int i = defaultZero; i < variableList.size(); i++) {
                    if (variableIDs.contains(String.valueOf(variableList.get(i).getId()))) {
                        usedList.add(variableList.get(i));
                    }
                }

                //create multy variable list
                final Map<String, List<PpVariableListItem>> variableMap = new HashMap<>();
                // Used variables are grouped by their variable key. For example, two color entries
                // and one size entry give {color: [two items], size: [one item]}, and each key
                // becomes one row.
                for (int i = defaultZero; i < usedList.size(); i++) {
                    final PpVariableListItem item = usedList.get(i);
                    final String key = item.getVariable();
                    if (key == null) {
                        AppUtil.showToast(context, "found");
                    }
                    if (variableMap.containsKey(key)) {
                        List value = variableMap.get(key);
                        value.add(item);
                        variableMap.put(key, value);
                    } else {
                        final List<PpVariableListItem> temp = new ArrayList<>();
                        temp.add(item);
                        variableMap.put(key, temp);
                    }
                }

                // If no variables are left after filtering, the error text shows and the price
                // header is hidden.
                if (variableMap.size() <= defaultZero) {

                    binding.variablesError.setVisibility(View.VISIBLE);
                    binding.variablesError.setText("VariablesError: Empty Variable List HashMap!");
                    binding.priceLayoutBackground.setVisibility(View.GONE);

                } else {

                    //select first non-out_of_stock doc
                    final PpVariableMapItem defaultMapItem = AppUtil.findDefaultVariableMapItem(dataVariable);
                    // AppUtil.findDefaultVariableMapItem found none here, so only a toast is shown
                    // and no rows are built.
                    if (defaultMapItem == null) {
                        AppUtil.showToast(context, "no Variable has defined on This Product");
                        return;
                    }

                    // The default item's ids are stored before the rows are drawn, because each
                    // item compares its id against this list to mark its selected border.
                    selectedVariableIds = new LinkedList<>(
                            Arrays.asList(
                                    defaultMapItem.getVariables().split(",")
                            )
                    );
                    applyVariableState(defaultMapItem, false);

                    // Rows follow HashMap iteration order, so the order of the keys on screen
                    // isn't fixed by the JSON order.
                    for (final Map.Entry<String, List<PpVariableListItem>> entry : variableMap.entrySet()) {

                        final String key = entry.getKey();
                        final List<PpVariableListItem> value = entry.getValue();
                        View rowView = inflater.inflate(R.layout.pp_variable_row, null, false);
                        int rowMissingId = R.id.row_current_selected_var_id;
                        rowBind:
                        {
                            TextView rowCurrentSelectedVarId = (TextView) ViewBindings.findChildViewById(rowView, rowMissingId);
                            if (rowCurrentSelectedVarId == null) break rowBind;
                            rowMissingId = R.id.variable_code;
                            TextView variableCode = (TextView) ViewBindings.findChildViewById(rowView, rowMissingId);
                            if (variableCode == null) break rowBind;
                            rowMissingId = R.id.variable_header_data;
                            TextView variableHeaderData = (TextView) ViewBindings.findChildViewById(rowView, rowMissingId);
                            if (variableHeaderData == null) break rowBind;
                            rowMissingId = R.id.variable_header_icon;
                            IconicsImageView variableHeaderIcon = (IconicsImageView) ViewBindings.findChildViewById(rowView, rowMissingId);
                            if (variableHeaderIcon == null) break rowBind;
                            rowMissingId = R.id.variable_header_name;
                            TextView variableHeaderName = (TextView) ViewBindings.findChildViewById(rowView, rowMissingId);
                            if (variableHeaderName == null) break rowBind;
                            rowMissingId = R.id.variable_items_box;
                            LinearLayout variableItemsBox = (LinearLayout) ViewBindings.findChildViewById(rowView, rowMissingId);
                            if (variableItemsBox == null) break rowBind;

                            final VariableRowBinding bindingVariableRoot = new VariableRowBinding((LinearLayout) rowView,
                                    rowCurrentSelectedVarId, variableCode, variableHeaderData, variableHeaderIcon,
                                    variableHeaderName, variableItemsBox);

                            // Each key needs a matching entry in the root variable map for its
                            // label and icon. A missing entry shows a toast and returns. Rows
                            // already added stay, and later keys are not drawn.
                            final VariableMapItem variableItem = AppUtil.findVariableMapItem(key, rootConfig.getVariableMap());
                            if (variableItem == null) {
                                //This means there is no Map For this variable(Error)or root is empty
                                AppUtil.showToast(context, "RootConfig Variable Map is Empty!");
                                return;
                            }
                            // The raw key is written into the row's code view, so the row carries
                            // its key along with it.
                            variableCode.setText(key);
                            variableHeaderName.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                            variableHeaderName.setText(variableItem.getVariableText());
                            variableHeaderName.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));

                            variableHeaderData.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            variableHeaderData.setText("");
                            variableHeaderData.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));

                            // The header icon shows only when the variable map entry has an icon
                            // code.
                            variableHeaderIcon.setVisibility(View.GONE);
                            if (!variableItem.getIcon().equals("")) {
                                variableHeaderIcon.setVisibility(View.VISIBLE);
                                variableHeaderIcon.setIcon(AppUtil.getIcon(variableItem.getIcon()));
                                variableHeaderIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2), PorterDuff.Mode.SRC_IN);
                            }

                            // The selected-id and header text start empty. They are filled only if
                            // one of this row's items appears in selectedVariableIds.
                            variableHeaderData.setText("");
                            rowCurrentSelectedVarId.setText("");

                            //Set All Variable Item
                            for (int i = defaultZero; i < value.size(); i++) {

                                PpVariableListItem itemVar = value.get(i);

                                View itemView = inflater.inflate(R.layout.pp_variable_item, null, false);
                                int itemMissingId = R.id.color_ic;
                                itemBind:
                                {
                                    View colorIc = ViewBindings.findChildViewById(itemView, itemMissingId);
                                    if (colorIc == null) break itemBind;
                                    itemMissingId = R.id.variable_item_id;
                                    TextView variableItemId = (TextView) ViewBindings.findChildViewById(itemView, itemMissingId);
                                    if (variableItemId == null) break itemBind;
                                    itemMissingId = R.id.variable_item_root;
                                    LinearLayout variableItemRoot = (LinearLayout) ViewBindings.findChildViewById(itemView, itemMissingId);
                                    if (variableItemRoot == null) break itemBind;
                                    itemMissingId = R.id.variable_item_text;
                                    TextView variableItemText = (TextView) ViewBindings.findChildViewById(itemView, itemMissingId);
                                    if (variableItemText == null) break itemBind;

                                    final VariableItemBinding bindingVariableItem = new VariableItemBinding((LinearLayout) itemView,
                                            colorIc, variableItemId, variableItemRoot, variableItemText);

                                    variableItemId.setText(String.valueOf(itemVar.getId()));
                                    variableItemText.setText(itemVar.getText());
                                    TextUtil.applyFont(appConfig, fontManager, false, variableItemText);
                                    variableItemText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));

                                    // Only the key "color" draws swatches. The item's value is
                                    // looked up as a color code in the root color map, and the
                                    // first match gives the hex data.
                                    if (key.equals("color")) {

                                        final String colorCode = itemVar.getValue();
                                        String hexData = "";
                                        List<ColorMapItem> colorMaps = rootConfig.getColorMap();
                                        if (colorMaps.size() != 0) {
                                            for (int j = defaultZero; j < colorMaps.size(); j++) {
                                                if (colorCode.equals(colorMaps.get(j).getColorCode())) {
                                                    hexData = colorMaps.get(j).getData();
                                                    break;
                                                }
                                            }
                                        }
                                        // A swatch is drawn only when a match was found. It is a
                                        // rounded 20 dp fill with a thin translucent grey border.
                                        if (!hexData.equals("")) {
                                            bindingVariableItem.colorIc.setVisibility(View.VISIBLE);
                                            GradientDrawable gradientDrawable = new GradientDrawable();
                                            gradientDrawable.setCornerRadius(AppUtil.dpToPx(20));
                                            gradientDrawable.setColor(AppUtil.parseColor(hexData));
                                            gradientDrawable.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor("#8181814A"));
                                            bindingVariableItem.colorIc.setBackground(gradientDrawable);
                                        }
                                    }

                                    // Each item gets its own border drawable. It uses the selected
                                    // color when the item's id is in selectedVariableIds and the
                                    // not-selected color otherwise.
                                    final GradientDrawable gdi = new GradientDrawable();
                                    gdi.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                    String stroke = appConfig.getPpVariableItemNotSelectedColor();
                                    // A selected item also writes its id and text into the row. If
                                    // a list holds two ids from the same row, the later item's
                                    // values win.
                                    if (selectedVariableIds.contains(String.valueOf(itemVar.getId()))) {
                                        stroke = appConfig.getPpVariableItemSelectedColor();
                                        final String sIntId = String.valueOf(itemVar.getId());
                                        bindingVariableRoot.rowCurrentSelectedVarId.setText(sIntId);
                                        bindingVariableRoot.variableHeaderData.setText(itemVar.getText());
                                    }
                                    gdi.setStroke(AppUtil.dpToPx(1), AppUtil.parseColor(stroke));
                                    bindingVariableItem.variableItemRoot.setBackground(gdi);

                                    // Taps go to VariableSelectionUpdater with this activity, the
                                    // item and row bindings, and the full list of map items, so
                                    // the tapped choice can be matched to a map item.
                                    bindingVariableItem.variableItemRoot.setOnClickListener(new VariableSelectionUpdater(this, bindingVariableItem, bindingVariableRoot, dataVariable));

                                    bindingVariableRoot.variableItemsBox.addView(bindingVariableItem.root);
                                    continue;
                                }
                                String resourceName = itemView.getResources().getResourceName(itemMissingId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }

                            // The row joins the page only after all its items bind, so a failed
                            // item binding throws before a half-built row is shown.
                            binding.variablesRoot.addView(bindingVariableRoot.root);
                            continue;
                        }
                        String resourceName = rowView.getResources().getResourceName(rowMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }

        }
    }

    /**
     * A post that is under construction shows a full-screen notice to non-admin users and stops
     * there. Admins get a message and then the normal page. Posts not under construction go
     * straight to showProduct.
     */
    public final void showPostOrUnderConstruction() {

        if (post.getIsUnderConstruction() != 0) {

            // Only a logged-in user whose cached user object has admin flag 1 passes. A missing
            // user object counts as not admin.
            if (
                    cacheRepository.isLoggedIn() &&
                            cacheRepository.getRootConfig().getUserObject() != null &&
                            cacheRepository.getRootConfig().getUserObject().getIsAdmin() == 1
            ) {
                // Admins see both texts on two lines and then fall through to the normal page
                // below.
                AppUtil.showMessage(appConfig, activity, binding.rootLayout, appText.getProductIsUnderConstruction() + "\n" + appText.getYouHaveAccessToThisAsAnAdmin());
            } else {
                // The notice replaces the loading view. Its back icon finishes the activity
                // through PhysicalProductFinishTask, and the return keeps showProduct from
                // running.
                binding.loadingView.setVisibility(View.GONE);
                binding.underConstructView.setVisibility(View.VISIBLE);
                binding.underConstructView.setBackgroundColor(
                        AppUtil.getThemedBackgroundColor(
                                appConfig,
                                context,
                                isDarkTheme,
                                appConfig.getAppEnvironmentMainBackgroundColor(),
                                2
                        )
                );
                binding.underConstructBackIcon.setIcon(AppUtil.getIcon(appConfig.getBackArrowIconCode()));
                binding.underConstructBackIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                TextUtil.applyFont(appConfig, fontManager, false, binding.underConstructTitle);
                binding.underConstructTitle.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                TextUtil.applyFont(appConfig, fontManager, false, binding.underConstructDescription);
                binding.underConstructDescription.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                binding.underConstructBackIcon.setOnClickListener(new PhysicalProductFinishTask(PhysicalProductActivity.this));
                binding.underConstructTitle.setText(post.getTitle());
                binding.underConstructIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4), PorterDuff.Mode.SRC_IN);
                binding.underConstructIcon.setIcon(AppUtil.getIcon(appConfig.getUnderConstructionIconCode()));
                binding.underConstructDescription.setText(appText.getProductIsUnderConstruction());
                return;
            }

        }
        // This is reached for normal posts and for admins, and hides any notice before the page is
        // filled.
        binding.underConstructView.setVisibility(View.GONE);
        showProduct();
    }

    /**
     * Holds the product screen for the add-to-cart reply and the buy-login dialog.
     */
    public static final class PhysicalProductHolder {
        public final PhysicalProductActivity owner;

        public PhysicalProductHolder(PhysicalProductActivity owner) {
            this.owner = owner;
        }
    }

    /**
     * Holds the product screen for the favourite-login dialog.
     */
    public static final class ActionHandler {
        public final PhysicalProductActivity cur;

        public ActionHandler(PhysicalProductActivity cur) {
            this.cur = cur;
        }
    }

    /**
     * Holds the product screen for the favourite add and remove replies.
     */
    public static final class FavoriteClickAction {
        public final PhysicalProductActivity activity;

        public FavoriteClickAction(PhysicalProductActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Gallery page taps: opens the full-screen gallery with the product's image URLs.
     */
    public static final class PhysicalProductActivityListener implements PhysicalProductGalleryAdapter.PhysicalProductSelectionListener {
        public final PhysicalProductActivity activity;
        /**
         * A copy of the page URLs made when the adapter was built, in the same order as the
         * gallery pages, starting with the main image when there is one.
         */
        public final ArrayList<String> galleryData;

        public PhysicalProductActivityListener(PhysicalProductActivity activity, ArrayList<String> galleryData) {
            this.activity = activity;
            this.galleryData = galleryData;
        }
    }
}
