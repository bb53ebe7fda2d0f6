/*
 * Builds a screen that lists the user's active subscriptions as cards, all from a single onCreate.
 * That method first settles whether the dark theme is on, from the stored preferences, the app
 * config and, on API 29+, a night-mode string resource. It then styles the window (status bar,
 * navigation bar, secure and keep-screen-on flags, orientation, layout direction). Next it
 * inflates the layout by hand into an ActiveSubscribesBinding and styles the header, the
 * empty-state views and the loader. Finally it creates an OnlineDAO whose onComplete callback
 * parses the stored order string, keeps the "active" orders, matches each to a subscription from
 * the root config by id, and appends one card per match.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import databinding.ActiveSubscribesBinding;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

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

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in public fields filled at the top of onCreate; the OnlineDAO callback reads
 * several of them (rootConfig, appConfig, appText, darkMode, inflater, binding) later, so they
 * must stay assigned before the DAO is created.
 */
public class ActiveSubscribesActivity extends AppCompatActivity {

    /**
     * Both activityContext and hostActivity are set to this same instance; the code uses them
     * interchangeably wherever a Context or Activity is needed.
     */
    public ActiveSubscribesActivity activityContext;
    public ActiveSubscribesActivity hostActivity;
    public PreferenceStore prefs;
    public AppConfig appConfig;
    public AppText appText;
    public boolean darkMode;
    public OnlineDAO onlineDao;
    public FontManager fontProvider;
    public LayoutInflater inflater;
    /**
     * Source of rootConfig; appConfig and appText are both taken from that one RootConfig read, so
     * they describe the same cached configuration.
     */
    public CacheRepository configManager;
    public NativeStringParser stringParser;
    public RootConfig rootConfig;
    /**
     * Assigned only after every required view of the main layout is found; onCreate throws before
     * reaching any code that would read it if a view is absent.
     */
    public ActiveSubscribesBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /////////////////////////////////////////////
        hostActivity = this;
        activityContext = this;
        // Created before prefs and the font manager because rootConfig, and with it appConfig and
        // appText, must be loaded before any theming or text below can run.
        configManager = new CacheRepository(activityContext);
        prefs = new PreferenceStore(activityContext);
        fontProvider = new FontManager(activityContext);
        rootConfig = configManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        // Kept in a field so the completion callback can inflate one card per active subscription
        // with the same inflater.
        inflater = hostActivity.getLayoutInflater();

        /////////////////////////////////////////////
        Activity myActivity = hostActivity;
        AppConfig myAppConfig = appConfig;

        myActivity.getWindow();

        /* check that we have to set theme by OS or no */
        PreferenceStore myPrefs = new PreferenceStore(myActivity);
        // An empty or "0" value means the user never chose a theme by hand, so the theme is
        // derived from the app config; any other value leaves the stored dark-theme flag
        // untouched.
        String isDarkThemeChangedByUser = myPrefs.getPref("DarkThemeChangedByUser");
        if (isDarkThemeChangedByUser.equals("") || isDarkThemeChangedByUser.equals("0")) {

            String appStartWithDarkTheme = myAppConfig.getAppStartWithDarkTheme();

            // The two "depend_on_device" modes behave the same on API 29+ and follow the
            // night-mode resource there; they differ only in the fallback chosen on older devices.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {

                // On API 29+ the OS-follow flag is stored as true, so the later check at the same
                // API level re-reads the resource on every launch, not just the first.
                if (Build.VERSION.SDK_INT >= 29) {
                    myPrefs.setDarkThemeByOs(true);
                    // The theme is dark exactly when the night_mode string resource equals
                    // "night"; any other text, including an empty one, selects light.
                    boolean nightMode = myActivity.getResources().getString(R.string.night_mode).equals("night");
                    if (nightMode) {
                        myPrefs.setDarkTheme(true);
                    } else {
                        myPrefs.setDarkTheme(false);
                    }
                } else {
                    // Below API 29 the OS flag is stored false, so the later OS check never
                    // overrides this choice; "depend_on_device_but_yes" falls back to dark here.
                    myPrefs.setDarkThemeByOs(false);
                    myPrefs.setDarkTheme(true); /* set dark theme by default */
                }

            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {

                if (Build.VERSION.SDK_INT >= 29) {
                    myPrefs.setDarkThemeByOs(true);
                    boolean nightMode = myActivity.getResources().getString(R.string.night_mode).equals("night");
                    if (nightMode) {
                        myPrefs.setDarkTheme(true);
                    } else {
                        myPrefs.setDarkTheme(false);
                    }
                } else {
                    // Same fallback as above but ending in light, which is the only difference
                    // from "depend_on_device_but_yes".
                    myPrefs.setDarkThemeByOs(false);
                    myPrefs.setDarkTheme(false); /* set light theme by default */
                }

            } else if (appStartWithDarkTheme.equals("yes")) {
                // A plain "yes" forces dark without following the OS; every other value, including
                // unknown ones, falls to the final branch and forces light.
                myPrefs.setDarkThemeByOs(false);
                myPrefs.setDarkTheme(true);
            } else {
                myPrefs.setDarkThemeByOs(false);
                myPrefs.setDarkTheme(false);
            }
        }

        // Reads the flag just written (or the user's stored choice) so darkMode reflects the
        // decision above before the OS check may replace it.
        darkMode = prefs.isDarkTheme();

        PreferenceStore p = new PreferenceStore(hostActivity);
        boolean isDarkTheme = darkMode;

        if (Build.VERSION.SDK_INT >= 29) {
            // Even when the user picked a theme by hand, a stored OS-follow flag on API 29+ still
            // wins here, and the result is written back so later reads of isDarkTheme agree with
            // darkMode.
            if (p.isDarkThemeByOs()) {
                boolean nightMode = hostActivity.getResources().getString(R.string.night_mode).equals("night");
                if (nightMode) {
                    p.setDarkTheme(true);
                    isDarkTheme = true;
                } else {
                    p.setDarkTheme(false);
                    isDarkTheme = false;
                }
            }
        }

        // darkMode now holds the final theme used by every themed color call below and inside the
        // completion callback.
        darkMode = isDarkTheme;

        Activity activity = hostActivity;
        AppConfig appConfig = this.appConfig;

        final android.view.Window w1 = activity.getWindow();

        PreferenceStore pref = new PreferenceStore(activity);
        // Read again from storage after the possible write-back above, so window styling matches
        // darkMode.
        boolean isDarkMode = pref.isDarkTheme();

        /**
         * 【StatusBar】
         */
        if (isDarkMode) {
            // dark theme

            View decorView = w1.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clears only the light-status-bar bit (0x2000) and keeps all others; for example a
            // visibility of 0x2010 becomes 0x0010, giving light status-bar icons on a dark
            // background.
            int flagDark = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            StatusBarHelper.applyDarkStatusBar(decorView, flagDark, appConfig, w1);

        } else {
            // light theme

            String notificationbarLightMode = appConfig.getNotificationbarLightMode();
            // Only the exact string "1" selects a white status bar with dark icons; any other
            // value in light theme hands coloring to the status-bar theme helper.
            if (notificationbarLightMode.equals("1")) {
                // light

                View decorView = w1.getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                // Sets the light-status-bar bit so icons are drawn dark, which is needed for them
                // to stay visible against the white color set on the next line.
                int flagLight = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(flagLight);
                w1.setStatusBarColor(Color.WHITE);

            } else {
                // dark

                StatusBarTheme.applyStatusBarColor(appConfig, w1);
            }
        }

        /**
         * 【Navigation Bar】
         */
        if (Build.VERSION.SDK_INT < 27) {
            // below android 27
            if (pref.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, w1);
            } else {
                // light theme

                String navigationbarLightMode = appConfig.getNavigationbarLightMode();
                if (navigationbarLightMode.equals("1")) {
                    // Below API 27 no light-navigation-bar icon flag is set, so light mode uses a
                    // fixed light grey rather than white, keeping the default light navigation
                    // icons.
                    w1.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));

                } else {
                    // dark

                    NavigationBarTheme.applyNavigationBarColor(appConfig, w1);
                }

            }
        } else {
            /*  android 27 or higher */
            if (Build.VERSION.SDK_INT >= 27) {

                // On API 27+ the navigation bar follows the same pattern as the status bar: clear
                // the light bit for dark theme, set it plus white for light mode "1".
                if (pref.isDarkTheme()) {
                    // dark theme

                    View decorView = w1.getDecorView();
                    int systemUiVisibility = decorView.getSystemUiVisibility();
                    // Clears only the light-navigation-bar bit (0x10); a visibility of 0x2010
                    // becomes 0x2000, leaving any light-status-bar bit set earlier unchanged.
                    int flagDark = systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    NavigationBarHelper.applyDarkNavigationBar(decorView, flagDark, appConfig, w1);

                } else {
                    // light theme

                    String navigationbarLightMode = appConfig.getNavigationbarLightMode();
                        if (navigationbarLightMode.equals("1")) {
                        // light

                        View decorView = w1.getDecorView();
                        int systemUiVisibility = decorView.getSystemUiVisibility();
                        // Sets the light-navigation-bar bit so the navigation icons are drawn dark
                        // on the white bar set next; other bits, such as the status-bar one above,
                        // are preserved by the OR.
                        int flagLight = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                        decorView.setSystemUiVisibility(flagLight);
                        w1.setNavigationBarColor(Color.WHITE);

                    } else {
                        // dark

                        NavigationBarTheme.applyNavigationBarColor(appConfig, w1);
                    }
                }

            }
        }

        /* Prevent screen capture */
            if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
                // FLAG_SECURE stops the window content from appearing in screenshots and on
                // non-secure displays; the flag is cleared explicitly otherwise, so each launch
                // applies the current config.
                w1.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                w1.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

        /* keep light */
            if (pref.isKeepLight()) {
                // Keeps the display awake while this window is visible, following the user's
                // stored keep-light preference; it is cleared otherwise.
                w1.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                w1.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

        /**
         * 【Orientation】
         */
        Activity activity1 = hostActivity;

        String orientationLimit = appConfig.getOrientationLimit();
        // Matching is exact and case-sensitive; any unrecognized value, including an empty string,
        // ends in the default case and behaves like "full_user".
        switch (orientationLimit) {
            case "full_sensor":
                activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "full_user":
                activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
            default:
                activity1.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        /**
         * 【Layout Direction】
         */
        Activity activity2 = hostActivity;
        AppConfig appConfig2 = appConfig;

        String appLayoutsDirection = appConfig2.getAppLayoutsDirection();
        // Only the exact string "rtl" mirrors the layout; every other value, including "RTL" or an
        // empty string, gives left-to-right.
        if (appLayoutsDirection.equals("rtl")) {
            activity2.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            activity2.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        /*************************************************/
        AppUtil.applyUserPreferences(prefs, hostActivity);

        // inflate layout
        View rootView = getLayoutInflater().inflate(R.layout.activity_active_subscribes, null, false);
        // missingViewId is updated before each lookup, so if any lookup returns null the nested
        // ifs fall through to the throw at the end of onCreate, which names the view that was not
        // found.
        int missingViewId = R.id.actionbar;
        LinearLayout actionbar = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
        if (actionbar != null) {
            missingViewId = R.id.actionbar_title;
            TextView actionbarTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
            if (actionbarTitle != null) {
                missingViewId = R.id.back_icon;
                IconicsImageView backIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
                if (backIcon != null) {
                    missingViewId = R.id.no_subscribe_icon;
                    IconicsImageView noSubscribeIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
                    if (noSubscribeIcon != null) {
                        missingViewId = R.id.no_subscribe_text;
                        TextView noSubscribeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
                        if (noSubscribeText != null) {
                            // The inflated root itself is cast to LinearLayout and passed twice to
                            // the binding, as its root and as rootLayout, so binding.rootLayout is
                            // the content view.
                            LinearLayout rootLayout = (LinearLayout) rootView;
                            missingViewId = R.id.subscribe_loading;
                            AVLoadingIndicatorView subscribeLoading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
                            if (subscribeLoading != null) {
                                missingViewId = R.id.your_subscribes_root;
                                LinearLayout yourSubscribesRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingViewId);
                                if (yourSubscribesRoot != null) {
                                    binding = new ActiveSubscribesBinding(rootLayout, actionbar, actionbarTitle, backIcon,
                                            noSubscribeIcon, noSubscribeText, rootLayout, subscribeLoading, yourSubscribesRoot);
                                    // Content is set only after all views are found; a missing
                                    // view throws before anything is shown.
                                    setContentView(rootLayout);

                                    // top bar
                                    binding.actionbarTitle.setText(appText.getYourSubscribes());
                                    AppUtil.styleActionBar(activityContext, appConfig, fontProvider, darkMode, binding.backIcon, binding.actionbarTitle, binding.actionbar);
                                    // The back icon's click is handled by a FinishActivityAction
                                    // built with this activity.
                                    binding.backIcon.setOnClickListener(new FinishActivityAction(this));
                                    binding.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, darkMode, appConfig.getAccountBackgroundColor(), 5));

                                    // empty state text
                                    TextUtil.applyFont(appConfig, fontProvider, false, binding.noSubscribeText);
                                    binding.noSubscribeText.setText(appText.getYouHaveNoActiveSubscribe());
                                    binding.noSubscribeText.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppEnvironmentTextColor(), darkMode, 4));
                                    // The empty-state text and icon start hidden; only the
                                    // completion callback makes them visible once it knows there
                                    // is nothing to list.
                                    binding.noSubscribeText.setVisibility(View.GONE);

                                    // empty state icon
                                    binding.noSubscribeIcon.setVisibility(View.GONE);
                                    binding.noSubscribeIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
                                    binding.noSubscribeIcon.setColorFilter(AppUtil.getThemedColor(activityContext, appConfig.getAppEnvironmentTransparentTextColor(), darkMode, 1), PorterDuff.Mode.SRC_IN);

                                    // loading
                                    binding.subscribeLoading.setIndicator(appConfig.getLoadingModel());
                                    StyleUtil.applyLoaderColor(appConfig, binding.subscribeLoading);
                                    // The loader is styled but left hidden in this method.
                                    binding.subscribeLoading.setVisibility(View.GONE);

                                    // connect to online data
                                    onlineDao = new OnlineDAO(appText, appConfig, activityContext, new OnlineDAO.CompletionCallback() {

                                        @Override
                                        public void onComplete() {

                                            // Built here rather than up front because it takes the
                                            // onlineDao field; that field holds the DAO only after
                                            // the constructor call above has returned.
                                            stringParser = new NativeStringParser(hostActivity, onlineDao);

                                            // check subscribe orders are not empty
                                            String userSubscribes = rootConfig.getSubscribeOrders().trim();
                                            // A blank or whitespace-only order string shows the
                                            // empty state at once and skips parsing.
                                            if (userSubscribes.equals("")) {
                                                binding.noSubscribeText.setVisibility(View.VISIBLE);
                                                binding.noSubscribeIcon.setVisibility(View.VISIBLE);
                                            } else {
                                                // get subscribe orders
                                                List<SubscribeOrderItem> subscribeOrderItemList = AppUtil.parseSubscribeOrders(stringParser, userSubscribes);
                                                // If parsing yields no items, the else branch
                                                // further down shows the empty state, the same as a
                                                // blank string.
                                                if (subscribeOrderItemList.size() > 0) {

                                                    // find active orders
                                                    List<SubscribeOrderItem> activeOrders = new ArrayList<>();
                                                    // Only orders whose status is exactly "active" are
                                                    // kept; any other status, in any case, is dropped.
                                                    for (int i = 0; i < subscribeOrderItemList.size(); i++) {
                                                        if (subscribeOrderItemList.get(i).getStatus().equals("active")) {
                                                            activeOrders.add(subscribeOrderItemList.get(i));
                                                        }
                                                    }

                                                    // An empty filtered list shows the empty state. If
                                                    // some orders are active but none match a
                                                    // subscription, no card is drawn and the empty state
                                                    // also stays hidden.
                                                    if (activeOrders.size() > 0) {

                                                        // draw active original subscribe items
                                                        List<SubscribesItem> subscribeList = rootConfig.getSubscribes();

                                                        // Cards are appended in the order the active orders
                                                        // were parsed, not in the order of the subscription
                                                        // list.
                                                        for (int i = 0; i < activeOrders.size(); i++) {

                                                            // get order item
                                                            SubscribeOrderItem subscribeOrderItem = activeOrders.get(i);

                                                            // get original subscribe item
                                                            boolean itemFound = false;
                                                            // Linear search per order. For example, active
                                                            // orders with ids "3" and "7" against subscriptions
                                                            // with ids 3 and 5 draw a card only for 3; order 7
                                                            // is skipped silently.
                                                            SubscribesItem item = null;
                                                            for (int j = 0; j < subscribeList.size(); j++) {
                                                                // Integer.parseInt throws NumberFormatException for
                                                                // a non-numeric or blank subscribe id, which would
                                                                // end the callback before the remaining orders are
                                                                // drawn.
                                                                if (subscribeList.get(j).getId() == Integer.parseInt(subscribeOrderItem.getSubscribeId())) {
                                                                    item = subscribeList.get(j);
                                                                    itemFound = true;
                                                                    break;
                                                                }
                                                            }

                                                            if (itemFound) {
                                                                // draw card

                                                                View accountItemView = inflater.inflate(R.layout.account_item_subscribe, null, false);
                                                                // Card views are looked up in the same fall-through
                                                                // pattern as the main layout; missingItemViewId
                                                                // names the view that failed.
                                                                int missingItemViewId = R.id.card;
                                                                CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(accountItemView, missingItemViewId);
                                                                if (card != null) {
                                                                    missingItemViewId = R.id.date;
                                                                    TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(accountItemView, missingItemViewId);
                                                                    if (date != null) {
                                                                        missingItemViewId = R.id.expire;
                                                                        TextView expire = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(accountItemView, missingItemViewId);
                                                                        if (expire != null) {
                                                                            missingItemViewId = R.id.icon;
                                                                            IconicsImageView icon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(accountItemView, missingItemViewId);
                                                                            if (icon != null) {
                                                                                // The card's root is cast to LinearLayout; it is
                                                                                // this root, not the CardView, that is added to the
                                                                                // list container.
                                                                                LinearLayout account_item_view = (LinearLayout) accountItemView;
                                                                                missingItemViewId = R.id.status;
                                                                                TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(accountItemView, missingItemViewId);
                                                                                if (status != null) {
                                                                                    missingItemViewId = R.id.title;
                                                                                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(accountItemView, missingItemViewId);
                                                                                    if (title != null) {

                                                                                        card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activityContext, darkMode, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));
                                                                                        // The same config-derived radius rounds both the
                                                                                        // card and the status badge below, so their corners
                                                                                        // match.
                                                                                        card.setRadius(AppConfigRadius.cardRadius(appConfig));

                                                                                        icon.setIcon(AppUtil.getIcon(item.getIconCode()));
                                                                                        // The icon color comes straight from the
                                                                                        // subscription's own color string, not from the
                                                                                        // theme, so it is the same in dark and light mode.
                                                                                        icon.setColorFilter(AppUtil.parseColor(item.getIconColor()), PorterDuff.Mode.SRC_IN);

                                                                                        TextUtil.applyFont(appConfig, fontProvider, false, title);
                                                                                        title.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppEnvironmentTextColor(), darkMode, 5));
                                                                                        title.setText(item.getName());

                                                                                        status.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                                                                                        status.setTextColor(Color.WHITE);
                                                                                        status.setText(appText.getActive());
                                                                                        // The status label gets a rounded background in the
                                                                                        // app's active color with fixed white text, so it
                                                                                        // reads the same in either theme.
                                                                                        GradientDrawable wrap = new GradientDrawable();
                                                                                        wrap.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                                                                        wrap.setColor(AppUtil.parseColor(appConfig.getAppEnvironmentActiveColor()));
                                                                                        status.setBackground(wrap);

                                                                                        TextUtil.applyFont(appConfig, fontProvider, false, expire);
                                                                                        expire.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppEnvironmentTextColor(), darkMode, 5));
                                                                                        expire.setText(appText.getExpire() + ":");

                                                                                        TextUtil.applyFont(appConfig, fontProvider, false, date);
                                                                                        date.setTextColor(AppUtil.getThemedColor(activityContext, appConfig.getAppEnvironmentTextColor(), darkMode, 5));
                                                                                        // Expiry text of "no" or blank, after trimming, is
                                                                                        // shown as the unlimited label; anything else is
                                                                                        // treated as a date.
                                                                                        if (subscribeOrderItem.getExpireDate().trim().equals("no") || subscribeOrderItem.getExpireDate().trim().equals("")) {
                                                                                            date.setText(appText.getUnlimited());
                                                                                        } else {
                                                                                            if (subscribeOrderItem.getExpireDate().trim().length() > 0) {
                                                                                                // The untrimmed expire string is passed to the
                                                                                                // formatter even though the checks above use the
                                                                                                // trimmed form.
                                                                                                date.setText(AppUtil.formatDate(appConfig, subscribeOrderItem.getExpireDate()));
                                                                                            } else {
                                                                                                date.setText(appText.getError());
                                                                                            }
                                                                                        }
                                                                                        // Each card's click action is given the activity and
                                                                                        // the matched subscription's numeric id.
                                                                                        card.setOnClickListener(new ActiveSubscribesAction(ActiveSubscribesActivity.this, item.getId()));
                                                                                        binding.yourSubscribesRoot.addView(account_item_view);
                                                                                        // Skips the throw below; control reaches that throw
                                                                                        // only when one of the card's views was not found.
                                                                                        continue;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Thrown inside the completion callback, so a broken
                                                                // card layout fails while the list is being drawn,
                                                                // not during onCreate.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(accountItemView.getResources().getResourceName(missingItemViewId)));

                                                            }

                                                        }

                                                    } else {
                                                        binding.noSubscribeText.setVisibility(View.VISIBLE);
                                                        binding.noSubscribeIcon.setVisibility(View.VISIBLE);
                                                    }

                                                } else {
                                                    binding.noSubscribeText.setVisibility(View.VISIBLE);
                                                    binding.noSubscribeIcon.setVisibility(View.VISIBLE);
                                                }

                                            }

                                        }

                                        @Override
                                        public void onError(String message) {
                                            // On failure only a toast is shown; the loader and
                                            // empty-state views stay hidden and no cards are
                                            // added.
                                            AppUtil.showToast(activityContext, "Error:" + message);
                                        }

                                    });
                                    // Returning here is what skips the missing-view throw when all
                                    // main views were found.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null; getResourceName turns the id recorded
        // in missingViewId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));

    }
}
