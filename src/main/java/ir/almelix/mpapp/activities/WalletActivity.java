/*
 * Builds the wallet top-up screen in one pass through onCreate. It resolves the theme from stored
 * preferences and the app config, styles the status and navigation bars, sets window flags,
 * orientation and layout direction, and only then inflates the layout. Without login data it shows
 * a login-required dialog; otherwise it styles the balance box, shows a loader and creates an
 * OnlineDAO with a balance callback. It then adds one row per configured wallet item, or shows the
 * empty view if there are none. The listeners and callbacks are built with this activity, whose
 * fields are public, and onDestroy closes the cache repository's database.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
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

import app.ui.style.ButtonTextStyler;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.account.StyleUtil;
import app.ui.binding.WalletBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.StringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.WalletItem;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.List;

public class WalletActivity extends AppCompatActivity {

    /**
     * Assigned only in the logged-in branch of onCreate, so it stays null when the user has no
     * login data.
     */
    public OnlineDAO onlineDao;

    public AppConfig appConfig;
    public AppText appText;
    /**
     * Both are set to this same instance at the start of onCreate and are used interchangeably as
     * activity and context.
     */
    public WalletActivity activity, contextActivity;
    /**
     * Holds the theme after the follow-system check, so it can differ from the value first read
     * from preferences; every themed color call below receives it.
     */
    public boolean darkMode;
    public CacheRepository sessionManager;
    public PreferenceStore preferences;
    public RootConfig rootConfig;
    public LayoutInflater layoutInflater;
    public FontManager fontProvider;
    public WalletBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // preferences must already be set, which onCreate does before any result can arrive.
        AppUtil.handleActivityResult(requestCode, resultCode, preferences, activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These must be set first, because the stores, fonts and inflater below are all built from
        // them.
        activity = this;
        contextActivity = this;

        sessionManager = new CacheRepository(this);
        preferences = new PreferenceStore(this.contextActivity);
        fontProvider = new FontManager(this.contextActivity);

        // Every later styling and text step reads appConfig or appText from this cached root
        // config, so it must be loaded before anything else.
        rootConfig = sessionManager.getRootConfig();
        this.appConfig = rootConfig.getAppConfig();
        this.appText = rootConfig.getAppText();

        this.layoutInflater = this.activity.getLayoutInflater();

        new StringParser();

        // Until the user picks a theme, the start theme comes from the app config
        activity.getWindow();
        PreferenceStore themePreferences = new PreferenceStore(activity);
        // An empty value or "0" means the user has not chosen a theme, so the config decides; any
        // other stored value skips this block and keeps the stored dark-mode flag.
        String darkThemeChangedByUser = themePreferences.getString("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // From API 29 (Q) this option follows the device, with dark mode on when the
            // night_mode resource reads "night"; below Q it falls back to dark.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    themePreferences.setDarkModeFollowsSystem(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkMode(true);
                    } else {
                        themePreferences.setDarkMode(false);
                    }
                } else {
                    themePreferences.setDarkModeFollowsSystem(false);
                    themePreferences.setDarkMode(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    themePreferences.setDarkModeFollowsSystem(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePreferences.setDarkMode(true);
                    } else {
                        themePreferences.setDarkMode(false);
                    }
                } else {
                    themePreferences.setDarkModeFollowsSystem(false);
                    themePreferences.setDarkMode(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                themePreferences.setDarkModeFollowsSystem(false);
                themePreferences.setDarkMode(true);
            } else {
                themePreferences.setDarkModeFollowsSystem(false);
                themePreferences.setDarkMode(false);
            }
        }

        // Second pass: on Q and above with follow-system set, the device setting wins over the
        // stored choice and is written back. For example, stored dark with follow-system on and a
        // day-mode device gives darkMode false and a stored false.
        darkMode = preferences.isDarkMode();
        PreferenceStore systemThemePreferences = new PreferenceStore(activity);
        boolean dark = darkMode;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q && systemThemePreferences.isDarkModeFollowsSystem()) {
            if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                systemThemePreferences.setDarkMode(true);
                dark = true;
            } else {
                systemThemePreferences.setDarkMode(false);
                dark = false;
            }
        }
        darkMode = dark;

        Window window = activity.getWindow();
        PreferenceStore barPreferences = new PreferenceStore(activity);
        // The bar styling reads the stored flag, not the local darkMode field, so the write-back
        // above has to come first.
        if (barPreferences.isDarkMode()) {
            View decorView = window.getDecorView();
            // Clearing the light-status flag keeps the status bar icons light against the dark
            // bar.
            StatusBarHelper.applyDark(decorView,
                    decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }

        // Below API 27 no light-navigation flag is set, and light mode uses the fixed grey
        // #E3E3E3; from API 27 on it uses white with the light-navigation flag.
        if (sdkInt < Build.VERSION_CODES.O_MR1) {
            if (barPreferences.isDarkMode()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                window.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        } else {
            if (barPreferences.isDarkMode()) {
                View decorView = window.getDecorView();
                NavigationBarHelper.applyDark(decorView,
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(Color.WHITE);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }

        // FLAG_SECURE is added or cleared on every create, so the window always matches the
        // current policy.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1"))
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // This keep-screen-on flag is also set or cleared each time, following the stored
        // preference.
        if (barPreferences.isKeepScreenOn())
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Any value not listed, including an empty one, falls back to full-user orientation, the
        // same as "full_user".
        switch (appConfig.getOrientationLimit()) {
            case "full_user":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
            case "full_sensor":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        // Only the exact string "rtl" gives right-to-left; every other value gives left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl"))
            activity.getWindow().getDecorView()
                    .setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else activity.getWindow().getDecorView()
                .setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // The layout is inflated only after the theme, bars and window flags are set.
        binding = WalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.actionbarTitle.setText(appText.getIncreaseWalletBalance());

        AppUtil.styleActionBar(contextActivity, appConfig, fontProvider, darkMode, binding.backIcon,
                binding.actionbarTitle, binding.actionbar);

        // The back icon's click is handled by WalletCloseAction, which is given this activity.
        binding.backIcon
                .setOnClickListener(new WalletCloseAction(WalletActivity.this));

        binding.root.setBackgroundColor(AppUtil
                .getThemedBackgroundColor(appConfig, contextActivity, darkMode, appConfig.getAppEnvironmentMainBackgroundColor(), 5)
        );

        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        binding.nothingFoundIcon.setColorFilter(AppUtil
                        .getThemedColor(contextActivity, appConfig.getNothingFoundIconColor(), darkMode, 1),
                PorterDuff.Mode.SRC_IN);

        binding.nothingFoundText.setText(appText.getNoItemFound());
        binding.nothingFoundText.setTextColor(AppUtil
                .getThemedColor(contextActivity, appConfig.getNothingFoundTextColor(), darkMode, 2));

        TextUtil.applyFont(appConfig, fontProvider, false, binding.nothingFoundText);

        // The empty-state views start hidden and are shown only when the wallet list below is
        // empty.
        binding.nothingFoundView.setVisibility(View.GONE);
        binding.nothingFoundIcon.setVisibility(View.GONE);
        binding.nothingFoundText.setVisibility(View.GONE);

        // Without login data the balance box is left unstyled and no OnlineDAO is made. The dialog
        // offers login or cancel through WalletDialogCallback, but the wallet rows below are still
        // built in both cases.
        if (!sessionManager.hasLoginData()) {

            new DialogHelper(binding.root, activity, sessionManager, rootConfig)
                    .showConfirmDialog(false, appText.getError(),
                            appText.getYouNeedLoginToAccessThis(),
                            appText.getLogin(), appText.getCancel(), "", new WalletDialogCallback(WalletActivity.this)
                    );

        } else {

            // The rounded box background uses the same config card radius as the item cards.
            GradientDrawable gradient4 = new GradientDrawable();
            gradient4.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
            gradient4.setColor(AppUtil.getThemedBackgroundColor(appConfig, contextActivity, darkMode, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
            binding.walletInfo.setBackground(gradient4);

            binding.walletLoading.setIndicator(appConfig.getLoadingModel());
            AVLoadingIndicatorView progress1 = binding.walletLoading;
            StyleUtil.applyLoaderColor(appConfig, progress1);
            binding.walletLoading.setVisibility(View.VISIBLE);

            binding.walletIcon.setIcon(AppUtil.getIcon(appConfig.getWalletHeaderIcon()));
            binding.walletIcon.setColorFilter(AppUtil
                    .parseColor(appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_IN);

            binding.walletText.setText(appText.getAmountOfWalletBalance());
            binding.walletText.setTextColor(AppUtil
                    .getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkMode, 4));

            TextUtil.applyFont(appConfig, fontProvider, false, binding.walletText);

            binding.walletBalance.setTextColor(AppUtil
                    .getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkMode, 5));

            TextUtil.applyFont(appConfig, fontProvider, true, binding.walletBalance);

            CurrencyIcons.setCurrencyIcon(appConfig, binding.amountCurrencySymbol);

            binding.amountCurrencySymbol.setColorFilter(AppUtil
                            .getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkMode, 5),
                    PorterDuff.Mode.SRC_IN);

            // The balance amount and its currency symbol start hidden while the loader shows. The
            // OnlineDAO is given a WalletScreenBalanceCallback built with this activity.
            binding.walletIcon.setVisibility(View.VISIBLE);
            binding.walletText.setVisibility(View.VISIBLE);
            binding.walletBalance.setVisibility(View.GONE);
            binding.amountCurrencySymbol.setVisibility(View.GONE);
            binding.walletLoading.setVisibility(View.VISIBLE);

            onlineDao = new OnlineDAO(appText, appConfig, contextActivity, new WalletScreenBalanceCallback(WalletActivity.this));

        }

        // The list is indexed as-is; size() below 1 selects the empty state, and a null list would
        // throw here.
        final List<WalletItem> wallets = rootConfig.getWallet();

        if (wallets.size() < 1) {

            binding.nothingFoundView.setVisibility(View.VISIBLE);
            binding.nothingFoundIcon.setVisibility(View.VISIBLE);
            binding.nothingFoundText.setVisibility(View.VISIBLE);
            binding.walletItemsRoot.setVisibility(View.GONE);

        } else {

            binding.walletItemsRoot.setVisibility(View.VISIBLE);

            for (int i = 0; i < wallets.size(); i++) {
                final WalletItem currentItem = wallets.get(i);
                // Each row is inflated with no parent and added to walletItemsRoot only after all
                // its views are found and styled.
                View itemView = layoutInflater.inflate(R.layout.item_wallet, null, false);

                // A missing child view leaves the block and ends in the exception below
                int id;
                // Each lookup sets id just before searching, so a break out of this block leaves
                // id naming the missing view for the exception after the block. When every view is
                // found, the continue at the end skips that throw.
                missingId:
                {
                    id = R.id.buy_btn_card;
                    CardView buyButtonCard = (CardView) ViewBindings.findChildViewById(itemView, id);
                    if (buyButtonCard == null) break missingId;
                    id = R.id.buy_btn_icon;
                    IconicsImageView buyButtonIcon = (IconicsImageView) ViewBindings.findChildViewById(itemView, id);
                    if (buyButtonIcon == null) break missingId;
                    id = R.id.buy_btn_text;
                    TextView buyButtonText = (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (buyButtonText == null) break missingId;
                    id = R.id.card;
                    CardView card = (CardView) ViewBindings.findChildViewById(itemView, id);
                    if (card == null) break missingId;
                    id = R.id.currency_symbol;
                    ImageView currencySymbol = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    if (currencySymbol == null) break missingId;
                    id = R.id.icon;
                    IconicsImageView icon = (IconicsImageView) ViewBindings.findChildViewById(itemView, id);
                    if (icon == null) break missingId;
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (price == null) break missingId;
                    // The row's root view is cast directly; a layout whose root is not a
                    // LinearLayout would throw a ClassCastException here.
                    LinearLayout itemRoot = (LinearLayout) itemView;
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(itemView, id);
                    if (title == null) break missingId;

                    card
                            .setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, contextActivity, darkMode, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));

                    card
                            .setRadius(AppConfigRadius.cardRadius(appConfig));

                    // The typeface set here is followed by TextUtil.applyFont and
                    // ButtonTextStyler, which run later and may restyle the same view.
                    price.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    price.setVisibility(View.VISIBLE);

                    TextUtil.applyFont(appConfig, fontProvider, true, price);
                    ButtonTextStyler.apply(appConfig, price);
                    ButtonTextStyler.apply(appConfig, buyButtonText);

                    // The price passes through two formatPrice overloads: first the raw item price
                    // alone, then that result together with appConfig.
                    price
                            .setText(AppUtil.formatPrice
                                    (appConfig,
                                            AppUtil.formatPrice(currentItem.getPrice())));

                    CurrencyIcons.setCurrencyIcon(appConfig, currencySymbol);
                    // The currency symbol and the buy icon both take the on-button text color,
                    // which matches them to the buy button rather than the card.
                    currencySymbol.setColorFilter(AppUtil
                            .parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);

                    buyButtonCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                    buyButtonCard.setRadius(AppConfigRadius.cardRadius(appConfig));

                    buyButtonIcon.setIcon(AppUtil.getIcon(appConfig.getBuyBtnIcon()));
                    buyButtonIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                    TextUtil.applyFont(appConfig, fontProvider, false, buyButtonText);
                    buyButtonText.setText(appText.getPayAndCharge());

                    // An empty wallet icon code hides the icon, but the icon is still set and
                    // tinted in either case.
                    if (appConfig.getWalletIcon().equals(""))
                        icon.setVisibility(View.GONE);

                    icon.setIcon(AppUtil.getIcon(appConfig.getWalletIcon()));
                    icon.setColorFilter(AppUtil
                                    .getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkMode, 2),
                            PorterDuff.Mode.SRC_IN);

                    TextUtil.applyFont(appConfig, fontProvider, false, title);
                    title
                            .setTextColor(AppUtil
                                    .getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkMode, 5));

                    // The item title goes through localizeDigits with appConfig before it is
                    // shown.
                    title.setText((AppUtil.localizeDigits(appConfig, currentItem.getTitle())));


                    // The list and the current index i are passed by value when the listener is
                    // built, so each row's button keeps its own position in the list.
                    buyButtonCard
                            .setOnClickListener(new WalletItemClickAction(WalletActivity.this, wallets, i));

                    binding.walletItemsRoot.addView(itemRoot);
                    // Reached only when every child view was found, so this skips the exception
                    // below.
                    continue;
                }
                // getResourceName turns the numeric id left by the failed lookup into its resource
                // name for the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(id)));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that follows an onCreate that stopped before the
        // repository was created.
        if (sessionManager != null)
            sessionManager.closeDatabase();
    }
}
