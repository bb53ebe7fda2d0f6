/*
 * Builds the donation screen entirely in onCreate from the root config held by CacheRepository. It
 * first settles the dark-theme preference, then styles the status and navigation bars, sets the
 * window flags, orientation and layout direction, and finally inflates the layout and fills it
 * with one card per configured donation. The fields set at the start of onCreate (config, texts,
 * font helper, inflater, darkMode) are read by every later step, so that setup must stay first.
 * onDestroy closes the database of the CacheRepository created in onCreate.
 */
package ir.almelix.mpapp.activities;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.binding.DonateViewHolder;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.DonatesItem;
import ir.almelix.mpapp.models.RootConfig;

import java.util.List;

public class DonateActivity extends AppCompatActivity {

    /**
     * Both context and activity are set to this same instance in onCreate; they are kept as two
     * fields and used interchangeably.
     */
    public DonateActivity context;
    public DonateActivity activity;
    public DonateViewHolder binding;
    public CacheRepository appDataManager;
    public FontManager fontHelper;
    public PreferenceStore prefs;

    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public LayoutInflater layoutInflater;

    /**
     * Starts false and is overwritten in onCreate once the preference and device night-mode checks
     * have run; every themed color below reads it.
     */
    public boolean darkMode = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;

        appDataManager = new CacheRepository(context);
        prefs = new PreferenceStore(context);
        fontHelper = new FontManager(context);
        // The config, app config and texts are read once here and reused for all styling and for
        // the donation list, so later steps see the values from this moment.
        rootConfig = appDataManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        layoutInflater = activity.getLayoutInflater();
        StringParser stringParser = new StringParser();

        // Decide the initial theme from the config unless the user has changed it
        PreferenceStore themePrefs = new PreferenceStore(activity);
        String darkThemeChangedByUser = themePrefs.getString("DarkThemeChangedByUser");
        // The config decides the theme only while DarkThemeChangedByUser is empty or "0"; any
        // other stored value leaves the earlier saved theme untouched.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // Both "depend_on_device" options behave the same on API 29 and above (follow the
            // device and copy its night mode); they differ only below 29, where "but_yes" forces
            // dark and "but_no" forces light.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowDeviceTheme(true);
                    // The night_mode string resource is compared with "night" to detect the device
                    // night mode, so it must resolve to "night" only in the night-qualified
                    // resources.
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowDeviceTheme(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowDeviceTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowDeviceTheme(false);
                    themePrefs.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePrefs.setFollowDeviceTheme(false);
                themePrefs.setDarkTheme(true);
            } else {
                themePrefs.setFollowDeviceTheme(false);
                themePrefs.setDarkTheme(false);
            }
        }
        darkMode = prefs.isDarkTheme();

        // Follow the device night mode on Android 10 and newer when enabled
        PreferenceStore devicePrefs = new PreferenceStore(activity);
        boolean followedDarkMode = darkMode;
        int sdkInt = Build.VERSION.SDK_INT;
        // This check runs even when the user changed the theme, so with following on and API 29 or
        // higher the stored dark flag is rewritten to match the device. Example: a user-chosen
        // dark theme on a device in day mode ends with darkMode false.
        if (sdkInt >= 29 && devicePrefs.isFollowDeviceTheme()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                devicePrefs.setDarkTheme(true);
                followedDarkMode = true;
            } else {
                devicePrefs.setDarkTheme(false);
                followedDarkMode = false;
            }
        }
        darkMode = followedDarkMode;

        // The bar styling comes after the theme writes above, so the isDarkTheme reads below see
        // the theme just settled.
        Window window = activity.getWindow();
        PreferenceStore barPrefs = new PreferenceStore(activity);
        // Dark theme clears the light-status-bar bit so status icons draw light, and hands the
        // adjusted flags to StatusBarHelper.applyDark.
        if (barPrefs.isDarkTheme()) {
            View decorView = window.getDecorView();
            StatusBarHelper.applyDark(decorView,
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below API 27 the light-mode case sets a fixed grey navigation bar color and leaves the
        // light-navigation-bar bit alone; from 27 it sets that bit and an opaque white bar.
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
                NavigationBarHelper.applyDark(decorView,
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }

        // FLAG_SECURE blocks screenshots and display on non-secure screens; it is added or cleared
        // on every create, so a config change takes effect on the next launch of this screen.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The keep-screen-on flag is likewise set or cleared each time, following the stored
        // preference.
        if (barPrefs.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        String orientationLimit = appConfig.getOrientationLimit();
        // "full_user" and any unknown or unlisted value fall through to FULL_USER orientation.
        switch (orientationLimit) {
            case "full_sensor":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "full_user":
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Only the exact value "rtl" mirrors the layout; every other value forces left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        View viewToInflate;
        // Inflated with no parent and without attaching, so the root becomes the content view only
        // through setContentView below.
        viewToInflate = getLayoutInflater().inflate(R.layout.activity_donates, null, false);
        // viewId always holds the id of the last view looked up, so if a lookup fails it names the
        // missing view in the exception below.
        int viewId;
        // binding.actionbar
        viewId = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) ViewBindings.findChildViewById(viewToInflate, viewId);

        // Each lookup is nested in the one before it, so binding is created and the content view
        // set only when all eight child views exist.
        if (actionbar != null) {
            // binding.actionbarTitle
            viewId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) ViewBindings.findChildViewById(viewToInflate, viewId);

            if (actionbarTitle != null) {
                // binding.backIcon
                viewId = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) ViewBindings.findChildViewById(viewToInflate, viewId);

                if (backIcon != null) {
                    // binding.donatesRoot
                    viewId = R.id.donates_root;
                    LinearLayout donatesRoot = (LinearLayout) ViewBindings.findChildViewById(viewToInflate, viewId);

                    if (donatesRoot != null) {
                        // binding.loading
                        viewId = R.id.loading;
                        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) ViewBindings.findChildViewById(viewToInflate, viewId);

                        if (loading != null) {
                            // binding.nothingFoundIcon
                            viewId = R.id.nothing_found_icon;
                            IconicsImageView nothingFoundIcon = (IconicsImageView) ViewBindings.findChildViewById(viewToInflate, viewId);

                            if (nothingFoundIcon != null) {
                                // binding.nothingFoundText
                                viewId = R.id.nothing_found_text;
                                TextView nothingFoundText = (TextView) ViewBindings.findChildViewById(viewToInflate, viewId);

                                if (nothingFoundText != null) {
                                    // binding.nothingFoundView
                                    viewId = R.id.nothing_found_view;
                                    LinearLayout nothingFoundView = (LinearLayout) ViewBindings.findChildViewById(viewToInflate, viewId);

                                    if (nothingFoundView != null) {
                                        // binding.root
                                        LinearLayout root = (LinearLayout) viewToInflate;
                                        binding = new DonateViewHolder(
                                                root, actionbar, donatesRoot, nothingFoundView,
                                                root, actionbarTitle, nothingFoundText, backIcon,
                                                nothingFoundIcon, loading);
                                        setContentView(root);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding is still null only when a lookup failed. Example: if back_icon is missing,
        // viewId is R.id.back_icon and the message gives that resource name.
        if (binding == null) {
            String resourceName = viewToInflate.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding.actionbarTitle.setText(appText.getDonate());
        AppUtil.styleActionBar(context, appConfig, fontHelper, darkMode, binding.backIcon, binding.actionbarTitle, binding.actionbar);
        // The back icon listener is built with this activity; what it does on click lies in
        // DonateCloseAction.
        binding.backIcon.setOnClickListener(new DonateCloseAction(this));

        // The numeric last arguments to the themed color helpers (5, 1, 2, 3) are passed as given
        // and differ per view.
        binding.root.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkMode, appConfig.getAppEnvironmentMainBackgroundColor(),5));
        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(this.appConfig, binding.loading);
        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getNothingFoundIconColor(), darkMode,1), PorterDuff.Mode.SRC_IN);
        binding.nothingFoundText.setText(appText.getNoDonateHasFound());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(), darkMode,2));
        TextUtil.applyFont(appConfig, fontHelper, false, binding.nothingFoundText);
        // Every optional view starts hidden; the list check below shows the right group, and the
        // loading indicator stays hidden.
        binding.nothingFoundView.setVisibility(View.GONE);
        binding.nothingFoundIcon.setVisibility(View.GONE);
        binding.nothingFoundText.setVisibility(View.GONE);
        binding.loading.setVisibility(View.GONE);

        List<DonatesItem> donatesList = rootConfig.getDonates();

        // An empty list shows the nothing-found icon and text and hides the list container;
        // otherwise only the container is shown and filled.
        if(donatesList.size() < 1) {
            binding.nothingFoundView.setVisibility(View.VISIBLE);
            binding.nothingFoundIcon.setVisibility(View.VISIBLE);
            binding.nothingFoundText.setVisibility(View.VISIBLE);
            binding.donatesRoot.setVisibility(View.GONE);
        }
        else {
            binding.donatesRoot.setVisibility(View.VISIBLE);

            // Each iteration inflates its own item layout, styles it from the config and appends
            // it to donatesRoot, so the cards appear in list order.
            for (int i=0; i<donatesList.size(); i++) {
                DonatesItem donatesItem = donatesList.get(i);

                View itemView = layoutInflater.inflate(R.layout.item_donate_for_purchase, null, false);
                int itemViewId = R.id.buy_btn_card;
                // As with the screen layout, the lookups are nested and itemViewId tracks the last
                // id tried, so a missing child in any item stops the screen with an exception
                // naming that id.
                CardView buyBtnCard = (CardView) ViewBindings.findChildViewById(itemView, itemViewId);
                if (buyBtnCard != null) {
                    itemViewId = R.id.buy_btn_icon;
                    IconicsImageView buyBtnIcon = (IconicsImageView) ViewBindings.findChildViewById(itemView, itemViewId);
                    if (buyBtnIcon != null) {
                        itemViewId = R.id.buy_btn_text;
                        TextView buyBtnText = (TextView) ViewBindings.findChildViewById(itemView, itemViewId);
                        if (buyBtnText != null) {
                            itemViewId = R.id.card;
                            CardView card = (CardView) ViewBindings.findChildViewById(itemView, itemViewId);
                            if (card != null) {
                                itemViewId = R.id.currency_symbol;
                                ImageView currencySymbol = (ImageView) ViewBindings.findChildViewById(itemView, itemViewId);
                                if (currencySymbol != null) {
                                    itemViewId = R.id.icon;
                                    IconicsImageView icon = (IconicsImageView) ViewBindings.findChildViewById(itemView, itemViewId);
                                    if (icon != null) {
                                        itemViewId = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(itemView, itemViewId);
                                        if (price != null) {
                                            LinearLayout itemRoot = (LinearLayout) itemView;
                                            itemViewId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(itemView, itemViewId);
                                            if (title != null) {
                                                // Card and buy button take their corner radius from
                                                // the same AppConfigRadius.cardRadius value.
                                                card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, darkMode, appConfig.getAppEnvironmentBoxesBackgroundColor(),3));
                                                card.setRadius(AppConfigRadius.cardRadius(appConfig));
                                                // The price typeface is set directly and then passed
                                                // to TextUtil.applyFont and ButtonTextStyler, so the
                                                // later calls may override it.
                                                price.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                                price.setVisibility(View.VISIBLE);
                                                TextUtil.applyFont(appConfig, fontHelper, true, price);
                                                app.ui.style.ButtonTextStyler.apply(appConfig, price);
                                                // The raw price goes through formatPrice and then
                                                // localizeDigits, so digits are localized after
                                                // formatting.
                                                price.setText(AppUtil.localizeDigits(appConfig, AppUtil.formatPrice(donatesItem.getPrice())));
                                                CurrencyIcons.setCurrencyIcon(appConfig, currencySymbol);
                                                // The currency symbol and buy icon are tinted with
                                                // the on-button text color, to match the text drawn
                                                // on the buy button.
                                                currencySymbol.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                                                buyBtnCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                                                buyBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
                                                buyBtnIcon.setIcon(AppUtil.getIcon(appConfig.getBuyBtnIcon()));
                                                buyBtnIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                                                TextUtil.applyFont(appConfig, fontHelper, false, buyBtnText);
                                                buyBtnText.setText(appText.getPayDonate());

                                                // An empty donate icon code hides the icon view; the
                                                // icon and tint are still applied to it afterwards.
                                                if (appConfig.getDonateIcon().equals("")) {
                                                    icon.setVisibility(View.GONE);
                                                }

                                                icon.setIcon(AppUtil.getIcon(appConfig.getDonateIcon()));
                                                icon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), darkMode,2), PorterDuff.Mode.SRC_IN);

                                                TextUtil.applyFont(appConfig, fontHelper, false, title);
                                                title.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkMode,5));
                                                // The item name is passed through localizeDigits
                                                // like the price.
                                                title.setText(AppUtil.localizeDigits(appConfig, donatesItem.getName()));

                                                // The loop index i is copied into the listener when
                                                // it is built, so each buy button keeps its own
                                                // position in donatesList.
                                                buyBtnCard.setOnClickListener(new DonateGatewayTask(this, donatesList, i));

                                                binding.donatesRoot.addView(itemRoot);
                                                // continue skips the throw below, which is reached
                                                // only when a lookup in this item failed.
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(itemViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that stopped before appDataManager was assigned;
        // otherwise the database opened through it is closed here.
        if(appDataManager != null)
            appDataManager.closeDatabase();
    }
}
