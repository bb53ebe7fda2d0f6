/*
 * Shows one order of the signed-in user and lets a waiting order be sent on to payment. onCreate
 * resolves the dark-theme preference, styles the status and navigation bars, sets screenshot,
 * keep-awake, orientation and layout-direction window options from the cached AppConfig, and
 * inflates the layout. It then builds an OnlineDAO whose completion callback calls loadOrder when
 * login data exists, or else shows a login dialog. loadOrder posts a "get" request, and its
 * success handler fills every section: status, dates, totals, shipping, tracking, item rows,
 * address, notes and, for waiting orders, a pay button. updateOrderCart posts "update_order_cart"
 * through the same DAO. Both requests install their handler in the single dao.orderCallback field,
 * so whichever request is sent last owns that field.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.style.ButtonTextStyler;

import app.ui.binding.CartItemSummaryBinding;
import databinding.ItemOrderNoteBinding;
import databinding.OrderBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OrderCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.OrderCallbackB;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.Order;
import ir.almelix.mpapp.models.OrderNotesItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;

import java.util.HashMap;
import java.util.List;

/**
 * The fields are public, and the activity hands itself to the listener and callback objects it
 * creates, such as OrderSubmitCallback, OrderTask and OrderFinishAction.
 */
public class OrderActivity extends AppCompatActivity {
    public AppConfig appConfig;
    public AppText appText;
    public OrderBinding binding;
    /**
     * Stays 0 unless the "order_id" intent extra is numeric. It is sent as the "id" parameter of
     * both requests and is shown after the title text in the action bar, so a missing extra gives
     * a title ending in " 0".
     */
    public int orderId = 0;
    /**
     * Recomputed on every successful load from the types of the cart items, then passed to
     * AppUtil.isShippingNotRequired to decide whether the shipping row and the delivery-address
     * row appear.
     */
    public String orderType = "combine";
    /**
     * Both this field and hostActivity are set to this in onCreate. This one is passed to dialogs,
     * messages and listeners, and hostActivity is passed to the themed-color helpers and the DAO.
     */
    public OrderActivity activity;
    public OrderActivity hostActivity;
    public boolean autoRedirect = false; // when set, waiting orders go to payment automatically
    /**
     * Taken once in onCreate and used to inflate each cart-item row and each order-note row in
     * loadOrder.
     */
    public LayoutInflater layoutInflater;
    // object classes
    public OnlineDAO onlineDao;
    /**
     * Read from userSession's cache at the start of onCreate. appConfig and appText are taken from
     * it, and every later step depends on those two, so it is loaded first.
     */
    public RootConfig rootConfig;
    /**
     * Provides the login data sent as "user_id" and decides between loading the order and asking
     * for login. Its database is closed in onDestroy.
     */
    public CacheRepository userSession;
    public PreferenceStore themePrefs;
    public FontManager typefaceLoader;
    /**
     * Computed once in onCreate after the theme preference is resolved. Every themed color call in
     * styleViews and loadOrder passes it, and loadOrder does not recompute it.
     */
    public boolean isDarkTheme;

    /**
     * Shows the spinner on the pay button and sends an "update_order_cart" request for the current
     * orderId. The reply is handled by OrderSubmitCallback, built from this activity and the
     * given order.
     */
    public static void updateOrderCart(OrderActivity activity, Order order) {
        // Swaps the pay button's label for its spinner while the request is in flight. Nothing in
        // this method restores them; that is left to the reply handler.
        activity.binding.gotoNextLoading.setVisibility(View.VISIBLE);
        activity.binding.gotoNextText.setVisibility(View.GONE);
        OnlineDAO dao = activity.onlineDao;
        String loginData = activity.userSession.getLoginData();
        int id = activity.orderId;
        // Must be assigned before the request is enqueued so the handler is in place when the
        // reply arrives. It overwrites the handler loadOrder installed on the same DAO.
        dao.orderCallback = new OrderSubmitCallback(activity, order);
        // Same parameter set as loadOrder, with only the action differing. The id is sent as text,
        // so orderId 42 becomes "42".
        HashMap map = new HashMap();
        map.put("packagename", "com.example.deutsch");
        map.put("user_id", loginData);
        map.put("id", String.valueOf(id));
        map.put("device_name", AppUtil.getDeviceName());
        map.put("device_id", AppUtil.getDeviceId(dao.context));
        // The request names the "Order" module and the "update_order_cart" action and carries the
        // DAO's engine key.
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Order", "update_order_cart", map);
        // Sent asynchronously. The reply is routed through OrderCallbackB, which is built from the
        // DAO whose orderCallback was set just above.
        dao.apiService.postMajorRequest(json).enqueue(new OrderCallbackB(dao));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The order of steps matters. Config comes first, then theme and window setup, then the
        // layout, and only then the DAO, whose completion callback touches binding and loadOrder.
        super.onCreate(savedInstanceState);

        // activity
        this.activity = this;
        this.hostActivity = this;

        // object classes
        this.userSession = new CacheRepository(this.activity);

        // Every later step needs appConfig or appText, and both are taken from this cached root
        // config.
        this.rootConfig = this.userSession.getRootConfig();
        this.themePrefs = new PreferenceStore(this.hostActivity);
        this.typefaceLoader = new FontManager(this.hostActivity);

        // some config objects
        this.appConfig = this.rootConfig.getAppConfig();
        this.appText = this.rootConfig.getAppText();

        // Kept in a field because loadOrder inflates rows with it after the asynchronous reply.
        this.layoutInflater = this.activity.getLayoutInflater();
        // initial dark theme depending on app config and device
        this.activity.getWindow();
        PreferenceStore preferenceStore = new PreferenceStore(this.activity);
        // An empty string or "0" means the user never picked a theme, so the app-config default is
        // written into the preferences. Any other value keeps the user's earlier choice untouched.
        String darkThemeChangedByUser = preferenceStore.getPref("DarkThemeChangedByUser");
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {
            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            // For "depend_on_device_but_yes", API 29 and above follow the OS: the theme is dark
            // only when R.string.night_mode resolves to "night", and the by-OS flag is set. Older
            // devices fall back to dark.
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= 29) {
                    preferenceStore.setDarkThemeByOs(true);
                    if (!this.activity.getResources().getString(R.string.night_mode).equals("night")) {
                        preferenceStore.setDarkTheme(false);
                    } else {
                        preferenceStore.setDarkTheme(true);
                    }
                } else {
                    preferenceStore.setDarkThemeByOs(false);
                    preferenceStore.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                // Same as the "_yes" case on API 29 and above. The two cases differ only on older
                // devices, where this one falls back to light instead of dark.
                if (Build.VERSION.SDK_INT >= 29) {
                    preferenceStore.setDarkThemeByOs(true);
                    if (!this.activity.getResources().getString(R.string.night_mode).equals("night")) {
                        preferenceStore.setDarkTheme(false);
                    } else {
                        preferenceStore.setDarkTheme(true);
                    }
                } else {
                    preferenceStore.setDarkThemeByOs(false);
                    preferenceStore.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                // "yes" always means dark and ignores the OS. Every other value, including an
                // unknown or empty one, falls through to the light branch below.
                preferenceStore.setDarkThemeByOs(false);
                preferenceStore.setDarkTheme(true);
            } else {
                preferenceStore.setDarkThemeByOs(false);
                preferenceStore.setDarkTheme(false);
            }
        }

        // Read after the block above has written its defaults, so a first launch already sees the
        // config-derived value.
        this.isDarkTheme = this.themePrefs.isDarkTheme();

        // auto night mode from os
        PreferenceStore preferenceStore1 = new PreferenceStore(this.activity);
        // Runs on every launch, whether or not the user changed the theme. When the by-OS flag is
        // stored, the current OS night mode wins. For example, a flag stored as true on a device
        // now in day mode resets both the stored preference and isDarkTheme to light.
        if (Build.VERSION.SDK_INT >= 29) {
            if (preferenceStore1.isDarkThemeByOs()) {
                if (this.activity.getResources().getString(R.string.night_mode).equals("night")) {
                    preferenceStore1.setDarkTheme(true);
                    this.isDarkTheme = true;
                } else {
                    preferenceStore1.setDarkTheme(false);
                    this.isDarkTheme = false;
                }
            }
        }

        // change status bar & navigation bar color
        Activity activity2 = this.activity;
        AppConfig appConfig2 = this.appConfig;
        // All system-bar changes below read the stored dark-theme value again through a new
        // PreferenceStore, so they see what the two blocks above just wrote.
        Window window = activity2.getWindow();
        PreferenceStore preferenceStore2 = new PreferenceStore(activity2);
        if (preferenceStore2.isDarkTheme()) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -8193 is the bitwise complement of 8192, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            // Masking with it clears only that flag, so status icons are drawn light on the dark
            // bar, and StatusBarHelper then applies the bar color.
            StatusBarHelper.applyDarkMode(decorView, systemUiVisibility & -8193, appConfig2, window);
        } else if (appConfig2.getNotificationbarLightMode().equals("1")) {
            View decorView2 = window.getDecorView();
            int systemUiVisibility2 = decorView2.getSystemUiVisibility();
            // In light mode with the notification bar set to light ("1"), the light-status-bar
            // flag 8192 is added so icons turn dark and stay readable on the white bar.
            decorView2.setSystemUiVisibility(systemUiVisibility2 | 8192);
            window.setStatusBarColor(Color.WHITE);
        } else {
            // In light mode without the light-bar option, the status bar takes the color chosen by
            // StatusBarTheme from the config.
            StatusBarTheme.applyStatusBarColor(appConfig2, window);
        }

        // Below API 27 the light-navigation flag is never set. A light-mode navigation bar
        // therefore gets a fixed parsed color instead of white with dark icons.
        if (Build.VERSION.SDK_INT < 27) {
            if (preferenceStore2.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig2, window);
            } else {
                if (appConfig2.getNavigationbarLightMode().equals("1")) {
                    int backgroundColorCode = AppUtil.parseColor("#E3E3E3");
                    window.setNavigationBarColor(backgroundColorCode);
                } else {
                    NavigationBarTheme.applyNavigationBarColor(appConfig2, window);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 27) {
            if (preferenceStore2.isDarkTheme()) {
                View decorView3 = window.getDecorView();
                int systemUiVisibility3 = decorView3.getSystemUiVisibility();
                // -17 is the bitwise complement of 16, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
                // This clears just that flag for the dark theme before NavigationBarHelper applies
                // the bar color.
                NavigationBarHelper.applyDarkMode(decorView3, systemUiVisibility3 & -17, appConfig2, window);
            } else {
                if (appConfig2.getNavigationbarLightMode().equals("1")) {
                    // if navbar is light mode use white color.
                    View decorView4 = window.getDecorView();
                    int systemUiVisibility4 = decorView4.getSystemUiVisibility();
                    // Adding flag 16 makes the navigation buttons dark so they stay visible on the
                    // white bar set next.
                    decorView4.setSystemUiVisibility(systemUiVisibility4 | 16);
                    window.setNavigationBarColor(Color.WHITE);
                } else {
                    NavigationBarTheme.applyNavigationBarColor(appConfig2, window);
                }
            }
        } // end of if api < 27

        // disable screenshot
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig2, "1")) {
            // disable screenshot
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // The flag is cleared explicitly as well as set, so the window's secure state always
            // matches the config, whatever state it had before.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // keep screen on (awake)
        if (preferenceStore2.isKeepLight()) {
            // enable keep light
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            // Keep-screen-on follows the stored preference and is cleared when that preference is
            // off.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // set orientation
        Activity activity3 = this.activity;
        // The config string is first mapped to a small code and then to an ActivityInfo
        // orientation constant.
        String orientationLimit = appConfig.getOrientationLimit();
        // -1 marks an unrecognised or empty orientationLimit. It reaches the c != 3 branch below
        // and is treated like "full_user".
        int c = -1;
        switch (orientationLimit) {
            case "full_user":
                c = 0;
                break;
            case "full_sensor":
                c = 1;
                break;
            case "portrait":
                c = 2;
                break;
            case "landscape":
                c = 3;
                break;
            default:
                break;
        }
        // The values are ActivityInfo constants: 13 is SCREEN_ORIENTATION_FULL_USER, 10 is
        // FULL_SENSOR, 1 is PORTRAIT and 0 is LANDSCAPE. For example, "portrait" maps to c = 2 and
        // then to 1, while "diagonal" maps to c = -1 and then to 13.
        if (c == 0) {
            activity3.setRequestedOrientation(13);
        } else if (c == 1) {
            activity3.setRequestedOrientation(10);
        } else if (c == 2) {
            activity3.setRequestedOrientation(1);
        } else if (c != 3) {
            activity3.setRequestedOrientation(13);
        } else {
            activity3.setRequestedOrientation(0);
        }

        // rtl or ltr layout
        Activity activity4 = this.activity;
        // 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR. Only the exact string
        // "rtl" gives right-to-left; any other value gives left-to-right.
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            activity4.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            activity4.getWindow().getDecorView().setLayoutDirection(0);
        }

        // Inflated before the DAO is built, because the DAO's completion callback and loadOrder
        // both read binding.
        binding = OrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppConfig appConfig3 = appConfig;
        // The DAO reports readiness through this callback. onComplete builds a NativeStringParser
        // from the activity and the DAO, then either loads the order or asks for login.
        OnlineDAO onlineDAO = new OnlineDAO(appText, appConfig3, hostActivity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // notify nativeStringParser to change some text items
                new NativeStringParser(activity, onlineDao);

                // The login check happens here, after the DAO is ready, rather than before the
                // activity is set up, so a user without login data still sees the styled screen
                // behind the dialog.
                if (userSession.hasLoginData()) {
                    // logged in
                    // load order
                    loadOrder();
                } else {
                    // not login
                    DialogHelper dialogHelper = new DialogHelper(binding.getRoot(), activity, userSession, rootConfig);
                    // The dialog shows the error title, the login-required text, and login and
                    // cancel buttons. OrderLoginDialogCallback receives the button choice.
                    dialogHelper.showConfirmDialog(false, appText.getError(), appText.getYouNeedLoginToAccessThis(), appText.getLogin(), appText.getCancel(), "", new OrderLoginDialogCallback(activity));
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Only a toast is shown on error. The loading indicator that styleViews left
                // visible is not hidden here.
                AppUtil.showToast(hostActivity, errorMessage);
            }
        });
        // Stored right after construction. onComplete and loadOrder both read the DAO through this
        // field rather than the local variable.
        this.onlineDao = onlineDAO;

        // get some intents
        Intent intent = this.getIntent();
        // Reset before reading the extras, so a missing or malformed extra leaves the defaults 0
        // and false.
        orderId = 0;
        autoRedirect = false;
        if (intent.hasExtra("order_id")) {
            String strId = intent.getStringExtra("order_id");
            // A non-numeric value such as "abc" is ignored and orderId stays 0.
            if (AppUtil.isNumeric(strId)) {
                orderId = AppUtil.parseInt(strId);
            }
        }
        // Only the exact string "1" enables auto redirect. Any other value, or no extra at all,
        // leaves it false.
        if (intent.hasExtra("auto_redirect") && intent.getStringExtra("auto_redirect").equals("1")) {
            autoRedirect = true;
        }

        /**
         * if auto redirect user,
         * show him a message that the order has been submitted
         */
        if (autoRedirect) {
            // Message type 1 is used here, while loadOrder's error path passes 0 to the same
            // helper.
            int toastType = 1;
            // The two texts are joined on separate lines: order submitted, then payment bill being
            // created.
            String message = appText.getOrderHasSubmitted() + "\n" + appText.getCreatingPaymentBill();
            AppUtil.showMessage(toastType, appConfig, activity, binding.getRoot(), message);
        }

        // set order id
        binding.actionbarTitle.setText(appText.getOrder() + " " + orderId);

        // style
        Activity activity5 = this.hostActivity;
        AppConfig appConfig4 = appConfig;
        FontManager typefaceLoader = this.typefaceLoader;
        boolean isDarkTheme = this.isDarkTheme;
        // Applies the config's colors and fonts to the back icon, the title and the action-bar
        // container, using the dark-theme value resolved above.
        AppUtil.styleActionBar(activity5, appConfig4, typefaceLoader, isDarkTheme, binding.backIcon, binding.actionbarTitle, binding.actionbarLayout);

        // on back icon click event
        binding.backIcon.setOnClickListener(new OrderFinishAction(this));

        // style views
        styleViews();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, with the theme preferences and this activity, to
        // AppUtil.handleActivityResult, which decides what each request code means.
        AppUtil.handleActivityResult(requestCode, resultCode, this.themePrefs, this.activity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guarded because userSession may still be null if onCreate did not reach its
        // construction.
        if (userSession != null) userSession.closeDatabase();
    }

    /**
     * Puts the screen into its loading state before any data exists: the spinner is shown, while
     * the order content, the empty-state views and the bottom pay area are hidden. loadOrder later
     * switches from this state.
     */
    public final void styleViews() {
        binding.getRoot().setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 3));
        binding.bottomLayoutBackground.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, isDarkTheme, appConfig.getAppEnvironmentMainBackgroundColor(), 4));
        // Kept hidden until a successful load finds a waiting order with at least one cart item.
        binding.bottomLayoutBackground.setVisibility(View.GONE);
        binding.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, binding.loading);
        binding.nothingFoundIcon.setIcon(AppUtil.getIcon(appConfig.getNothingFoundIconCode()));
        binding.nothingFoundIcon.setColorFilter(AppUtil.getThemedColor(hostActivity, appConfig.getNothingFoundIconColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
        binding.nothingFoundText.setText(appText.getGalleryIsEmpty());
        binding.nothingFoundText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getNothingFoundTextColor(), isDarkTheme, 3));
        TextUtil.applyFont(appConfig, typefaceLoader, false, binding.nothingFoundText);

        binding.nothingFoundView.setVisibility(View.GONE);
        binding.nothingFoundIcon.setVisibility(View.GONE);
        binding.nothingFoundText.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);

        binding.orderRoot.setVisibility(View.GONE);
    }

    /**
     * Fetches the order with action "get" and renders every section in the callback. The rows of
     * orderItemsRoot and orderNotesRoot are built anew on each call.
     */
    public final void loadOrder() {
        // The request is sent at the end of the method, after the handler has been installed on
        // the DAO.
        OnlineDAO dao = onlineDao;
        String loginData = userSession.getLoginData();
        int id = orderId;
        // This handler replaces any previous dao.orderCallback. updateOrderCart later replaces it
        // in turn when auto redirect runs.
        dao.orderCallback = new OnlineDAO.OrderCallback() {
            @Override
            public void onError(SimpleError error) {
                // The reply can arrive after the activity is gone, so no view is touched once it
                // is destroyed.
                if(!activity.isDestroyed()) {
                    binding.loading.setVisibility(View.GONE);
                    binding.orderRoot.setVisibility(View.GONE);
                    // On failure the spinner and the content are both hidden, leaving only the
                    // server's error message.
                    AppUtil.showMessage(0, appConfig, activity, binding.getRoot(), error.getErrorMessage());
                }
            }

            @Override
            public void onSuccess(Order order) {
                // Same destroyed-activity guard as the error path.
                if(!activity.isDestroyed()) {
                    binding.loading.setVisibility(View.GONE);
                    binding.orderRoot.setVisibility(View.VISIBLE);
                    // Both containers are cleared first, so calling loadOrder again rebuilds the
                    // item and note rows instead of appending duplicates.
                    binding.orderItemsRoot.removeAllViews();
                    binding.orderNotesRoot.removeAllViews();

                    binding.statusTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                    TextUtil.applyFont(appConfig, typefaceLoader, true, binding.statusTitle);
                    TextUtil.applyFont(appConfig, typefaceLoader, true, binding.statusData);
                    binding.statusData.setTextColor(Color.WHITE);
                    binding.statusDesc.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 3));
                    binding.statusDesc.setTypeface(typefaceLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                    // set background-color - round-corner - depend on Status
                    GradientDrawable drawable = new GradientDrawable();
                    // The status badge is a rounded drawable whose fill color depends on the
                    // status string matched below.
                    drawable.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                    // Each known status string is matched exactly and picks its own color, label
                    // and description. An unmatched status shows its raw text on the unpaid color
                    // from the config, and statusDesc keeps whatever text it already had.
                    if (order.getStatus().equals("working")) {
                        drawable.setColor(AppUtil.parseColor("#833BFA"));
                        binding.statusData.setText(appText.getOrderWorking());
                        binding.statusDesc.setText(appText.getOrderWorkingDesc());
                    } else if (order.getStatus().equals("finished")) {
                        drawable.setColor(AppUtil.parseColor("#0CAF23"));
                        binding.statusData.setText(appText.getOrderFinished());
                        binding.statusDesc.setText(appText.getOrderFinishedDesc());
                    } else if (order.getStatus().equals("waiting")) {
                        drawable.setColor(AppUtil.parseColor("#D8841A"));
                        binding.statusData.setText(appText.getOrderWaiting());
                        binding.statusDesc.setText(appText.getOrderWaitingDesc());
                    } else if (order.getStatus().equals("refunded")) {
                        drawable.setColor(AppUtil.parseColor("#E02F89"));
                        binding.statusData.setText(appText.getOrderRefunded());
                        binding.statusDesc.setText(appText.getOrderRefundedDesc());
                    } else if (order.getStatus().equals("checking")) {
                        drawable.setColor(AppUtil.parseColor("#6BA91C"));
                        binding.statusData.setText(appText.getOrderChecking());
                        binding.statusDesc.setText(appText.getOrderCheckingDesc());
                    } else if (order.getStatus().equals("canceled")) {
                        drawable.setColor(AppUtil.parseColor("#1CA599"));
                        binding.statusData.setText(appText.getOrderCanceled());
                        binding.statusDesc.setText(appText.getOrderCanceledDesc());
                    } else if (order.getStatus().equals("canceled_byuser")) {
                        drawable.setColor(AppUtil.parseColor("#E26410"));
                        binding.statusData.setText(appText.getOrderCanceledByuser());
                        binding.statusDesc.setText(appText.getOrderCanceledByuserDesc());
                    } else if (order.getStatus().equals("return_req_byuser")) {
                        drawable.setColor(AppUtil.parseColor("#A428B5"));
                        binding.statusData.setText(appText.getOrderReturnReqByuser());
                        binding.statusDesc.setText(appText.getOrderReturnReqByuserDesc());
                    } else {
                        // other statuses, shown with the unpaid color
                        drawable.setColor(AppUtil.parseColor(appConfig.getAppEnvironmentUnpaidColor()));
                        // The raw server value is displayed because no localized label exists for
                        // it.
                        binding.statusData.setText(order.getStatus());
                    }

                    // set style
                    binding.statusData.setBackground(drawable);

                    binding.statusTitle.setText(appText.getOrderStatus());

                    // date
                    binding.dateTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                    TextUtil.applyFont(appConfig, typefaceLoader, false, binding.dateTitle);
                    binding.dateData.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                    TextUtil.applyFont(appConfig, typefaceLoader, false, binding.dateData);
                    // The server date is formatted by AppUtil.formatDate according to the config.
                    // The "date update" row is always hidden.
                    binding.dateData.setText(AppUtil.formatDate(appConfig, order.getDate()));
                    binding.dateTitle.setText(appText.getOrderSubmitDate());

                    // date update
                    binding.dateUpdateRow.setVisibility(View.GONE);

                    // cart items
                    List<CartItem> cartItemList = CartItem.fromJsonArray(order.getCartData());
                    // get total price
                    int totalPrice = 0;
                    // The three flags record which type strings appear in the cart. After the
                    // loop, exactly one set flag gives that type; any mix, or an empty cart, gives
                    // "combine". For example, object plus virtual gives "combine".
                    boolean hasObject = false;
                    boolean hasDuty = false;
                    boolean hasVirtual = false;
                    // Each item adds quantity times its effective unit price. For example, 2 ×
                    // "500" with priceOff "0" adds 1000, and 1 × "300" with priceOff "250" adds
                    // 250, for a total of 1250.
                    for (int i = 0; i < cartItemList.size(); i++) {
                        CartItem item = cartItemList.get(i);
                        // An empty or "0" priceOff means no discount, so the list price is used.
                        // Any other value replaces the price.
                        if (item.getPriceOff().equals("0") || item.getPriceOff().equals("")) {
                            totalPrice = totalPrice + (item.getQuantity() * AppUtil.parseInt(item.getPrice()));
                        } else {
                            totalPrice = totalPrice + (item.getQuantity() * AppUtil.parseInt(item.getPriceOff()));
                        }
                        // check type of product
                        if (item.getType().equals("object")) hasObject = true;
                        if (item.getType().equals("duty")) hasDuty = true;
                        if (item.getType().equals("virtual")) hasVirtual = true;
                    }
                    // determine cart type -> object - duty - virtual - combine
                    if (hasObject && !hasDuty && !hasVirtual) {
                        orderType = "object";
                    } else if (!hasObject && hasDuty && !hasVirtual) {
                        orderType = "duty";
                    } else if (!hasObject && !hasDuty && hasVirtual) {
                        orderType = "virtual";
                    } else {
                        orderType = "combine";
                    }

                    // total order price
                    binding.orderTotalTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                    TextUtil.applyFont(appConfig, typefaceLoader, false, binding.orderTotalTitle);
                    binding.orderTotalData.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getPriceTextColor(), isDarkTheme, 5));
                    TextUtil.applyFont(appConfig, typefaceLoader, true, binding.orderTotalData);
                    binding.orderTotalTitle.setText(appText.getOrderTotal());
                    // The items total is shown without shipping; the amount to pay is shown
                    // separately below.
                    binding.orderTotalData.setText(AppUtil.formatPrice(appConfig, totalPrice));

                    // currency icon
                    CurrencyIcons.setCurrencyIcon(appConfig, binding.orderTotalCurrencySymbol);
                    binding.orderTotalCurrencySymbol.setColorFilter(AppUtil.getThemedColor(hostActivity, appConfig.getPriceTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

                    // final price to pay
                    binding.finalAmountTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                    TextUtil.applyFont(appConfig, typefaceLoader, false, binding.finalAmountTitle);
                    binding.finalAmountData.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getPriceTextColor(), isDarkTheme,5));
                    TextUtil.applyFont(appConfig, typefaceLoader, true, binding.finalAmountData);
                    binding.finalAmountTitle.setText(appText.getFinalPaymentAmount());
                    // The amount to pay is the parsed shipping cost plus the items total. With the
                    // total of 1250 and a shipping cost of "100", 1350 is shown.
                    int finalPriceToPay = AppUtil.parseInt(order.getShippingMethodCost()) + totalPrice;
                    binding.finalAmountData.setText(AppUtil.formatPrice(appConfig, finalPriceToPay));

                    // currency icon
                    CurrencyIcons.setCurrencyIcon(appConfig, binding.finalAmountCurrencySymbol);
                    binding.finalAmountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(hostActivity, appConfig.getPriceTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);

                    // shipping method and cost row
                    if (AppUtil.isShippingNotRequired(appConfig, orderType)) {
                        // Cart types that need no shipping hide the whole shipping method and cost
                        // row. The same test later hides the delivery address.
                        binding.shippingMethodAndCostRow.setVisibility(View.GONE);
                    } else {
                        binding.shippingMethodAndCostRow.setVisibility(View.VISIBLE);

                        // shipping method
                        binding.shippingMethod.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                        TextUtil.applyFont(appConfig, typefaceLoader, false, binding.shippingMethod);
                        // shipping costs
                        binding.shippingCost.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getPriceTextColor(), isDarkTheme, 5));
                        TextUtil.applyFont(appConfig, typefaceLoader, true, binding.shippingCost);
                        // currency icon
                        CurrencyIcons.setCurrencyIcon(appConfig, binding.shippingCostCurrencySymbol);
                        binding.shippingCostCurrencySymbol.setColorFilter(AppUtil.getThemedColor(hostActivity, appConfig.getPriceTextColor(), isDarkTheme, 5), PorterDuff.Mode.SRC_IN);
                        binding.shippingMethod.setText(appText.getShippingCost() + " " + order.getShippingMethodTitle());
                        // Only the exact string "0" counts as free shipping: it shows a formatted
                        // 0 and hides the currency icon. Other values are formatted from the
                        // string.
                        if (order.getShippingMethodCost().equals("0")) {
                            binding.shippingCost.setText(AppUtil.formatPrice(appConfig, 0));
                            binding.shippingCostCurrencySymbol.setVisibility(View.GONE);
                        } else {
                            binding.shippingCost.setText(AppUtil.formatPrice(appConfig, order.getShippingMethodCost()));
                        }
                    }

                    // post traking code
                    binding.trackingCodeRow.setVisibility(View.GONE);
                    // The row is hidden first and shown only for a tracking code that is non-blank
                    // after trimming, so a whitespace-only code keeps it hidden.
                    if (!order.getPostTracking().trim().equals("")) {
                        binding.trackingCodeRow.setVisibility(View.VISIBLE);
                        binding.trackingCodeIcon.setIcon(AppUtil.getIcon("pho-truck"));
                        binding.trackingCodeIcon.setColorFilter(AppUtil.getThemedColor(hostActivity, appConfig.getMainAppElementsColor(), isDarkTheme, 1), PorterDuff.Mode.SRC_IN);
                        binding.trackingCodeTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                        TextUtil.applyFont(appConfig, typefaceLoader, true, binding.trackingCodeTitle);
                        binding.trackingCodeTitle.setText(appText.getTrackingCode());
                        binding.trackingCodeData.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                        TextUtil.applyFont(appConfig, typefaceLoader, false, binding.trackingCodeData);
                        // The trimmed code is shown with its digits localized by AppUtil according
                        // to the config.
                        binding.trackingCodeData.setText(AppUtil.localizeDigits(appConfig, order.getPostTracking().trim()));
                        // tracking code copy icon
                        binding.trackingCodeCopyIcon.setIcon(AppUtil.getIcon("pho-copy"));
                        binding.trackingCodeCopyIcon.setColorFilter(AppUtil.parseColor(appConfig.getLowFocusButtonTextColor()), PorterDuff.Mode.SRC_IN);
                        GradientDrawable trackingCodeCopyBtnBg = new GradientDrawable();
                        trackingCodeCopyBtnBg.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                        trackingCodeCopyBtnBg.setColor(AppUtil.parseColor(appConfig.getLowFocusButtonColor()));
                        binding.trackingCodeCopyIcon.setBackground(trackingCodeCopyBtnBg);
                        // copy tracking code to clipboard
                        binding.trackingCodeCopyIcon.setOnClickListener(new CopyTrackingCodeAction(activity, order));
                        // go to open tracking code in web button
                        ButtonTextStyler.apply(appConfig, binding.trackingInWebBtnText);
                        TextUtil.applyFont(appConfig, typefaceLoader, false, binding.trackingInWebBtnText);
                        binding.trackingInWebBtnText.setText(appText.getTrackInPostWebsite());
                        // style for tracking code web button
                        GradientDrawable background = new GradientDrawable();
                        background.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                        background.setColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                        binding.trackingInWebBtn.setBackground(background);
                        // set click event
                        binding.trackingInWebBtn.setOnClickListener(new OpenTrackingUrlAction(activity, order));
                    }

                    // cancel order text action
                    binding.cancelOrderText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentClickableTextsColor(), isDarkTheme, 5));
                    TextUtil.applyFont(appConfig, typefaceLoader, false, binding.cancelOrderText);
                    // The paint flags are OR-ed so the existing flags are kept and the underline
                    // is added.
                    binding.cancelOrderText.setPaintFlags(binding.cancelOrderText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.cancelOrderText.setText(appText.getRequestCancelTheOrder());

                    // return order text action
                    binding.returnReqOrderText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentClickableTextsColor(), isDarkTheme, 5));
                    TextUtil.applyFont(appConfig, typefaceLoader, false, binding.returnReqOrderText);
                    binding.returnReqOrderText.setPaintFlags(binding.returnReqOrderText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    binding.returnReqOrderText.setText(appText.getRequestReturnTheOrder());

                    // show cancel button
                    if (appConfig.getOrderUserCanCancelOrder().equals("0")) {
                        // Cancelling is offered only when the config does not disable it and the
                        // order is "working". Every other status hides the link.
                        binding.cancelOrderText.setVisibility(View.GONE);
                    } else {
                        if (order.getStatus().equals("working")) {
                            binding.cancelOrderText.setVisibility(View.VISIBLE);
                        } else {
                            binding.cancelOrderText.setVisibility(View.GONE);
                        }
                    }

                    // show return button
                    if (appConfig.getOrderUserCanReqToReturnOrder().equals("0")) {
                        // A return request is offered only when the config allows it and the order
                        // is "finished".
                        binding.returnReqOrderText.setVisibility(View.GONE);
                    } else {
                        if (order.getStatus().equals("finished")) {
                            binding.returnReqOrderText.setVisibility(View.VISIBLE);
                        } else {
                            binding.returnReqOrderText.setVisibility(View.GONE);
                        }
                    }

                    // cancel button click event
                    binding.cancelOrderText.setOnClickListener(new CancelOrderAction2(activity));

                    // return button click event
                    binding.returnReqOrderText.setOnClickListener(new ReturnOrderDialogHandler(activity));

                    // order items
                    binding.orderItemsTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                    TextUtil.applyFont(appConfig, typefaceLoader, true, binding.orderItemsTitle);
                    binding.orderItemsTitle.setText(appText.getOrderItems());
                    // Walks the same parsed cart list used for the total, so the rows and the
                    // total always cover the same items.
                    for (int i = 0; i < cartItemList.size(); i++) {
                        CartItem item = cartItemList.get(i);
                        // Each row is inflated on its own and added to orderItemsRoot at the end
                        // of the loop body.
                        CartItemSummaryBinding itemSummaryBinding = CartItemSummaryBinding.inflate(layoutInflater);

                        // product image
                        AppUtil.loadImage(hostActivity, item.getProductImage(), itemSummaryBinding.productImage, appConfig, isDarkTheme);

                        // product row click event
                        itemSummaryBinding.productRow.setOnClickListener(new OrderProductAction(activity, item));

                        // title
                        String quantitySpanned = " (" + item.getQuantity() + ")";
                        // The quantity is appended in parentheses; for example, a product named
                        // "Shirt" with quantity 2 shows "Shirt (2)".
                        String titleText = item.getProductName() + quantitySpanned;
                        itemSummaryBinding.productName.setText(titleText);

                        // An empty variation name hides its view. The text is still set
                        // afterwards, which has no visible effect.
                        if (item.getVariableName().equals("")) {
                            itemSummaryBinding.productVariation.setVisibility(View.GONE);
                        }
                        itemSummaryBinding.productVariation.setText(item.getVariableName());

                        // price
                        itemSummaryBinding.productName.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                        TextUtil.applyFont(appConfig, typefaceLoader, false, itemSummaryBinding.productName);
                        itemSummaryBinding.productVariation.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 3));
                        TextUtil.applyFont(appConfig, typefaceLoader, false, itemSummaryBinding.productVariation);
                        itemSummaryBinding.productPrice.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                        TextUtil.applyFont(appConfig, typefaceLoader, false, itemSummaryBinding.productPrice);
                        itemSummaryBinding.productOldPrice.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2));
                        itemSummaryBinding.productOldPrice.setTypeface(typefaceLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                        // The old price is drawn struck through. It stays visible only when a
                        // discount exists.
                        itemSummaryBinding.productOldPrice.setPaintFlags(itemSummaryBinding.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // Same discount test as the total loop, applied per line. For example, 3 ×
                        // "200" with priceOff "150" shows 450 with a struck-through 600.
                        if (item.getPriceOff().equals("") || item.getPriceOff().equals("0")) {
                            int finalPrice = item.getQuantity() * AppUtil.parseInt(item.getPrice());
                            itemSummaryBinding.productPrice.setText(AppUtil.formatPrice(appConfig, finalPrice));
                            itemSummaryBinding.productOldPrice.setVisibility(View.GONE);
                        } else {
                            int finalOldPrice = item.getQuantity() * AppUtil.parseInt(item.getPrice());
                            int finalPrice = item.getQuantity() * AppUtil.parseInt(item.getPriceOff());
                            String priceOffItemLabel = AppUtil.formatPrice(appConfig, finalPrice);
                            String priceItemLabel = AppUtil.formatPrice(appConfig, finalOldPrice);
                            itemSummaryBinding.productPrice.setText(priceOffItemLabel);
                            itemSummaryBinding.productOldPrice.setText(priceItemLabel);
                        }

                        // priceSymbol
                        int iconId = AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol());
                        // Each row's currency icon is a resource chosen from the config's currency
                        // symbol.
                        itemSummaryBinding.currencySymbol.setImageResource(iconId);
                        itemSummaryBinding.currencySymbol.setColorFilter(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4), PorterDuff.Mode.SRC_IN);

                        // add cart item to cart content
                        binding.orderItemsRoot.addView(itemSummaryBinding.getRoot());
                    }

                    // delivery address
                    if (AppUtil.isShippingNotRequired(appConfig, orderType)) {
                        binding.deliverToRow.setVisibility(View.GONE);
                    } else {
                        // The address text is built as "province - city - address" on one line,
                        // followed by "name ( phone )" with localized digits.
                        binding.deliverToRow.setVisibility(View.VISIBLE);

                        binding.deliverToTitle.setText(appText.getAddressAndReceiver());
                        binding.deliverToTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                        TextUtil.applyFont(appConfig, typefaceLoader, true, binding.deliverToTitle);

                        binding.deliverToData.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 3));
                        binding.deliverToData.setTypeface(typefaceLoader.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                        // set address
                        String address = StyleUtil.newStringBuilder(order.getShippingProvince() + " - " + order.getShippingCity() + " - " + order.getShippingAddress() + "\n")
                                .append(order.getShippingName()).append(" ( ").append(AppUtil.localizeDigits(appConfig, order.getShippingPhone())).append(" )").toString();
                        binding.deliverToData.setText(address);
                    }

                    // user order note
                    if (order.getOrderNote().trim().equals("")) {
                        // A note that is empty or whitespace-only after trimming hides the whole
                        // row. Otherwise the untrimmed note is shown.
                        binding.orderNoteRow.setVisibility(View.GONE);
                    } else {
                        binding.orderNoteTitle.setText(appText.getOrderUserNote());
                        binding.orderNoteTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                        TextUtil.applyFont(appConfig, typefaceLoader, true, binding.orderNoteTitle);
                        binding.orderNoteData.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 3));
                        TextUtil.applyFont(appConfig, typefaceLoader, false, binding.orderNoteData);
                        binding.orderNoteData.setText(order.getOrderNote());
                    }

                    // order notes
                    binding.orderNotesTitle.setText(appText.getOrderNotes());
                    binding.orderNotesTitle.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 5));
                    binding.orderNotesTitle.setTypeface(typefaceLoader.getTypeface(appConfig.getFontOfAppEnvironment(), true));
                    // A null list and an empty list both hide the notes title and container.
                    // Otherwise one card is inflated per note.
                    List<OrderNotesItem> orderNoteList = order.getOrderNotes();
                    if (orderNoteList != null) {
                        if (orderNoteList.size() == 0) {
                            // hide order notes views
                            binding.orderNotesTitle.setVisibility(View.GONE);
                            binding.orderNotesRoot.setVisibility(View.GONE);
                        } else {
                            binding.orderNotesRoot.setVisibility(View.VISIBLE);
                            for (int i = 0; i < orderNoteList.size(); i++) {
                                OrderNotesItem orderNoteItem = orderNoteList.get(i);
                                // Each note card takes its background, corner radius, fonts and
                                // colors from the config before being added.
                                ItemOrderNoteBinding orderNoteBinding = ItemOrderNoteBinding.inflate(layoutInflater);

                                // bg
                                orderNoteBinding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, hostActivity, isDarkTheme, appConfig.getAppEnvironmentBoxesBackgroundColor(), 3));

                                //round corner
                                orderNoteBinding.card.setRadius(AppConfigRadius.cardRadius(appConfig));

                                // style
                                TextUtil.applyFont(appConfig, typefaceLoader, true, orderNoteBinding.orderType);
                                TextUtil.applyFont(appConfig, typefaceLoader, false, orderNoteBinding.date);
                                TextUtil.applyFont(appConfig, typefaceLoader, false, orderNoteBinding.noteText);
                                orderNoteBinding.orderType.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                                orderNoteBinding.date.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTransparentTextColor(), isDarkTheme, 2));
                                orderNoteBinding.noteText.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkTheme, 4));
                                orderNoteBinding.noteText.setText(orderNoteItem.getData());
                                orderNoteBinding.date.setText(AppUtil.formatDate(appConfig, orderNoteItem.getDate()));

                                // "manual" notes get the admin-note label and "systematic" notes
                                // get the system-note label. Any other log type leaves the label
                                // as inflated.
                                if (orderNoteItem.getLogType().equals("manual")) {
                                    orderNoteBinding.orderType.setText(appText.getAdminNote());
                                } else if (orderNoteItem.getLogType().equals("systematic")) {
                                    orderNoteBinding.orderType.setText(appText.getSystemNote());
                                }

                                // add view to layout
                                binding.orderNotesRoot.addView(orderNoteBinding.getRoot());
                            }
                        }
                    } else {
                        // hide order notes views
                        binding.orderNotesTitle.setVisibility(View.GONE);
                        binding.orderNotesRoot.setVisibility(View.GONE);
                    }

                    // The pay button appears only for "waiting" orders. Other statuses keep the
                    // bottom area in the hidden state styleViews set.
                    if (order.getStatus().equals("waiting")) {
                        // A waiting order with no cart items also gets no pay button.
                        if (cartItemList.size() == 0) {
                            binding.bottomLayoutBackground.setVisibility(View.GONE);
                        } else {
                            binding.bottomLayoutBackground.setVisibility(View.VISIBLE);

                            // pay now button
                            // background color
                            binding.gotoNextCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                            binding.gotoNextCard.setRadius(AppConfigRadius.cardRadius(appConfig));
                            // text style
                            TextUtil.applyFont(appConfig, typefaceLoader, true, binding.gotoNextText);
                            ButtonTextStyler.apply(appConfig, binding.gotoNextText);
                            binding.gotoNextText.setText(appText.getPayNow());
                            binding.gotoNextIcon.setVisibility(View.GONE);
                            // The button's spinner starts hidden; updateOrderCart shows it when a
                            // request is sent.
                            binding.gotoNextLoading.setVisibility(View.GONE);
                            // OrderTask, built from the activity and this order, handles the tap.
                            binding.gotoNextCard.setOnClickListener(new OrderTask(activity, order));
                        }
                    }

                    // auto redirect for waiting orders
                    if (autoRedirect) {
                        // With auto redirect on, a waiting order is sent to updateOrderCart right
                        // after rendering, without a tap. This also swaps dao.orderCallback to the
                        // submit handler.
                        if (order.getStatus().equals("waiting")) {
                            updateOrderCart(activity, order);
                        }
                    }
                }
            }
        };
        // Same parameter set as updateOrderCart: package name, login data as user_id, the order id
        // as text, and the device name and id.
        HashMap map = new HashMap();
        map.put("packagename", "com.example.deutsch");
        map.put("user_id", loginData);
        map.put("id", String.valueOf(id));
        map.put("device_name", AppUtil.getDeviceName());
        map.put("device_id", AppUtil.getDeviceId(dao.context));
        // The "get" action of the "Order" module fetches the order identified by the "id"
        // parameter.
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Order", "get", map);
        // Sent asynchronously. The reply goes through OrderCallback, built from the DAO whose
        // orderCallback was set above.
        dao.apiService.postMajorRequest(json).enqueue(new OrderCallback(dao));
    }
}
