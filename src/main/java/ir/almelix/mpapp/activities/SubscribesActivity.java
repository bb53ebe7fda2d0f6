/*
 * Shows a list of subscription plans the user can buy. onCreate first settles the theme from
 * stored preferences, the app config start-theme setting and, on SDK 29+, the device night mode.
 * It then styles the status and navigation bars, sets window flags, orientation and layout
 * direction, inflates the screen, and parses an optional "ids" intent extra into filterIds. An
 * OnlineDAO is created with a callback. When it completes, each active subscription from
 * rootConfig that passes the id filter becomes a priced card with a duration label and a buy
 * action; when it fails, only a toast is shown. The CacheRepository created in onCreate has
 * closeDatabase called on it in onDestroy.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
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

import app.ui.style.ButtonTextStyler;
import com.mikepenz.iconics.view.IconicsImageView;

import app.account.StyleUtil;
import binding.SubscribesBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SubscribeOrderItem;
import ir.almelix.mpapp.models.SubscribesItem;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its screen state in public fields so the anonymous OnlineDAO callback inside onCreate can
 * read and fill them.
 */
public class SubscribesActivity extends AppCompatActivity {
// region [ All Vars ]
    // //////////////////////////////////////////////////// All Vars
    public boolean isDarkTheme;

    /**
     * activity and context are both set to this in onCreate, and the two names are used
     * interchangeably.
     */
    public SubscribesActivity activity;
    public SubscribesBinding binding;
    public LayoutInflater inflater;
    public SubscribesActivity context;
    public AppConfig appConfig;
    public AppText appText;
    public RootConfig rootConfig;
    /**
     * Normalized "ids" extra; empty means no filter, and the list consults filterIds only while
     * this is non-empty.
     */
    public String idFilter;
    public CacheRepository dataHelper;
    /**
     * Created only inside onComplete, so it stays null until the OnlineDAO callback has run.
     */
    public NativeStringParser stringParser;
    public FontManager fontHelper;
    public PreferenceStore preferences;
    public OnlineDAO onlineDao;
    /**
     * Numeric ids parsed from the "ids" extra; stays empty when no extra is given.
     */
    public final ArrayList<Integer> filterIds = new ArrayList<>();

// endregion [ All Vars ]

// region [ Override Methods ]
    // //////////////////////////////////////////////////// Override Methods
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the base AppCompatActivity handling still happens before the shared
        // PreferenceStore is passed to AppUtil.
        AppUtil.handleActivityResult(requestCode, resultCode, preferences, activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        dataHelper = new CacheRepository(this);
        preferences = new PreferenceStore(context);
        fontHelper = new FontManager(context);
        // rootConfig is read once from the cache here; appConfig, appText and, later, the
        // subscription list and order string all come from this one object.
        rootConfig = dataHelper.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        inflater = activity.getLayoutInflater();

        // apply the configured start theme unless the user has changed it
        activity.getWindow();
        PreferenceStore themePrefs = new PreferenceStore(activity);
        // The configured start theme overwrites the stored choice only when DarkThemeChangedByUser
        // is empty or "0", so a theme the user set survives every launch.
        String changedByUser = themePrefs.getString("DarkThemeChangedByUser");
        if (changedByUser.equals("") || changedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // Both depend_on_device values follow the system on SDK 29+, going dark when
            // R.string.night_mode reads "night". They differ only below 29, where the "yes" form
            // forces dark and the "no" form forces light, with system following turned off.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
                } else {
                    themePrefs.setFollowSystemTheme(false);
                    themePrefs.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    themePrefs.setFollowSystemTheme(true);
                    if (activity.getResources().getString(R.string.night_mode).equals("night")) {
                        themePrefs.setDarkTheme(true);
                    } else {
                        themePrefs.setDarkTheme(false);
                    }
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
        isDarkTheme = preferences.isDarkTheme();

        // follow the device night mode when configured to
        PreferenceStore systemThemePrefs = new PreferenceStore(activity);
        // This runs on every launch, not just the first. If follow-system is stored, the
        // night_mode resource wins over the stored dark flag and is written back, so isDarkTheme
        // matches the device.
        boolean dark = isDarkTheme;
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
        // isDarkTheme is settled here and feeds every themed color call below.
        isDarkTheme = dark;

        // status and navigation bar colors
        Window window = activity.getWindow();
        // A fresh PreferenceStore reads the dark flag after all the writes above, so the bar
        // colors follow the settled theme.
        PreferenceStore barPrefs = new PreferenceStore(activity);
        if (barPrefs.isDarkTheme()) {
            View decorView = window.getDecorView();
            // Dark mode clears the light-status-bar bit so the status icons draw light on the dark
            // bar.
            StatusBarHelper.applyDarkMode(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, window);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = window.getDecorView();
            // Light mode sets the light-status-bar bit for dark icons and paints the bar -1, which
            // as an ARGB int is opaque white.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, window);
        }
        // Below SDK 27 the navigation bar only gets a color, with light grey #E3E3E3 used in light
        // mode instead of white. From 27 on, the light-navigation-bar bit is toggled the same way
        // as the status bar bit above.
        if (sdk < 27) {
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
                NavigationBarHelper.applyDarkMode(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, window);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                window.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, window);
            }
        }
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is added only
        // when the screenshot policy check against "1" passes and is cleared otherwise, so the
        // window never keeps a stale state.
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The keep-screen-on flag mirrors the stored preference both ways, added or cleared.
        if (barPrefs.isKeepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // A switch on a String throws NullPointerException if getOrientationLimit returns null;
        // any unlisted value falls to default and behaves like full_user.
        switch (appConfig.getOrientationLimit()) {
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

        // Any value other than exactly "rtl" gives a left-to-right layout.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        AppUtil.applyUserPreferences(preferences, activity);
        binding = SubscribesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(appText.getSubscribePurchaseOrExtension());

        AppUtil.styleActionBar(context, appConfig, fontHelper, isDarkTheme, binding.backIcon, binding.title, binding.rootView);
        binding.backIcon.setOnClickListener(new FinishSubscribesTask(this));
        binding.header.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 5));

        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);
        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        // SRC_IN keeps the icon's shape and replaces its color with the themed one.
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(context, appConfig.getNothingFoundIconColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
        binding.nothingFoundText.setText(appText.getNoSubscribeHasFound());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(context, appConfig.getNothingFoundTextColor(), isDarkTheme, 2));
        TextUtil.applyFont(appConfig, fontHelper, false, binding.nothingFoundText);

        // The empty-state views start hidden; only onComplete may show them, once it knows the
        // list is empty.
        binding.nothingFoundView.setVisibility(View.GONE);
        binding.nothingFoundIcon.setVisibility(View.GONE);
        binding.nothingFoundText.setVisibility(View.GONE);


        Intent intent = getIntent();
        idFilter = "";
        // Normalizes the optional "ids" extra, where a blank or "0" value means no filter. A value
        // with a comma or bracket is treated as a list: for "[,3,]" the bracket trims give ",3,",
        // the comma trims give "3", and filterIds becomes [3].
        if (intent.hasExtra("ids")) {
            idFilter = intent.getStringExtra("ids");
            if (idFilter.trim().equals("") || idFilter.trim().equals("0")) {
                idFilter = "";
            } else if (idFilter.contains(",") || idFilter.contains("[")) {
                idFilter = idFilter.trim();
                if (idFilter.startsWith("[")) {
                    idFilter = idFilter.substring(1, idFilter.length());
                }
                if (idFilter.endsWith("]")) {
                    idFilter = idFilter.substring(0, idFilter.length() - 1);
                }
                if (idFilter.startsWith(",")) {
                    idFilter = idFilter.substring(1, idFilter.length());
                }
                if (idFilter.endsWith(",")) {
                    idFilter = idFilter.substring(0, idFilter.length() - 1);
                }
                // Each piece has its double quotes removed, so a quoted list like ["4","5"] yields
                // 4 and 5. A single non-numeric piece marks the whole filter as wrong.
                String[] splits = idFilter.split(",");
                boolean isError = false;
                for (int i = 0; i < splits.length; i++) {
                    String s = splits[i];
                    if (s.contains("\"")) {
                        s = s.replaceAll("\"", "");
                    }
                    if (!AppUtil.isNumeric(s)) {
                        isError = true;
                    } else {
                        filterIds.add(AppUtil.parseIntOrDefault(0, s));
                    }
                }
                // On error the message is shown and idFilter is cleared, so every active item gets
                // listed. Numbers already added to filterIds stay but are ignored, because the
                // loop tests idFilter first.
                if (isError) {
                    AppUtil.showMessage(appConfig, activity, binding.header, "Wrong ID filter for subscribes");
                    idFilter = "";
                }
            } else {
                // A value with no comma or bracket must be numeric on its own; for example "12"
                // adds 12.
                if (AppUtil.isNumeric(idFilter)) {
                    filterIds.add(AppUtil.parseIntOrDefault(0, idFilter));
                } else {
                    AppUtil.showMessage(appConfig, activity, binding.header, "Wrong ID filter for subscribes");
                    idFilter = "";
                }
            }
        }
        // The callback runs when OnlineDAO finishes and builds the whole list. If onError is
        // called instead, the loader stays visible and nothing is built.
        onlineDao = new OnlineDAO(appText, appConfig, context, new OnlineDAO.CompletionCallback() {
            @Override public final void onComplete() {
                // stringParser is built here from onlineDao and is then used to parse the
                // subscription order string.
                stringParser = new NativeStringParser(activity, onlineDao);
                binding.loading.setVisibility(View.GONE);
                List<SubscribesItem> list = rootConfig.getSubscribes();
                // Only an empty subscription list shows the empty state. A list that is all
                // inactive or fully filtered out takes the else branch and leaves the container
                // visible but empty.
                if (list.size() < 1) {
                    binding.nothingFoundView.setVisibility(View.VISIBLE);
                    binding.nothingFoundIcon.setVisibility(View.VISIBLE);
                    binding.nothingFoundText.setVisibility(View.VISIBLE);
                    binding.subscribesRoot.setVisibility(View.GONE);
                } else {
                    binding.subscribesRoot.setVisibility(View.VISIBLE);
                    String orders = rootConfig.getSubscribeOrders();
                    // odrList is parsed once and shared by every card, both for the
                    // already-ordered check and for the buy action.
                    List<SubscribeOrderItem> odrList = AppUtil.parseSubscribeOrders(stringParser, orders);
                    for (int i = 0; i < list.size(); i++) {
                        SubscribesItem item = list.get(i);
                        // Only items whose active flag is exactly 1 are shown, and item ids are
                        // matched against filterIds by equals on boxed Integer values.
                        if (item.getActive() != 1) continue;
                        if (!idFilter.equals("") && !filterIds.contains(item.getId())) continue;
                        // Inflating with a null parent means the layout's root layout params are
                        // not applied. The card is added to subscribesRoot only at the end of the
                        // iteration, after every child is styled.
                        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_subscribe_for_purchase, null, false);
                        CardView buyBtnCard = view.findViewById(R.id.buy_btn_card);
                        IconicsImageView buyBtnIcon = view.findViewById(R.id.buy_btn_icon);
                        TextView buyBtnText = view.findViewById(R.id.buy_btn_text);
                        CardView card = view.findViewById(R.id.card);
                        ImageView currencySymbol = view.findViewById(R.id.currency_symbol);
                        TextView description = view.findViewById(R.id.description);
                        TextView discount = view.findViewById(R.id.discount);
                        IconicsImageView durationIcon = view.findViewById(R.id.duration_icon);
                        TextView durationText = view.findViewById(R.id.duration_text);
                        LinearLayout durationView = view.findViewById(R.id.duration_view);
                        IconicsImageView icon = view.findViewById(R.id.icon);
                        TextView intentButton = view.findViewById(R.id.intent_button);
                        TextView price = view.findViewById(R.id.price);
                        TextView priceOld = view.findViewById(R.id.price_old);
                        TextView title = view.findViewById(R.id.title);
                        // report the first view missing from the item layout
                        int missingId = buyBtnCard == null ? R.id.buy_btn_card
                                : buyBtnIcon == null ? R.id.buy_btn_icon
                                : buyBtnText == null ? R.id.buy_btn_text
                                : card == null ? R.id.card
                                : currencySymbol == null ? R.id.currency_symbol
                                : description == null ? R.id.description
                                : discount == null ? R.id.discount
                                : durationIcon == null ? R.id.duration_icon
                                : durationText == null ? R.id.duration_text
                                : durationView == null ? R.id.duration_view
                                : icon == null ? R.id.icon
                                : intentButton == null ? R.id.intent_button
                                : price == null ? R.id.price
                                : priceOld == null ? R.id.price_old
                                : title == null ? R.id.title
                                : 0;
                        if (missingId != 0) {
                            // The message carries the full resource name in package:type/entry
                            // form, so a layout mismatch fails before any styling starts.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        }
                        card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, context, isDarkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
                        card.setRadius(AppConfigRadius.cardRadius(appConfig));
                        TextUtil.applyFont(appConfig, fontHelper, false, description);
                        // region duration
                        TextUtil.applyFont(appConfig, fontHelper, true, durationText);
                        ButtonTextStyler.apply(appConfig, durationText);
                        durationIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);
                        description.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2));
                        // endregion duration
                        TextUtil.applyFont(appConfig, fontHelper, true, intentButton);
                        intentButton.setTextColor(AppUtil.getThemedColor(context, appConfig.getLowFocusButtonTextColor(), isDarkTheme, 5));
                        intentButton.setText(item.getIntentButtonText());
                        // The discount badge gets its own rounded drawable with the same corner
                        // radius as the card.
                        GradientDrawable intentDiscountShape = new GradientDrawable();
                        intentDiscountShape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                        intentDiscountShape.setColor(AppUtil.parseColor(appConfig.getDiscountPercentBgColor()));
                        discount.setTextColor(AppUtil.parseColor(appConfig.getDiscountPercentTxtColor()));

                        discount.setBackground(intentDiscountShape);
                        // region price
                        priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        TextUtil.applyFont(appConfig, fontHelper, true, price);
                        TextUtil.applyFont(appConfig, fontHelper, false, priceOld);
                        TextUtil.applyFont(appConfig, fontHelper, true, discount);
                        priceOld.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceOldTextColor(), isDarkTheme, 2));
                        price.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), isDarkTheme, 5));
                        CurrencyIcons.setCurrencyIcon(appConfig, currencySymbol);
                        currencySymbol.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                        // endregion price

                        String durTxtFa = item.getDurationHour() + " ساعته";
                        // Builds the duration label from the hour count. Later checks overwrite
                        // earlier ones, so the last matching unit wins. Every division is an int
                        // division, so Math.floor and Math.round receive whole numbers and change
                        // nothing.
                        int hour = item.getDurationHour();
                        // Zero hours shows the unlimited text. An hour count that matches none of
                        // the checks below, such as 12, keeps the plain hour text set above.
                        if (hour == 0) {
                            durTxtFa = appText.getUnlimited();
                        } else {
                            // Whole multiples of 24 under 730 give a day count, so 48 gives 2.
                            // Other counts between 24 and 730 split into days and hours, so 30
                            // gives 1 and 6.
                            if (hour % 24 == 0 && hour < 730) {
                                durTxtFa = (int) (hour / 24) + " روزه";
                            }
                            if (hour % 24 != 0 && hour < 730 && hour > 24) {
                                durTxtFa = (int) Math.floor((hour / 24)) + " روز و " + (hour % 24) + " ساعته";
                            }
                            // Multiples of 730 under 8760 override the day text: 1460 first
                            // becomes 60 and 20, then 2 units of 730. Other counts above 730 split
                            // the same way, so 1000 gives 1 unit and 270/24 = 11 days.
                            if (hour % 730 == 0 && hour < 730 * 12) {
                                durTxtFa = (int) (hour / 730) + " ماهه";
                            }
                            if (hour % 730 != 0 && hour < 730 * 12 && hour > 730) {
                                durTxtFa = (int) Math.floor(hour / 730) + " ماه و " + Math.round((hour % 730) / 24) + " روزه";
                            }
                            // Exact multiples of 8760 give a unit count, so 8760 gives 1. Above
                            // 8760, a remainder under 730 is shown in days (9000 gives 1 and
                            // 240/24 = 10), and a larger remainder is shown in 730-hour units.
                            if (hour % 8760 == 0) {
                                durTxtFa = (int) (hour / 8760) + " ساله";
                            }
                            if (hour % 8760 != 0 && hour > 730 * 12) {
                                if (hour % 8760 < 730) {
                                    durTxtFa = (int) Math.floor((hour / 8760)) + " سال و " + Math.round(((hour % 8760) / 24)) + " روزه";
                                } else {
                                    durTxtFa = (int) Math.floor((hour / 8760)) + " سال و " + Math.round(((hour % 8760) / 730)) + " ماهه";
                                }
                            }
                        }
                        // localizeDigits receives the finished label, so its digits are converted
                        // only after the text is built.
                        durationText.setText(AppUtil.localizeDigits(appConfig, durTxtFa));
                        // The secondary button is shown only when its text is not blank, and its
                        // click action is bound to this item.
                        if (!item.getIntentButtonText().trim().equals("")) {
                            intentButton.setVisibility(View.VISIBLE);
                            intentButton.setOnClickListener(new SubscribeClickAction(activity, item));
                        } else intentButton.setVisibility(View.GONE);

                        GradientDrawable intentButtonShape = new GradientDrawable();
                        intentButtonShape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                        intentButtonShape.setColor(AppUtil.parseColor(appConfig.getLowFocusButtonColor()));
                        intentButton.setBackground(intentButtonShape);

                        GradientDrawable durationLayoutShape = new GradientDrawable();
                        durationLayoutShape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                        durationLayoutShape.setColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
                        durationView.setBackground(durationLayoutShape);
                        // A positive discounted price shows the original price struck through, the
                        // discounted amount as the price, and a percent badge computed from the
                        // two.
                        if (item.getPriceOff() > 0) {
                            price.setVisibility(View.VISIBLE);
                            priceOld.setVisibility(View.VISIBLE);
                            priceOld.setText(AppUtil.formatPrice(appConfig, item.getPrice()));
                            price.setText(AppUtil.formatPrice(appConfig, item.getPriceOff()));
                            priceOld.setVisibility(View.VISIBLE);
                            int percent = AppUtil.discountPercent(item.getPrice(), item.getPriceOff());
                            discount.setText(AppUtil.localizeDigits(appConfig, String.valueOf(percent)) + "%");
                            discount.setVisibility(View.VISIBLE);
                        } else {
                            price.setVisibility(View.VISIBLE);
                            priceOld.setVisibility(View.GONE);
                            discount.setVisibility(View.GONE);
                            // Without a discount, a zero price shows the free text and hides the
                            // currency symbol. Each card is freshly inflated, so other cards keep
                            // the symbol at its layout default.
                            if (item.getPrice() == 0) {
                                price.setText(appText.getFree());
                                currencySymbol.setVisibility(View.GONE);
                            } else price.setText(AppUtil.formatPrice(appConfig, item.getPrice()));
                        }
                        { // buy button
                            buyBtnCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                            buyBtnCard.setRadius(AppConfigRadius.cardRadius(appConfig));
                            buyBtnIcon.setIcon(AppUtil.getIcon(appConfig.getBuyBtnIcon()));
                            buyBtnIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                            TextUtil.applyFont(appConfig, fontHelper, true, buyBtnText);
                            buyBtnText.setText(appText.getBuySubscribe());
                            buyBtnText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                        }
                        { // title
                            description.setText(item.getDescription());
                            if (!item.getIconCode().trim().equals("")) {
                                icon.setVisibility(View.VISIBLE);
                                icon.setIcon(AppUtil.getIcon(item.getIconCode()));
                                icon.setColorFilter(AppUtil.parseColor(item.getIconColor()), PorterDuff.Mode.SRC_IN);

                            } else icon.setVisibility(View.GONE);
                            TextUtil.applyFont(appConfig, fontHelper, false, title);
                            title.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                            title.setText(item.getName());
                        }
                        // A non-extendable plan that already appears in the orders gets a buy
                        // button dimmed to 0.6 alpha, and the search stops at the first match.
                        // Integer.parseInt throws NumberFormatException on a non-numeric subscribe
                        // id, and nothing here catches it.
                        if (item.getExtendable() == 0) {
                            int thisSubId = item.getId();
                            for (int j = 0; j < odrList.size(); j++) {
                                SubscribeOrderItem subOdr = odrList.get(j);
                                int origSubId = Integer.parseInt(subOdr.getSubscribeId());
                                if (thisSubId == origSubId) {
                                    buyBtnCard.setAlpha(0.6f);
                                    break;
                                }
                            }
                        }
                        // The listener is attached even to dimmed buttons. It receives index i in
                        // the full list, not the card's position among those shown.
                        buyBtnCard.setOnClickListener(new SubscribeRenewTask(activity, item, odrList, list, i));
                        binding.subscribesRoot.addView(view);
                    }
                }

            }
            @Override public final void onError(String errorMessage) {
                // An error only produces a toast with the message; no cards are added.
                AppUtil.showToast(context, "Error: " + errorMessage);
            }});

    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Calls closeDatabase on the CacheRepository created in onCreate; the null check covers a
        // destroy that happens before it was assigned.
        if (dataHelper != null) dataHelper.closeDatabase();
    }

// endregion [ Override Methods ]

}
