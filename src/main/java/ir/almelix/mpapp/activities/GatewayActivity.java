/*
 * Runs the payment screen for one purchase. onCreate reads what is being bought from the launching
 * intent, styles the screen, and builds an OnlineDAO; everything else waits for that DAO's
 * completion callback. When the callback fires, the item is priced from the root config or from
 * intent extras, the gateways mapped to this purchase type and market are listed, and the first
 * one is preselected and saved as the "gateway" preference. Later, verifyPayment reads the
 * gateway, purchase type, id and token back from preferences and asks the server to confirm the
 * payment. The prepay form is then swapped for an info panel showing checking, success, failure or
 * error. isLoading and couponApplied are shared by every path and decide whether the page may
 * close.
 */
package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import billing.BillingClient;
import app.ui.binding.ScreenBinding;
import app.ui.binding.WalletBinding2;
import app.ui.listeners.ClickAction;
import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.systembars.NavigationBarHelper;
import app.ui.systembars.StatusBarHelper;
import app.ui.style.EditTextStyler;
import androidx.core.widget.CompoundButtonCompat;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.BasicResponseCallback;
import ir.almelix.mpapp.dataproviders.BasicResponseHandler;
import ir.almelix.mpapp.dataproviders.BasicResponseReceiver;
import ir.almelix.mpapp.dataproviders.Bs5ResponseCallbackB;
import ir.almelix.mpapp.dataproviders.PurchaseVerifyResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.EncodedStringTable;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.DonatesItem;
import ir.almelix.mpapp.models.GatewaysItem;
import ir.almelix.mpapp.models.GatewaysMapItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.SubscribesItem;
import ir.almelix.mpapp.models.WalletItem;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import ir.myket.billingclient.util.IAB;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * The click, dialog and purchase listeners are separate classes that receive this activity, so
 * most state is kept in public fields they can read and write.
 */
public class GatewayActivity extends AppCompatActivity {

    /**
     * Set true outside the shown methods. onResume clears it on the next resume and, unless a
     * market gateway is selected, runs verifyPayment(true) once for that setting.
     */
    public boolean pendingCheck = false;
    /**
     * The chosen gateway's code. onComplete sets it to the first listed gateway, and verifyPayment
     * overwrites it from the stored "gateway" preference, so the preference, not this field, picks
     * which verification runs.
     */
    public String selectedGateway = "";
    /**
     * Resolved in applyCoreDesign before any view is styled. Every themed color lookup in this
     * class passes it to AppUtil.getThemedColor, so it must be final before applyThemeStyles runs.
     */
    public boolean darkTheme;

    /**
     * Both refer to this same activity instance. Anonymous callbacks use them to reach the
     * activity, and they call isDestroyed on context to drop late results.
     */
    public GatewayActivity contextActivity, context;
    public LayoutInflater layoutInflater;
    public CacheRepository session;
    public PreferenceStore prefs;
    public FontManager typefaceProvider;
    public RootConfig rootConfig;
    public AppConfig appConfig;
    public AppText appText;
    public OnlineDAO onlineDao;
    /**
     * Filled from intent extras in onCreate. singlePostTitle, priceText and priceOffText are set
     * only for the "singlepost" and "order" types and stay null for every other type.
     */
    public String purchaseType, typeId, singlePostTitle, priceText, priceOffText;
    /**
     * True while a server call or market connection is running. onExitPage will not close the page
     * while it is set, so each result and error path must clear it.
     */
    public boolean isLoading;
    public ScreenBinding views;
    public DialogHelper dialogHelper;

    /**
     * couponApplied makes onExitPage ask for confirmation before leaving. resetCouponUi sets it
     * back to false. hasDiscount is set only when a discounted price exists.
     */
    public boolean hasDiscount = false, couponApplied = false;
    public String couponCode = "";
    /**
     * originalPrice is what the buyer owes before any coupon: the discounted price if there is
     * one, otherwise the list price. payableAmount starts equal to it, and resetCouponUi restores
     * it to originalPrice.
     */
    public int originalPrice = 0, payableAmount = 0;
    public boolean couponChecked = false;
    public static final int NO_FLAG = 0;
    public int unusedCounter = 0;
    /**
     * onComplete compares its defaultKey with each gateways-map entry's market field, which
     * decides which gateway list this build shows.
     */
    public EncodedStringTable marketInfo;
    /**
     * Created only inside the OnlineDAO completion callback, so it stays null until then. The
     * market-gateway branch that calls decryptAsync depends on that order.
     */
    public NativeStringParser nativeStringParser;
    /**
     * launchPurchaseFlow dereferences this with no null check, so it must be assigned before a
     * market purchase starts. onDestroy disposes it and sets it to null.
     */
    public BillingClient billingHelper;
    /**
     * Recomputed on every verifyPayment from the stored purchase type. When true,
     * showPaymentSuccess shows the support text and returns without reloading the config.
     */
    public boolean isDonate = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The steps below run in a fixed order: services, config, theme, content view, intent
        // extras, styling, and then the asynchronous DAO load.
        super.onCreate(savedInstanceState);

        // Both context references are set first because CacheRepository, PreferenceStore and
        // FontManager are all built with the activity.
        context = GatewayActivity.this;
        contextActivity = GatewayActivity.this;
        session = new CacheRepository(contextActivity);
        prefs = new PreferenceStore(contextActivity);
        typefaceProvider = new FontManager(contextActivity);

        // The cached root config supplies appConfig and appText. Every styling and text call below
        // reads these two, so they must be loaded before applyCoreDesign and applyThemeStyles.
        rootConfig = session.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();

        layoutInflater = context.getLayoutInflater();

        // The flags are reset explicitly, so a recreated activity starts with no pending check and
        // no loading state.
        marketInfo = new EncodedStringTable();
        isLoading = false;
        pendingCheck = false;

        /*
        START APP DESIGN SUPPORTS:
        */

        applyCoreDesign(context, appConfig);

        /*
        END START APP DESIGN SUPPORTS:
         */

        views = ScreenBinding.inflate(getLayoutInflater());
        // The content view is set only after applyCoreDesign has fixed darkTheme and the window
        // flags, and before any views field is touched.
        setContentView(views.root);

        // A missing extra leaves purchaseType and typeId as empty strings rather than null, so the
        // equals calls below cannot throw on them.
        Intent intent = getIntent();
        purchaseType = "";
        typeId = "";

        if (intent.hasExtra("purchase_type")) {
            purchaseType = intent.getStringExtra("purchase_type");
        }
        if (intent.hasExtra("type_id")) {
            typeId = intent.getStringExtra("type_id");
        }
        // For a single post, the title and both prices come from the launching screen rather than
        // the root config. They are parsed to ints later, inside onComplete.
        if (purchaseType.equals("singlepost")) {
            if (intent.hasExtra("single_post_title")) {
                singlePostTitle = intent.getStringExtra("single_post_title");
            }
            if (intent.hasExtra("single_post_price")) {
                priceText = intent.getStringExtra("single_post_price");
            }
            if (intent.hasExtra("single_post_price_off")) {
                priceOffText = intent.getStringExtra("single_post_price_off");
            }
        }
        // An order carries only its prices. Its display name is built later from typeId.
        if (purchaseType.equals("order")) {
            if (intent.hasExtra("order_price")) {
                priceText = intent.getStringExtra("order_price");
            }
            if (intent.hasExtra("order_price_off")) {
                priceOffText = intent.getStringExtra("order_price_off");
            }
        }

        views.actionbarTitle.setText(appText.getPayment());
        AppUtil.styleActionBar(contextActivity, appConfig, typefaceProvider, darkTheme, views.backIcon, views.actionbarTitle, views.actionbar);
        // The back icon gets its own listener. The system back key goes through onBackPressed and
        // onExitPage instead.
        views.backIcon.setOnClickListener(new GatewayRefreshTask(this));

        // Without login data a confirm dialog opens, but setup is not stopped. Styling and the DAO
        // load still run behind the dialog.
        if (!session.hasLoginData()) {
            new DialogHelper(views.rootLayout, context, session, rootConfig).showConfirmDialog(false, appText.getError(), appText.getYouNeedLoginToAccessThis(), appText.getLogin(), appText.getCancel(), "", new GatewayCallback2(this));
        }
        // Styles every view and hides the billing name and amount rows. onComplete reveals them
        // once prices are known.
        applyThemeStyles();

        views.couponSubmit.setOnClickListener(new GatewayCouponAction(this));

        // The bottom bar holding the pay button stays hidden until onComplete has built the
        // gateway list and attached PaymentHandler. If the DAO fails, it is never shown.
        views.bottomLayoutBackground.setVisibility(View.GONE);
        // All pricing and gateway setup waits for this callback. onError only shows a toast with
        // the message, so the screen stays in its styled but empty state.
        onlineDao = new OnlineDAO(appText, appConfig, contextActivity, new OnlineDAO.CompletionCallback() {
            @Override
            public void onComplete() {
                // This must exist before the market-gateway branch at the end of this callback
                // calls decryptAsync on it.
                nativeStringParser = new NativeStringParser(context, onlineDao);

                // These views were hidden by applyThemeStyles and are shown now that their
                // contents are about to be filled.
                views.billingName.setVisibility(View.VISIBLE);
                views.billingAmountsItemsHolder.setVisibility(View.VISIBLE);

                /*
                Prices Setup Starts :
                 */
                pricesSetup:
                {
                    // price is the list price and priceOff the discounted price. A priceOff of 0
                    // means there is no discount, and a miss below leaves both at 0.
                    int price = 0;
                    int priceOff = 0;

                    // Subscribe, donate and wallet items are looked up by numeric id in their
                    // root-config lists, and the first id equal to parseInt(typeId) wins. A miss
                    // shows a toast and breaks out of the labeled block, which skips all price
                    // display but still builds the gateway list.
                    if (purchaseType.equals("subscribe")) {
                        SubscribesItem subscribesItem = null;
                        List<SubscribesItem> subscribesItems = rootConfig.getSubscribes();
                        int subscribesItemId = AppUtil.parseInt(typeId);
                        for (int i = 0; i < subscribesItems.size(); i++) {
                            if (subscribesItems.get(i).getId() == subscribesItemId) {
                                subscribesItem = subscribesItems.get(i);
                                break;
                            }
                        }
                        if (subscribesItem == null) {
                            AppUtil.showToast(contextActivity, "Subscribe Item Not Exist");
                            break pricesSetup;
                        }
                        views.billingName.setText(subscribesItem.getName());
                        price = subscribesItem.getPrice();
                        priceOff = subscribesItem.getPriceOff();
                    } else if (purchaseType.equals("donate")) {
                        DonatesItem donatesItem = null;
                        List<DonatesItem> donatesItems = rootConfig.getDonates();
                        int donatesItemId = AppUtil.parseInt(typeId);
                        for (int i = 0; i < donatesItems.size(); i++) {
                            if (donatesItems.get(i).getId() == donatesItemId) {
                                donatesItem = donatesItems.get(i);
                                break;
                            }
                        }
                        if (donatesItem == null) {
                            AppUtil.showToast(contextActivity, "Donate Item Not Exist");
                            break pricesSetup;
                        }
                        // Item names from config pass through localizeDigits, so any digits in
                        // them are shown in the app's configured form.
                        views.billingName.setText(AppUtil.localizeDigits(appConfig, donatesItem.getName()));
                        price = AppUtil.parseInt(donatesItem.getPrice());

                    } else if (purchaseType.equals("singlepost")) {
                        views.billingName.setText(singlePostTitle);
                        price = AppUtil.parseInt(priceText);
                        priceOff = AppUtil.parseInt(priceOffText);
                    } else if (purchaseType.equals("wallet")) {
                        WalletItem walletItem = null;
                        List<WalletItem> walletItems = rootConfig.getWallet();
                        int walletItemId = AppUtil.parseInt(typeId);
                        for (int i = 0; i < walletItems.size(); i++) {
                            if (walletItems.get(i).getId() == walletItemId) {
                                walletItem = walletItems.get(i);
                                break;
                            }
                        }
                        if (walletItem == null) {
                            AppUtil.showToast(contextActivity, "Wallet Item Not Exist");
                            break pricesSetup;
                        }
                        views.billingName.setText(AppUtil.localizeDigits(appConfig, walletItem.getTitle()));
                        price = AppUtil.parseInt(walletItem.getPrice());

                    } else if (purchaseType.equals("order")) {
                        // The order label is the configured text, a space, "#" and the order id;
                        // typeId "1542" shows "<text> #1542".
                        views.billingName.setText(appText.getPaymentOrderWithNumber() + " #" + typeId);
                        price = AppUtil.parseInt(priceText);
                        priceOff = AppUtil.parseInt(priceOffText);
                    } else {
                        // Any other purchase type, including an empty one, goes straight to
                        // verifyPayment(false), which reads the purchase from stored preferences.
                        // price and priceOff stay 0, so the amount rows end up hidden below.
                        verifyPayment(false);
                    }
                    // With a discount, the discounted price becomes payable and the list price is
                    // shown struck through. For example, price 100000 and priceOff 80000 show
                    // 100000 crossed out, 80000 in the discount row and as the final amount, and
                    // set originalPrice = payableAmount = 80000.
                    if (priceOff > 0) {
                        hasDiscount = true;
                        originalPrice = priceOff;
                        payableAmount = originalPrice;

                        views.amountRow.setVisibility(View.VISIBLE);
                        views.amountWithDiscountRow.setVisibility(View.VISIBLE);

                        views.amountText.setText(appText.getBillingAmount());
                        views.amountWithDiscountText.setText(appText.getAmountWithDiscount());

                        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountWithDiscountText);
                        views.amountWithDiscountText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

                        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountText);
                        views.amountText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

                        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountWithDiscountPrice);
                        views.amountWithDiscountPrice.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkTheme, 5));

                        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountPrice);
                        // OR-ing the strike-through flag into the current paint flags keeps
                        // whatever flags the view already had.
                        views.amountPrice.setPaintFlags(views.amountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        views.amountPrice.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getPriceOldTextColor(), darkTheme, 3));

                        views.amountWithDiscountPrice.setText(AppUtil.formatPrice(appConfig, priceOff));
                        views.amountPrice.setText(AppUtil.formatPrice(appConfig, price));
                        CurrencyIcons.setCurrencyIcon(appConfig, views.amountWithDiscountCurrencySymbol);
                        views.amountWithDiscountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);
                        CurrencyIcons.setCurrencyIcon(appConfig, views.amountCurrencySymbol);
                        views.amountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getPriceOldTextColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                        views.finalAmountPrice.setText(AppUtil.formatPrice(appConfig, priceOff));
                    } else {
                        // Without a discount, the list price is both original and payable. Only
                        // the plain amount row is shown, drawn in the normal price color instead
                        // of the old-price color.
                        originalPrice = price;
                        payableAmount = originalPrice;

                        views.amountWithDiscountRow.setVisibility(View.GONE);
                        views.amountRow.setVisibility(View.VISIBLE);
                        views.amountText.setText(appText.getBillingAmount());

                        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountText);
                        views.amountText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

                        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountPrice);
                        views.amountPrice.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkTheme, 5));

                        views.amountPrice.setText(AppUtil.formatPrice(appConfig, price));
                        CurrencyIcons.setCurrencyIcon(appConfig, views.amountCurrencySymbol);
                        views.amountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);
                        views.finalAmountPrice.setText(AppUtil.formatPrice(appConfig, price));
                    }
                    // A free item, where both values are 0, hides both amount rows and leaves only
                    // the final amount line.
                    if (price == 0 && priceOff == 0) {
                        views.amountWithDiscountRow.setVisibility(View.GONE);
                        views.amountRow.setVisibility(View.GONE);
                    }
                }
                /*
                Prices Setup Ends :
                 */

                List<GatewaysMapItem> gatewaysMapItems = rootConfig.getGatewaysMap();
                // A missing map shows the settings error in the info box and adds no rows.
                // getSelectedGatewayCode then returns "" and no market connection starts.
                if (gatewaysMapItems == null) {
                    AppUtil.showToast(contextActivity, "GatewaysMapItem is NULL!");
                    views.infoGateway.setVisibility(View.VISIBLE);
                    views.infoGatewayText.setText(appText.getGatewaySettingsIsNotCorrect());
                } else {
                    // Keeps the entry whose purchase type matches and whose market equals
                    // marketInfo.defaultKey. The loop has no break, so if several entries match,
                    // the last one wins. The value is a comma-separated list of gateway ids.
                    String gatewayIdsToShow = "";
                    for (int i = 0; i < gatewaysMapItems.size(); i++) {
                        GatewaysMapItem product = gatewaysMapItems.get(i);
                        if (product.getPurchaseType().equals(purchaseType)) {
                            if (product.getMarket().equals(marketInfo.defaultKey)) {
                                gatewayIdsToShow = product.getGateways();
                            }
                        }
                    }
                    // A matching entry with an empty id list is treated the same as no matching
                    // entry.
                    if (gatewayIdsToShow.equals("")) {
                        AppUtil.showToast(contextActivity, "gatewayIdsToShow is EMPTY!");
                        views.infoGateway.setVisibility(View.VISIBLE);
                        views.infoGatewayText.setText(appText.getNoGatewayFoundForThisPaymentMethod());
                    } else {
                        // For example, "3,7" splits into "3" and "7", and a gateway is kept when
                        // String.valueOf(its id) is in that list, so the text must match exactly.
                        // Rows follow the order of rootConfig.getGateways(), not the order in the
                        // string.
                        ArrayList<String> gatewayIds = new ArrayList<>();
                        List<String> items = Arrays.asList(gatewayIdsToShow.split(","));
                        gatewayIds.addAll(new LinkedList<String>(items));
                        ArrayList<GatewaysItem> gatewaysItems = new ArrayList<>();
                        List<GatewaysItem> allGatewayItemsInRootConfig = rootConfig.getGateways();
                        for (int i = 0; i < allGatewayItemsInRootConfig.size(); i++) {
                            if (gatewayIds.contains(String.valueOf(allGatewayItemsInRootConfig.get(i).getId()))) {
                                gatewaysItems.add(allGatewayItemsInRootConfig.get(i));
                            }
                        }

                        // Ids were listed but none of them exists in the root config's gateway
                        // list, so there is nothing to show.
                        if (gatewaysItems.size() <= 0) {
                            AppUtil.showToast(contextActivity, "gatewaysItems List Size is ZERO!");
                            views.infoGateway.setVisibility(View.VISIBLE);
                            views.infoGatewayText.setText(appText.getNoGatewaySelectedForThisPaymentMethod());
                        } else {
                            views.infoGateway.setVisibility(View.GONE);
                            views.gatewayRoot.setVisibility(View.VISIBLE);

                            // One checkbox per row. The same list object is given to every
                            // GatewaySelectTask, so a row click can reach all boxes and the full
                            // gateway list by position.
                            ArrayList<AppCompatCheckBox> gatewaysCheck = new ArrayList<>();
                            for (int i = 0; i < gatewaysItems.size(); i++) {
                                final GatewaysItem gatewayItem = gatewaysItems.get(i);
                                final int position = i;

                                // Inflated with no parent and added to gatewayRoot at the end of
                                // each pass through the loop.
                                View gatewayView = layoutInflater.inflate(R.layout.item_gateway, null, false);
                                WalletBinding2 walletBinding = WalletBinding2.bind(gatewayView);

                                LinearLayout gateway_root = walletBinding.getRoot();
                                gateway_root.setOnClickListener(new GatewaySelectTask(GatewayActivity.this, gatewaysCheck, position, gatewaysItems));

                                // A logo image takes priority. Without a logo the icon is used,
                                // tinted with the gateway's icon color, and with neither both are
                                // hidden.
                                if (gatewayItem.getLogo().equals("")) {
                                    walletBinding.gatewayLogo.setVisibility(View.GONE);

                                    if (gatewayItem.getIcon().equals("")) {
                                        walletBinding.gatewayIcon.setVisibility(View.GONE);
                                    } else {
                                        walletBinding.gatewayIcon.setIcon(AppUtil.getIcon(gatewayItem.getIcon()));
                                        walletBinding.gatewayIcon.setColorFilter(AppUtil.parseColor(gatewayItem.getIconColor()), PorterDuff.Mode.SRC_IN);
                                    }
                                } else {
                                    walletBinding.gatewayLogo.setVisibility(View.VISIBLE);
                                    walletBinding.gatewayIcon.setVisibility(View.GONE);
                                    AppUtil.loadImage(context, gatewayItem.getLogo(), walletBinding.gatewayLogo, appConfig, darkTheme);
                                }

                                // The tint comes from the main elements color. Every box starts
                                // unchecked, and only the first is checked after the loop.
                                CompoundButtonCompat.setButtonTintList(walletBinding.checkbox, ColorStateList.valueOf(AppUtil.parseColor(appConfig.getMainAppElementsColor())));
                                gatewaysCheck.add(walletBinding.checkbox);
                                walletBinding.checkbox.setChecked(false);

                                // The code is written into a text view of the row.
                                // getSelectedGatewayCode later reads it back from each child of
                                // gatewayRoot.
                                walletBinding.gatewayCode.setText(gatewayItem.getCode());

                                walletBinding.gatewayTitle.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
                                TextUtil.applyFont(appConfig, typefaceProvider, true, walletBinding.gatewayTitle);

                                walletBinding.gatewayDescription.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                                walletBinding.gatewayDescription.setTypeface(typefaceProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));

                                walletBinding.gatewayTitle.setText(gatewayItem.getTitle());
                                walletBinding.gatewayDescription.setText(gatewayItem.getDesc());

                                // The description is trimmed before the check, so a
                                // whitespace-only description hides the view as well.
                                if (gatewayItem.getDesc().trim().equals("")) {
                                    walletBinding.gatewayDescription.setVisibility(View.GONE);
                                }
                                // Only the last row loses its divider, so no line is drawn below
                                // the list.
                                if (gatewaysItems.size() - 1 == position) {
                                    walletBinding.divider.setVisibility(View.GONE);
                                }
                                // The wallet row adds a balance area and an increase-balance
                                // button. The balance is fetched only with login data; otherwise
                                // the spinner, currency symbol and amount stay hidden.
                                if (gatewayItem.getCode().equals("wallet")) {
                                    walletBinding.walletBalanceRoot.setVisibility(View.VISIBLE);
                                    walletBinding.walletBalance.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                                    TextUtil.applyFont(appConfig, typefaceProvider, false, walletBinding.walletBalance);
                                    walletBinding.walletBalanceLoading.setIndicator(appConfig.getLoadingModel());
                                    walletBinding.walletBalanceLoading.setIndicatorColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
                                    CurrencyIcons.setCurrencyIcon(appConfig, walletBinding.walletBalanceCurrencySymbol);
                                    walletBinding.walletBalanceCurrencySymbol.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3), PorterDuff.Mode.SRC_IN);
                                    // The spinner is hidden here, and loadWalletBalance shows it
                                    // again while the request runs.
                                    walletBinding.walletBalanceLoading.setVisibility(View.GONE);

                                    if (session.hasLoginData()) {
                                        loadWalletBalance(walletBinding);
                                    } else {
                                        walletBinding.walletBalanceLoading.setVisibility(View.GONE);
                                        walletBinding.walletBalanceCurrencySymbol.setVisibility(View.GONE);
                                        walletBinding.walletBalance.setVisibility(View.GONE);
                                    }

                                    walletBinding.gotoWallet.setText(appText.getIncreaseBalance());
                                    app.ui.style.ButtonTextStyler.apply(appConfig, walletBinding.gotoWallet);

                                    walletBinding.gotoWallet.setTypeface(typefaceProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                                    // The increase button gets a rounded background using the card
                                    // radius and the main elements color.
                                    GradientDrawable shape = new GradientDrawable();
                                    shape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                                    shape.setColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
                                    walletBinding.gotoWallet.setBackground(shape);
                                } else {
                                    walletBinding.walletBalanceRoot.setVisibility(View.GONE);
                                }
                                views.gatewayRoot.addView(gateway_root);

                            }
                            // The first gateway is preselected and written to the "gateway"
                            // preference, which verifyPayment reads. If that first gateway is one
                            // of the two market codes, the coupon row is hidden.
                            if (gatewaysCheck.size() > 0) {
                                selectedGateway = gatewaysItems.get(0).getCode();
                                if (selectedGateway.equals("cafebazaar") || selectedGateway.equals("myket")) {
                                    views.couponRow.setVisibility(View.GONE);
                                }
                                prefs.putPref("gateway", selectedGateway);
                                gatewaysCheck.get(0).setChecked(true);
                            }
                        }
                    }
                }

                // The key is chosen from getSelectedGatewayCode, which returns a market code only
                // if one of the added rows carries it. For every other list the code is "", the
                // key stays "", and the block below is skipped.
                String rsa_key = "";
                String selectedGatewayCode = getSelectedGatewayCode();
                if (selectedGatewayCode.equals("cafebazaar")) {
                    rsa_key = appConfig.getBazaarGatewayRsaKey();
                } else if (selectedGatewayCode.equals("myket")) {
                    rsa_key = appConfig.getMyketGatewayRsaKey();
                }

                // Market gateways need a connection to the market before paying
                if (selectedGatewayCode.equals("cafebazaar") || selectedGatewayCode.equals("myket")) {
                    // While the market connection starts, the loading texts are shown, the pay
                    // button is disabled, and isLoading blocks leaving the page. Nothing in this
                    // callback re-enables the button; GatewayKeyListener receives the result.
                    views.loading.setVisibility(View.VISIBLE);
                    views.loadingText.setVisibility(View.VISIBLE);
                    views.loadingText.setText(appText.getPleaseWait());
                    views.loadingSecondText.setVisibility(View.VISIBLE);
                    views.loadingSecondText.setText(appText.getConnectingToMarketGateway());
                    setPayButtonEnabled(false);
                    isLoading = true;

                    nativeStringParser.decryptAsync(rsa_key, new GatewayKeyListener(GatewayActivity.this));
                }

                // The bottom bar is revealed and PaymentHandler attached last. This happens after
                // every branch above, including the branches that added no gateway rows.
                views.bottomLayoutBackground.setVisibility(View.VISIBLE);
                views.gotoNextCard.setOnClickListener(new PaymentHandler(GatewayActivity.this));
            }

            @Override
            public void onError(String s) {
                AppUtil.showToast(contextActivity, "Error: " + s);
            }
        });

    }

    /**
     * Resolves darkTheme and applies window-level settings: status and navigation bar colors, the
     * screenshot-policy flag, keep-screen-on, requested orientation and layout direction. It
     * writes theme choices into PreferenceStore, which the rest of the method reads back.
     */
    private void applyCoreDesign(GatewayActivity context, AppConfig appConfig) {
        Window myWindow = context.getWindow();
        boolean cm_isDarkTheme;
        PreferenceStore preferenceStore = new PreferenceStore(context);
        String darkThemeChangedByUser = preferenceStore.getPref("DarkThemeChangedByUser");
        // The config's startup mode is written to preferences only while the user has made no
        // choice, meaning the preference is "" or "0". The two device-dependent modes follow the
        // night_mode string resource on Android 10 and later. On older versions
        // "depend_on_device_but_yes" falls back to dark and "depend_on_device_but_no" to light;
        // "yes" forces dark and anything else forces light.
        if (darkThemeChangedByUser.equals("") || darkThemeChangedByUser.equals("0")) {

            String appStartWithDarkTheme = appConfig.getAppStartWithDarkTheme();
            if (appStartWithDarkTheme.equals("depend_on_device_but_yes")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    preferenceStore.setDarkThemeByOs(true);
                    if (context.getResources().getString(R.string.night_mode).equals("night")) {
                        preferenceStore.setDarkTheme(true);
                    } else {
                        preferenceStore.setDarkTheme(false);
                    }
                } else {
                    preferenceStore.setDarkThemeByOs(false);
                    preferenceStore.setDarkTheme(true);
                }
            } else if (appStartWithDarkTheme.equals("depend_on_device_but_no")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    preferenceStore.setDarkThemeByOs(true);
                    if (context.getResources().getString(R.string.night_mode).equals("night")) {
                        preferenceStore.setDarkTheme(true);
                    } else {
                        preferenceStore.setDarkTheme(false);
                    }
                } else {
                    preferenceStore.setDarkThemeByOs(false);
                    preferenceStore.setDarkTheme(false);
                }
            } else if (appStartWithDarkTheme.equals("yes")) {
                preferenceStore.setDarkThemeByOs(false);
                preferenceStore.setDarkTheme(true);
            } else {
                preferenceStore.setDarkThemeByOs(false);
                preferenceStore.setDarkTheme(false);
            }

        }

        // Read back from the stored preferences through the prefs field. The override below may
        // still replace it.
        darkTheme = prefs.isDarkTheme();

        PreferenceStore preferenceStore_darkByOs = new PreferenceStore(context);
        cm_isDarkTheme = darkTheme;
        int sdkInt = Build.VERSION.SDK_INT;
        // On Android 10 and later with follow-OS set, the current night_mode resource value
        // replaces the stored choice on every start and is written back. On a device in night mode
        // this always yields dark, whatever was stored before.
        if (sdkInt >= Build.VERSION_CODES.Q && preferenceStore_darkByOs.isDarkThemeByOs()) {
            if (context.getResources().getString(R.string.night_mode).equals("night")) {
                preferenceStore_darkByOs.setDarkTheme(true);
                cm_isDarkTheme = true;
            } else {
                preferenceStore_darkByOs.setDarkTheme(false);
                cm_isDarkTheme = false;
            }
        }

        // darkTheme is set from the local variable only once both steps above are done, so later
        // styling sees the final value.
        darkTheme = cm_isDarkTheme;

        // A fresh store reads the theme after the override above, so the bar colors match the
        // darkTheme just resolved.
        PreferenceStore preferenceStore_window = new PreferenceStore(context);

        /*
        Status bar :
         */
        if (preferenceStore_window.isDarkTheme()) {
            View decorView = myWindow.getDecorView();
            // Dark theme clears the light-status-bar bit from the current visibility flags before
            // the helper applies the rest. Light mode "1" instead sets that bit and a fixed status
            // bar color, and any other case uses the configured color.
            StatusBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, appConfig, myWindow);
        } else if (appConfig.getNotificationbarLightMode().equals("1")) {
            View decorView = myWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            myWindow.setStatusBarColor(-1);
        } else {
            StatusBarTheme.applyStatusBarColor(appConfig, myWindow);
        }

        /*
        Navigation bar :
         */
        if (sdkInt < Build.VERSION_CODES.O_MR1) {
            if (preferenceStore_window.isDarkTheme()) {
                PlayerTrackHelper.setNavigationBarColor(appConfig, myWindow);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                myWindow.setNavigationBarColor(AppUtil.parseColor("#E3E3E3"));
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, myWindow);
            }
        } else if (sdkInt >= Build.VERSION_CODES.O_MR1) {
            if (preferenceStore_window.isDarkTheme()) {
                View decorView = myWindow.getDecorView();
                NavigationBarHelper.applyDark(decorView, decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, appConfig, myWindow);
            } else if (appConfig.getNavigationbarLightMode().equals("1")) {
                View decorView = myWindow.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                myWindow.setNavigationBarColor(-1);
            } else {
                NavigationBarTheme.applyNavigationBarColor(appConfig, myWindow);
            }
        }

        /*
        Screenshot policy :
         */
        if (ScreenshotPolicyChecker.matchesScreenshotPolicy(appConfig, "1")) {
            // The window flag is added when the config matches screenshot policy "1" and cleared
            // otherwise, so each start re-applies it from config.
            myWindow.addFlags(8192);
        } else {
            myWindow.clearFlags(8192);
        }

        /*
        keep screen light :
         */
        if (preferenceStore_window.isKeepScreenOn()) {
            // Keep-screen-on comes from the stored preference, not from appConfig, and is likewise
            // added or cleared on every start.
            myWindow.addFlags(128);
        } else {
            myWindow.clearFlags(128);
        }

        /*
        orientation limit :
         */
        switch (appConfig.getOrientationLimit()) {
            case "full_sensor":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case "portrait":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                break;
        }

        /*
        rtl ltr :
         */
        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
            context.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            context.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }

    /**
     * Called once from onCreate, after darkTheme is known. It colors, fonts and labels every view
     * and sets the starting visibility: the prepay form shown, and the info panel, every loading,
     * status, failure and saving view, the billing name and the amounts hidden.
     */
    public final void applyThemeStyles() {
        // The root and the bottom bar get the same gateway background color, so the bar blends
        // into the page.
        views.rootLayout.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, contextActivity, darkTheme, appConfig.getGatewayBackgroundColor(), 4));
        views.bottomLayoutBackground.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, contextActivity, darkTheme, appConfig.getGatewayBackgroundColor(), 4));

        views.gatewayInfoLayout.setVisibility(View.GONE);
        views.gatewayPrePayLayout.setVisibility(View.VISIBLE);

        views.billingHeaderIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentBillingHeaderIconCode()));
        views.billingHeaderIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentBillingHeaderIconColor()), PorterDuff.Mode.SRC_IN);
        views.billingHeader.setText(appText.getBilling());
        views.billingHeader.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.billingHeader);

        views.loading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, views.loading);

        views.savingRootconfigLoading.setIndicator(appConfig.getLoadingModel());
        StyleUtil.applyLoaderColor(appConfig, views.savingRootconfigLoading);

        // Each of the four licence images is hidden when its URL trims to empty. Otherwise it is
        // loaded and given its own click listener.
        if (appConfig.getPaymentLicence1Img().trim().equals("")) {
            views.licence1.setVisibility(View.GONE);
        } else {
            AppUtil.loadImage(contextActivity, appConfig.getPaymentLicence1Img().trim(), views.licence1, appConfig, darkTheme);
            views.licence1.setOnClickListener(new GatewayLicenceClickAction(this));
        }

        if (appConfig.getPaymentLicence2Img().trim().equals("")) {
            views.licence2.setVisibility(View.GONE);
        } else {
            AppUtil.loadImage(contextActivity, appConfig.getPaymentLicence2Img().trim(), views.licence2, appConfig, darkTheme);
            views.licence2.setOnClickListener(new GatewayPaymentAction(this));
        }

        if (appConfig.getPaymentLicence3Img().trim().equals("")) {
            views.licence3.setVisibility(View.GONE);
        } else {
            AppUtil.loadImage(contextActivity, appConfig.getPaymentLicence3Img().trim(), views.licence3, appConfig, darkTheme);
            views.licence3.setOnClickListener(new GatewayLicenceAction(this));
        }

        if (appConfig.getPaymentLicence4Img().trim().equals("")) {
            views.licence4.setVisibility(View.GONE);
        } else {
            AppUtil.loadImage(contextActivity, appConfig.getPaymentLicence4Img().trim(), views.licence4, appConfig, darkTheme);
            views.licence4.setOnClickListener(new GatewayPaymentTask(this));
        }

        TextUtil.applyFont(appConfig, typefaceProvider, true, views.billingName);
        views.billingName.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentHeaderTextsColor(), darkTheme, 5));
        // The coupon row's visibility follows the config flag and the purchase type, and passing
        // true also hides the coupon's full data area until the toggle opens it.
        updateCouponVisibility(true);

        views.couponIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentCouponHeaderIconCode()));
        views.couponIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentCouponHeaderIconColor()), PorterDuff.Mode.SRC_IN);
        views.couponTitle.setText(appText.getCoupon());
        views.couponTitle.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.couponTitle);
        AppUtil.tintSwitch(contextActivity, views.couponToggle, false, appConfig.getMainAppElementsColor());
        views.couponToggle.setOnCheckedChangeListener(new GatewayToggleListener(this));

        views.doneCouponLayout.setVisibility(View.GONE);
        views.couponEnterLayout.setVisibility(View.VISIBLE);
        views.couponLoading.setVisibility(View.GONE);
        StyleUtil.applyLoaderColor(appConfig, views.couponLoading);
        views.couponLoading.setIndicator(appConfig.getLoadingModel());

        app.ui.style.ButtonTextStyler.apply(appConfig, views.couponSubmit);
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.couponSubmit);
        views.couponSubmit.setText(appText.getSubmit());

        // This drawable is reused later as the background of savingRootconfigRetry, so both
        // buttons share one drawable object and its state.
        GradientDrawable gradientDrawableCouponInputHolder = new GradientDrawable();
        gradientDrawableCouponInputHolder.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gradientDrawableCouponInputHolder);
        views.couponSubmit.setBackground(gradientDrawableCouponInputHolder);

        GradientDrawable gradientDrawableCouponInput = new GradientDrawable();
        gradientDrawableCouponInput.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        // The coupon field gets a 2dp outline in the edit-profile field color, in the same corner
        // radius as the other buttons.
        gradientDrawableCouponInput.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, contextActivity, darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));
        EditTextStyler.applyFont(appConfig, typefaceProvider, false, views.couponEt);
        views.couponEt.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.couponEt.setBackground(gradientDrawableCouponInput);
        views.couponEt.setHint(appText.getEnterCoupon());
        views.couponEt.setHintTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1));

        views.couponStatusIcon.setIcon(AppUtil.getIcon("mdi-check-all"));
        views.couponStatusIcon.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getSuccessfulTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
        views.couponStatusText.setTextColor(AppUtil.getThemedColor(context, appConfig.getSuccessfulTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.couponStatusText);

        app.ui.style.ButtonTextStyler.apply(appConfig, views.couponChange);
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.couponChange);
        views.couponChange.setText(appText.getChangeCoupon());
        GradientDrawable gradientDrawableUpdateCoupon = new GradientDrawable();
        gradientDrawableUpdateCoupon.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gradientDrawableUpdateCoupon);
        views.couponChange.setBackground(gradientDrawableUpdateCoupon);
        views.couponChange.setOnClickListener(new GatewayUpdateAction(this));

        views.couponDiscountValue.setTextColor(AppUtil.getThemedColor(context, appConfig.getSuccessfulTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.couponDiscountValue);

        // The coupon amount row stays hidden until a coupon is applied. resetCouponUi hides it
        // again.
        views.amountWithCouponRow.setVisibility(View.GONE);

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountWithCouponText);
        views.amountWithCouponText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 4));

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.amountWithCouponPrice);
        views.amountWithCouponPrice.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkTheme, 5));

        CurrencyIcons.setCurrencyIcon(appConfig, views.amountWithCouponCurrencySymbol);
        views.amountWithCouponCurrencySymbol.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getPriceTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);

        views.gatewayIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentGatewayHeaderIconCode()));
        views.gatewayIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentGatewayHeaderIconColor()), PorterDuff.Mode.SRC_IN);

        views.gatewayTitle.setText(appText.getPaymentMethod());
        views.gatewayTitle.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.gatewayTitle);

        views.infoGatewayIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentNoGatewayIconCode()));
        views.infoGatewayIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentNoGatewayIconColor()), PorterDuff.Mode.SRC_IN);
        views.infoGatewayText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.infoGatewayText);
        views.infoGatewayText.setText(appText.getNoPaymentMethod());
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.loadingText);
        views.loadingText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.loadingSecondText);
        views.loadingSecondText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        views.loadingSecondText.setText(appText.getPleaseWait());

        views.checkingFailedIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentFailureIconCode()));
        views.checkingFailedIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentFailureIconColor()), PorterDuff.Mode.SRC_IN);
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.checkingFailedText);
        views.checkingFailedText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.checkingFailedExplain);
        views.checkingFailedExplain.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));

        GradientDrawable gradientDrawableCheckingRetry = new GradientDrawable();
        gradientDrawableCheckingRetry.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        app.ui.style.GradientStyler.applyStyle(appConfig, gradientDrawableCheckingRetry);
        views.checkingRetry.setBackground(gradientDrawableCheckingRetry);

        views.checkingRetry.setText(appText.getTryAgain());

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.checkingRetry);
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.paymentStatusText);

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.paymentStatusSecondText);
        views.paymentStatusSecondText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 4));

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.savingRootconfigText);
        views.savingRootconfigText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.savingRootconfigText.setText(appText.getSavingPaymentData());
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.savingRootconfigPleaseWait);
        views.savingRootconfigPleaseWait.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
        views.savingRootconfigPleaseWait.setText(appText.getPleaseWait());

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.savingRootconfigSuccessText);
        views.savingRootconfigSuccessText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.savingRootconfigSuccessText.setText(appText.getPaymentDataSaved());
        views.savingRootconfigSuccessIcon.setIcon(AppUtil.getIcon("mdi-check-all"));
        views.savingRootconfigSuccessIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentSuccessfulIconColor()), PorterDuff.Mode.SRC_IN);

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.savingRootconfigFailedText);
        views.savingRootconfigFailedText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.savingRootconfigFailedText.setText(appText.getPaymentDataSavingFailed());
        views.savingRootconfigFailedIcon.setColorFilter(AppUtil.parseColor(appConfig.getPaymentFailureIconColor()), PorterDuff.Mode.SRC_IN);
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.savingRootconfigExplain);
        views.savingRootconfigExplain.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));

        views.savingRootconfigRetry.setBackground(gradientDrawableCouponInputHolder);
        views.savingRootconfigRetry.setText(appText.getTryAgain());
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.savingRootconfigRetry);
        TextUtil.applyFont(appConfig, typefaceProvider, false, views.trustText);
        views.trustText.setTextColor(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1));
        views.trustText.setText(appText.getWithButtonBelowYouWillRedirectToGateway());

        views.gotoNextCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        views.gotoNextCard.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
        TextUtil.applyFont(appConfig, typefaceProvider, true, views.gotoNextText);
        app.ui.style.ButtonTextStyler.apply(appConfig, views.gotoNextText);
        views.gotoNextText.setText(appText.getPayment());

        views.gotoNextLoading.setIndicator(appConfig.getLoadingModel());
        views.gotoNextLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        views.gotoNextLoading.setVisibility(View.GONE);

        views.gotoNextIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentButtonIconCode()));
        views.gotoNextIcon.setColorFilter(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()), PorterDuff.Mode.SRC_IN);

        views.trustIcon.setIcon(AppUtil.getIcon(appConfig.getPaymentTrustIconCode()));
        views.trustIcon.setColorFilter(AppUtil.getThemedColor(contextActivity, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1), PorterDuff.Mode.SRC_IN);

        // Every status, checking and saving view starts hidden. verifyPayment, loadConfig and the
        // show* methods reveal the ones each state needs.
        views.savingRootconfigRetry.setVisibility(View.GONE);
        views.checkingRetry.setVisibility(View.GONE);
        views.savingRootconfigExplain.setVisibility(View.GONE);
        views.savingRootconfigFailedIcon.setVisibility(View.GONE);
        views.savingRootconfigFailedText.setVisibility(View.GONE);
        views.savingRootconfigSuccessIcon.setVisibility(View.GONE);
        views.savingRootconfigSuccessText.setVisibility(View.GONE);
        views.savingRootconfigPleaseWait.setVisibility(View.GONE);
        views.savingRootconfigLoading.setVisibility(View.GONE);
        views.savingRootconfigText.setVisibility(View.GONE);
        views.paymentStatusText.setVisibility(View.GONE);
        views.paymentStatusSecondText.setVisibility(View.GONE);
        views.paymentStatusIcon.setVisibility(View.GONE);
        views.loading.setVisibility(View.GONE);
        views.loadingText.setVisibility(View.GONE);
        views.loadingSecondText.setVisibility(View.GONE);
        views.checkingFailedExplain.setVisibility(View.GONE);
        views.checkingFailedIcon.setVisibility(View.GONE);
        views.checkingFailedText.setVisibility(View.GONE);

        TextUtil.applyFont(appConfig, typefaceProvider, false, views.finalAmountText);
        views.finalAmountText.setTextColor(AppUtil.getThemedColor(context, appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
        views.finalAmountText.setText(appText.getFinalPaymentAmount());

        TextUtil.applyFont(appConfig, typefaceProvider, true, views.finalAmountPrice);
        views.finalAmountPrice.setTextColor(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), darkTheme, 5));

        CurrencyIcons.setCurrencyIcon(appConfig, views.finalAmountCurrencySymbol);
        views.finalAmountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(context, appConfig.getPriceTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);

        // The billing name and amounts stay hidden until the OnlineDAO completion callback fills
        // them.
        views.billingName.setVisibility(View.GONE);
        views.billingAmountsItemsHolder.setVisibility(View.GONE);
    }

    /**
     * Shows the spinner and hides the balance, currency symbol and increase button while the
     * request runs. WalletBalanceCallback receives the binding so it can update this one row.
     */
    public final void loadWalletBalance(WalletBinding2 walletBindingTask) {
        walletBindingTask.walletBalanceLoading.setVisibility(View.VISIBLE);
        walletBindingTask.walletBalanceCurrencySymbol.setVisibility(View.GONE);
        walletBindingTask.walletBalance.setVisibility(View.GONE);
        walletBindingTask.gotoWallet.setVisibility(View.GONE);

        onlineDao.getWalletBalance(session.getLoginData(), new WalletBalanceCallback(this, walletBindingTask));
    }

    /**
     * Three outcomes: during loading, a message asks the user to wait and the page stays; with an
     * applied coupon, a confirm dialog warns that leaving drops the coupon; otherwise the activity
     * finishes.
     */
    public final void onExitPage() {
        if (isLoading) {
            AppUtil.showMessage(appConfig, context, views.rootLayout, appText.getDontCloseThisPageUntilGetResponse());
        } else if (couponApplied) {
            new DialogHelper(views.rootLayout, context, session, rootConfig).showConfirmDialog(true, appText.getJsonMemberReturn(), appText.getCancelPaymentWillRemoveCouponNote(), "", appText.getJsonMemberReturn(), appText.getCancel(), new GatewayDialogCallback(this));
        } else {
            finish();
        }
    }

    /**
     * super is not called, so the back key never finishes the activity directly; it always goes
     * through onExitPage.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        onExitPage();
    }

    /**
     * The coupon row is shown only when the payment-coupon flag is "1" and the purchase type is
     * neither "donate" nor "wallet". With hideImmediately false, the full data area keeps its
     * current visibility.
     */
    public final void updateCouponVisibility(boolean hideImmediately) {
        if (appConfig.getPaymentCouponActive().equals("1")) {
            if (purchaseType.equals("donate") || purchaseType.equals("wallet")) {
                views.couponRow.setVisibility(View.GONE);
            } else {
                views.couponRow.setVisibility(View.VISIBLE);
            }
        } else {
            views.couponRow.setVisibility(View.GONE);
        }
        if (hideImmediately) {
            views.couponFullDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Enabling also reveals the bottom bar. Disabling leaves the bar as it is, dims the card to
     * 0.8 alpha, and swaps the text and icon for the spinner.
     */
    public final void setPayButtonEnabled(boolean enabled) {
        if (enabled) {
            views.bottomLayoutBackground.setVisibility(View.VISIBLE);
            views.gotoNextCard.setEnabled(true);
            views.gotoNextCard.setAlpha(1.0f);
            views.gotoNextLoading.setVisibility(View.GONE);
            views.gotoNextText.setVisibility(View.VISIBLE);
            views.gotoNextIcon.setVisibility(View.VISIBLE);
        } else {
            views.gotoNextCard.setEnabled(false);
            views.gotoNextCard.setAlpha(0.8f);
            views.gotoNextLoading.setVisibility(View.VISIBLE);
            views.gotoNextText.setVisibility(View.GONE);
            views.gotoNextIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets isLoading, so exit is blocked, and shows the overlay. No shown method hides the overlay
     * again.
     */
    public final void showSavingState() {
        isLoading = true;
        views.overlay.setVisibility(View.VISIBLE);
        setPayButtonEnabled(false);
        views.paymentStatusIcon.setVisibility(View.GONE);
        views.paymentStatusText.setVisibility(View.GONE);
        views.paymentStatusSecondText.setVisibility(View.GONE);
        views.checkingFailedIcon.setVisibility(View.GONE);
        views.checkingFailedText.setVisibility(View.GONE);
        views.checkingFailedExplain.setVisibility(View.GONE);
        views.checkingFailedExplain.setVisibility(View.GONE);
        views.checkingRetry.setVisibility(View.GONE);
        views.gatewayInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Refetches the root config after a successful non-donation payment, so the cached copy
     * reflects the purchase. It shows the saving spinner and texts and hides the success and
     * failure views of any earlier attempt.
     */
    public final void loadConfig() {
        isLoading = true;
        views.savingRootconfigLoading.setVisibility(View.VISIBLE);
        views.savingRootconfigText.setVisibility(View.VISIBLE);
        views.savingRootconfigPleaseWait.setVisibility(View.VISIBLE);
        views.savingRootconfigSuccessText.setVisibility(View.GONE);
        views.savingRootconfigSuccessIcon.setVisibility(View.GONE);
        views.savingRootconfigFailedText.setVisibility(View.GONE);
        views.savingRootconfigFailedIcon.setVisibility(View.GONE);
        views.savingRootconfigExplain.setVisibility(View.GONE);
        views.savingRootconfigRetry.setVisibility(View.GONE);

        onlineDao.getAppConfig(session.getLoginData(), new OnlineDAO.AppConfigCallback() {
            @Override
            public void onSuccess(RootConfig rootConfig) {
                // Returns early if the activity was destroyed while the request ran, so views of a
                // dead activity are never touched.
                if (context.isDestroyed()) return;
                isLoading = false;
                // The new config is stored as JSON and the show name updated. RESULT_OK is set
                // before the pay button becomes a return button, so the launching screen gets the
                // result when the page finishes.
                session.helper.updateRootConfig(rootConfig.toJson());
                session.setShowName(rootConfig.getUserShowName());
                views.savingRootconfigLoading.setVisibility(View.GONE);
                views.savingRootconfigText.setVisibility(View.GONE);
                views.savingRootconfigPleaseWait.setVisibility(View.GONE);
                views.savingRootconfigSuccessText.setVisibility(View.VISIBLE);
                views.savingRootconfigSuccessIcon.setVisibility(View.VISIBLE);
                context.setResult(Activity.RESULT_OK);
                showReturnToPay();
            }

            @Override
            public void onError(SimpleError error) {
                if (context.isDestroyed()) return;
                isLoading = false;
                views.savingRootconfigLoading.setVisibility(View.GONE);
                views.savingRootconfigText.setVisibility(View.GONE);
                views.savingRootconfigPleaseWait.setVisibility(View.GONE);
                views.savingRootconfigFailedText.setVisibility(View.VISIBLE);
                views.savingRootconfigFailedIcon.setVisibility(View.VISIBLE);
                views.savingRootconfigExplain.setVisibility(View.VISIBLE);
                views.savingRootconfigRetry.setVisibility(View.VISIBLE);
                views.savingRootconfigExplain.setText(error.getErrorMessage());
                // Retry reruns the whole of loadConfig, which resets the saving views and sends
                // the request again.
                views.savingRootconfigRetry.setOnClickListener(new ClickAction() {
                    @Override
                    public void onClick() {
                        loadConfig();
                    }
                });
            }
        });
    }

    /**
     * Turns the pay card into a return button and hides the final amount. The click goes through
     * onExitPage, so a coupon that is still applied still brings up the confirm dialog.
     */
    public final void showReturnToPay() {
        views.gotoNextCard.setAlpha(1.0f);
        views.gotoNextCard.setEnabled(true);
        ViewHelper.applyCardColor(appConfig, views.gotoNextCard);
        views.gotoNextText.setText(appText.getJsonMemberReturn());
        views.gotoNextIcon.setVisibility(View.GONE);
        views.gotoNextLoading.setVisibility(View.GONE);
        views.gotoNextText.setVisibility(View.VISIBLE);
        views.bottomLayoutBackground.setVisibility(View.VISIBLE);
        views.finalAmountRoot.setVisibility(View.GONE);
        views.gotoNextCard.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {
                onExitPage();
            }
        });
    }

    /**
     * A final error with no retry button. The subtitle is also passed to AppUtil.showMessage, the
     * prepay form and bottom bar are hidden, and isLoading is cleared so the page can be closed.
     */
    public final void showErrorWithDetail(String error_title, String error_subtitle) {
        isLoading = false;
        AppUtil.showMessage(0, appConfig, context, views.rootLayout, error_subtitle);
        views.gatewayPrePayLayout.setVisibility(View.GONE);
        views.gatewayInfoLayout.setVisibility(View.VISIBLE);
        views.bottomLayoutBackground.setVisibility(View.GONE);
        views.loading.setVisibility(View.GONE);
        views.loadingText.setVisibility(View.GONE);
        views.loadingSecondText.setVisibility(View.GONE);
        views.checkingRetry.setVisibility(View.GONE);
        views.checkingFailedIcon.setVisibility(View.VISIBLE);
        views.checkingFailedText.setVisibility(View.VISIBLE);
        views.checkingFailedExplain.setVisibility(View.VISIBLE);
        views.checkingFailedExplain.setVisibility(View.VISIBLE);
        views.checkingFailedText.setText(error_title);
        views.checkingFailedExplain.setText(error_subtitle);
    }

    /**
     * A verification error. It clears isLoading and shows a retry button that runs
     * verifyPayment(false) again, which reads the same stored purchase.
     */
    public final void showError(String message) {
        isLoading = false;
        views.loading.setVisibility(View.GONE);
        views.loadingText.setVisibility(View.GONE);
        views.loadingSecondText.setVisibility(View.GONE);
        views.checkingRetry.setVisibility(View.VISIBLE);
        views.checkingFailedIcon.setVisibility(View.VISIBLE);
        views.checkingFailedText.setVisibility(View.VISIBLE);
        views.checkingFailedExplain.setVisibility(View.VISIBLE);
        views.checkingRetry.setVisibility(View.VISIBLE);
        views.checkingFailedText.setText(appText.getError());
        views.checkingFailedExplain.setText(message);
        views.checkingRetry.setOnClickListener(new ClickAction() {
            @Override
            public void onClick() {
                verifyPayment(false);
            }
        });
    }

    /**
     * An error raised from the prepay form. It re-enables the pay button so the user can try again
     * from the form, and shows no retry button.
     */
    public final void showErrorInline(String message) {
        isLoading = false;
        setPayButtonEnabled(true);
        AppUtil.showMessage(0, appConfig, context, views.rootLayout, message);
        views.loading.setVisibility(View.GONE);
        views.loadingText.setVisibility(View.GONE);
        views.loadingSecondText.setVisibility(View.GONE);
        views.checkingRetry.setVisibility(View.GONE);
        views.checkingFailedIcon.setVisibility(View.VISIBLE);
        views.checkingFailedText.setVisibility(View.VISIBLE);
        views.checkingFailedExplain.setVisibility(View.VISIBLE);
        views.checkingFailedExplain.setVisibility(View.VISIBLE);
        views.checkingFailedText.setText(appText.getError());
        views.checkingFailedExplain.setText(message);
    }

    /**
     * Used when the server answers 26201. It shows the info panel with the success icon and the
     * "checking" text. The caller has already cleared isLoading and hidden the loading views.
     */
    public static void showChecking(GatewayActivity gatewayActivity) {
        gatewayActivity.views.gatewayPrePayLayout.setVisibility(View.GONE);
        gatewayActivity.views.gatewayInfoLayout.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusIcon.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusText.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusSecondText.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusIcon.setIcon(AppUtil.getIcon(gatewayActivity.appConfig.getPaymentSuccessfulIconCode()));
        gatewayActivity.views.paymentStatusIcon.setColorFilter(AppUtil.parseColor(gatewayActivity.appConfig.getPaymentSuccessfulIconColor()), PorterDuff.Mode.SRC_IN);
        gatewayActivity.views.paymentStatusText.setText(gatewayActivity.appText.getChecking());
        gatewayActivity.views.paymentStatusText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getSuccessfulTextColor(), gatewayActivity.darkTheme, 5));
        gatewayActivity.views.paymentStatusSecondText.setText(gatewayActivity.appText.getThankYouForYourShopping());
        gatewayActivity.views.paymentStatusSecondText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getAppEnvironmentTransparentTextColor(), gatewayActivity.darkTheme, 3));
    }

    /**
     * Shows the success panel. A donation shows the support text and the return button at once;
     * every other purchase goes on to loadConfig, which keeps isLoading set until the config is
     * saved.
     */
    public static void showPaymentSuccess(GatewayActivity gatewayActivity, boolean forDonate) {
        gatewayActivity.views.gatewayPrePayLayout.setVisibility(View.GONE);
        gatewayActivity.views.gatewayInfoLayout.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusIcon.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusText.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusSecondText.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusIcon.setIcon(AppUtil.getIcon(gatewayActivity.appConfig.getPaymentSuccessfulIconCode()));
        gatewayActivity.views.paymentStatusIcon.setColorFilter(AppUtil.parseColor(gatewayActivity.appConfig.getPaymentSuccessfulIconColor()), PorterDuff.Mode.SRC_IN);
        gatewayActivity.views.paymentStatusText.setText(gatewayActivity.appText.getPaymentSuccessfullyDone());
        gatewayActivity.views.paymentStatusText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getSuccessfulTextColor(), gatewayActivity.darkTheme, 5));
        gatewayActivity.views.paymentStatusSecondText.setText(gatewayActivity.appText.getThankYouForYourShopping());
        gatewayActivity.views.paymentStatusSecondText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getAppEnvironmentTransparentTextColor(), gatewayActivity.darkTheme, 3));
        if (forDonate) {
            gatewayActivity.views.paymentStatusSecondText.setText(gatewayActivity.appText.getThankYouForYourSupport());
            gatewayActivity.views.paymentStatusSecondText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getAppEnvironmentTextColor(), gatewayActivity.darkTheme, 5));
            gatewayActivity.isLoading = false;
            gatewayActivity.showReturnToPay();
            return;
        }
        gatewayActivity.loadConfig();
    }

    /**
     * With isDelay true the prepay form, bottom bar and enabled pay button come back, so the user
     * can pay again from the same screen. With isDelay false only the failure panel remains.
     * isUserCanceled picks the headline.
     */
    public static void showPaymentFailure(GatewayActivity gatewayActivity, boolean isUserCanceled, boolean isDelay, String errorMsg) {
        if (isDelay) {
            gatewayActivity.views.gatewayPrePayLayout.setVisibility(View.VISIBLE);
            gatewayActivity.setPayButtonEnabled(true);
            gatewayActivity.views.bottomLayoutBackground.setVisibility(View.VISIBLE);
        } else {
            gatewayActivity.views.gatewayPrePayLayout.setVisibility(View.GONE);
            gatewayActivity.views.bottomLayoutBackground.setVisibility(View.GONE);
        }
        gatewayActivity.views.gatewayInfoLayout.setVisibility(View.VISIBLE);
        gatewayActivity.isLoading = false;
        gatewayActivity.views.paymentStatusIcon.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusText.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusSecondText.setVisibility(View.VISIBLE);
        gatewayActivity.views.paymentStatusIcon.setIcon(AppUtil.getIcon(gatewayActivity.appConfig.getPaymentFailureIconCode()));
        gatewayActivity.views.paymentStatusIcon.setColorFilter(AppUtil.parseColor(gatewayActivity.appConfig.getPaymentFailureIconColor()), PorterDuff.Mode.SRC_IN);
        if (isUserCanceled) {
            gatewayActivity.views.paymentStatusText.setText(gatewayActivity.appText.getPaymentFinishedWithUserCanceled());
        } else {
            gatewayActivity.views.paymentStatusText.setText(gatewayActivity.appText.getPaymentFinishedWithFailure());
        }
        // A blank server message gives only the retry prompt. Otherwise TextUtil.appendPair joins
        // the message with a newline, and the retry prompt is appended after it.
        if (errorMsg.trim().equals("")) {
            gatewayActivity.views.paymentStatusSecondText.setText(gatewayActivity.appText.getPleaseRetry());
        } else {
            gatewayActivity.views.paymentStatusSecondText.setText(TextUtil.appendPair(errorMsg, "\n").append(gatewayActivity.appText.getPleaseRetry()).toString());
        }
        gatewayActivity.views.paymentStatusText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getFailureTextColor(), gatewayActivity.darkTheme, 5));
        gatewayActivity.views.paymentStatusSecondText.setTextColor(AppUtil.getThemedColor(gatewayActivity.contextActivity, gatewayActivity.appConfig.getAppEnvironmentTransparentTextColor(), gatewayActivity.darkTheme, 3));
    }

    /**
     * The billing helper's not-disposed and setup-done checks run before the flow starts.
     * PurchaseResultListener receives the outcome for the given sku.
     */
    public static void launchPurchaseFlow(GatewayActivity gatewayActivity, String sku) {
        PurchaseResultListener purchaseFlowListener = new PurchaseResultListener(gatewayActivity);
        BillingClient billingHelper = gatewayActivity.billingHelper;
        GatewayActivity activity = gatewayActivity.context;
        billingHelper.checkNotDisposed();
        billingHelper.checkSetupDone("launchPurchaseFlow");
        billingHelper.iab.launchPurchaseFlow(billingHelper.context, activity, sku, purchaseFlowListener);
    }

    /**
     * Clears the coupon and makes the entry form usable again. The payable amount goes back to
     * originalPrice: 80000 reduced to 60000 by a coupon returns to 80000, and the final amount
     * text is updated to match.
     */
    public static void resetCouponUi(GatewayActivity gatewayActivity, boolean hideFullData) {
        gatewayActivity.couponCode = "";
        gatewayActivity.views.doneCouponLayout.setVisibility(View.GONE);
        gatewayActivity.views.couponEnterLayout.setVisibility(View.VISIBLE);
        gatewayActivity.views.couponLoading.setVisibility(View.GONE);
        gatewayActivity.views.couponSubmit.setVisibility(View.VISIBLE);
        gatewayActivity.views.couponSubmit.setEnabled(true);
        if (hideFullData) {
            gatewayActivity.views.couponFullDataLayout.setVisibility(View.GONE);
        } else {
            gatewayActivity.views.couponFullDataLayout.setVisibility(View.VISIBLE);
        }
        gatewayActivity.couponApplied = false;
        gatewayActivity.views.couponToggle.setEnabled(true);
        gatewayActivity.views.couponEt.setEnabled(true);
        // The transition is started before the coupon row is hidden, so the layout change is
        // animated.
        TransitionManager.beginDelayedTransition(gatewayActivity.views.rootLayout);
        gatewayActivity.views.amountWithCouponRow.setVisibility(View.GONE);
        gatewayActivity.payableAmount = gatewayActivity.originalPrice;
        gatewayActivity.views.finalAmountPrice.setText(AppUtil.formatPrice(gatewayActivity.appConfig, gatewayActivity.payableAmount));
    }

    /**
     * Asks before deleting the coupon. GatewayCallbacks receives hideFullData, which is passed on
     * as resetCouponUi expects.
     */
    public static void confirmDeleteCoupon(GatewayActivity gatewayActivity, boolean hideFullData) {
        new DialogHelper(gatewayActivity.views.rootLayout, gatewayActivity.context, gatewayActivity.session, gatewayActivity.rootConfig).showConfirmDialog(false, gatewayActivity.appText.getDeleteCoupon(), gatewayActivity.appText.getAreYouSureYouWantToDeleteCoupon(), "", gatewayActivity.appText.getDelete(), gatewayActivity.appText.getCancel(), new GatewayCallbacks(gatewayActivity, hideFullData));
    }

    /**
     * Switches to the info panel with the checking spinner, sets isLoading, and hides the bottom
     * bar and any earlier failure views. It then dispatches on the stored gateway code. isDelay is
     * passed to showPaymentFailure to decide whether the form comes back.
     */
    public final void verifyPayment(boolean isDelay) {
        views.gatewayPrePayLayout.setVisibility(View.GONE);
        views.gatewayInfoLayout.setVisibility(View.VISIBLE);
        isLoading = true;
        views.paymentStatusIcon.setVisibility(View.GONE);
        views.paymentStatusText.setVisibility(View.GONE);
        views.paymentStatusSecondText.setVisibility(View.GONE);
        views.loading.setVisibility(View.VISIBLE);
        views.loadingText.setVisibility(View.VISIBLE);
        views.loadingSecondText.setVisibility(View.VISIBLE);
        views.loadingText.setText(appText.getChecking());
        views.bottomLayoutBackground.setVisibility(View.GONE);
        views.checkingFailedIcon.setVisibility(View.GONE);
        views.checkingFailedText.setVisibility(View.GONE);
        views.checkingFailedExplain.setVisibility(View.GONE);
        views.checkingRetry.setVisibility(View.GONE);

        // These values come from stored preferences rather than fields, so the gateway and
        // purchase saved before leaving for payment are used even when this instance did not set
        // them.
        selectedGateway = prefs.getPref("gateway");
        // This overwrites the purchaseType field read from the intent with the stored value.
        purchaseType = prefs.getPref("purchase_type");
        isDonate = false;
        if (purchaseType.equals("donate")) {
            isDonate = true;
        }
        String purchaseId = prefs.getPref("purchase_id");
        String purchaseToken = prefs.getPref("purchase_token");
        // The two market gateways call OnlineDAO.checkPurchase with the market token. The other
        // gateways assign onlineDao.purchaseVerifyCallback and then enqueue a "Purchase" request
        // whose handler is built from onlineDao alone, so that assignment must come before
        // enqueue.
        switch (selectedGateway) {
            case "zarinpal":
                String loginData = session.getLoginData();
                onlineDao.purchaseVerifyCallback = new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);
                        // 26200 is treated as success. Any other code is a failure shown with the
                        // response's getFa() text.
                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                };

                // The body holds the package name, the login data as user_id, and the stored
                // purchase id. The action name passed to MajorRequestJson selects which check
                // runs.
                HashMap bodyParams = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData));
                bodyParams.put("purchaseid", purchaseId);
                MajorRequestJson majorRequestJson = new MajorRequestJson(onlineDao.engineKey, "Purchase", "check_purchase_zarinpal", bodyParams);
                onlineDao.apiService.postMajorRequest(majorRequestJson).enqueue(new PurchaseVerifyResponseCallback(onlineDao));
                break;
            case "cafebazaar":
                // Market verification also sends the stored purchase token and the market code.
                onlineDao.checkPurchase(session.getLoginData(), purchaseId, "cafebazaar", purchaseToken, new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);

                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                });
                break;
            case "myket":
                onlineDao.checkPurchase(session.getLoginData(), purchaseId, "myket", purchaseToken, new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);
                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                });
                break;
            // Offline transfer has a third outcome: 26201 shows the checking panel instead of
            // failure.
            case "offline_transfer":
                String loginData5 = session.getLoginData();
                onlineDao.purchaseVerifyCallback = new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);
                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else if (bs5Response.getCode() == 26201) {
                            showChecking(GatewayActivity.this);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                };

                HashMap bodyParams5 = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData5));
                bodyParams5.put("purchaseid", purchaseId);
                MajorRequestJson majorRequestJson5 = new MajorRequestJson(onlineDao.engineKey, "Purchase", "check_purchase_offline_transfer", bodyParams5);
                onlineDao.apiService.postMajorRequest(majorRequestJson5).enqueue(new BasicResponseReceiver(onlineDao));
                break;
            // Same flow as the first request-based case, with its own action name and response
            // handler class.
            case "payping":
                String loginData2 = session.getLoginData();
                onlineDao.purchaseVerifyCallback = new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);
                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                };

                HashMap bodyParams2 = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData2));
                bodyParams2.put("purchaseid", purchaseId);
                MajorRequestJson majorRequestJson2 = new MajorRequestJson(onlineDao.engineKey, "Purchase", "check_purchase_payping", bodyParams2);
                onlineDao.apiService.postMajorRequest(majorRequestJson2).enqueue(new Bs5ResponseCallbackB(onlineDao));
                break;
            // Like offline transfer, 26201 here leads to the checking panel instead of a failure.
            case "offline_atdes":
                String loginData3 = session.getLoginData();
                onlineDao.purchaseVerifyCallback = new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);
                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else if (bs5Response.getCode() == 26201) {
                            showChecking(GatewayActivity.this);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                };

                HashMap bodyParams3 = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData3));
                bodyParams3.put("purchaseid", purchaseId);
                MajorRequestJson majorRequestJson3 = new MajorRequestJson(onlineDao.engineKey, "Purchase", "check_purchase_offline_atdes", bodyParams3);
                onlineDao.apiService.postMajorRequest(majorRequestJson3).enqueue(new BasicResponseHandler(onlineDao));
                break;
            // Wallet payments are verified the same way, with the wallet action name and
            // BasicResponseCallback.
            case "wallet":
                String loginData6 = session.getLoginData();
                onlineDao.purchaseVerifyCallback = new OnlineDAO.PurchaseVerifyCallback() {
                    @Override
                    public void onSuccess(Bs5Response bs5Response) {
                        if (context.isDestroyed()) return;
                        isLoading = false;
                        views.loading.setVisibility(View.GONE);
                        views.loadingText.setVisibility(View.GONE);
                        views.loadingSecondText.setVisibility(View.GONE);
                        if (bs5Response.getCode() == 26200) {
                            showPaymentSuccess(GatewayActivity.this, isDonate);
                        } else {
                            showPaymentFailure(GatewayActivity.this, false, isDelay, bs5Response.getFa());
                        }
                    }

                    @Override
                    public void onError(SimpleError error) {
                        if (context.isDestroyed()) return;
                        showError(error.getErrorMessage());
                    }
                };

                HashMap bodyParams6 = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData6));
                bodyParams6.put("purchaseid", purchaseId);
                MajorRequestJson majorRequestJson6 = new MajorRequestJson(onlineDao.engineKey, "Purchase", "check_purchase_wallet", bodyParams6);
                onlineDao.apiService.postMajorRequest(majorRequestJson6).enqueue(new BasicResponseCallback(onlineDao));
                break;
            // An empty preference means no gateway was ever stored.
            case "":
                showError(appText.getNoGatewayIsSelected());
                break;
            // "off" means the gateway was stored as offline, and purchasing is refused.
            case "off":
                showError(appText.getGatewayIsOfflineAndYouCantPurchase());
                break;
            // Any other code gets the unsupported-gateway message. All three of these last cases
            // use showError, so a retry button runs verifyPayment again.
            default:
                showError(appText.getSelectedGatewayIsNotSupportedInThisVersion());
                break;
        }
    }

    /**
     * Scans the rows of gatewayRoot in order and returns the first of the two market codes found
     * in a row's code text, or "". It reads only the code texts, not the checkbox states, and
     * returns "" before any rows are added.
     */
    public final String getSelectedGatewayCode() {
        if (views.gatewayRoot.getChildCount() <= 0) {
            return "";
        } else {
            for (int i = 0; i < views.gatewayRoot.getChildCount(); i++) {
                View view = views.gatewayRoot.getChildAt(i);
                TextView txt = view.findViewById(R.id.gateway_code);
                String s = txt.getText().toString().trim();
                if (s.equals("cafebazaar")) {
                    return "cafebazaar";
                }
                if (s.equals("myket")) {
                    return "myket";
                }
            }
        }
        return "";
    }

    /**
     * Returns the not-installed hint for whichever market code getSelectedGatewayCode finds, and
     * "" when none is listed.
     */
    public final String getGatewayMissingMessage() {
        String mesage = "";
        String selectedGatewayCode = getSelectedGatewayCode();
        if (selectedGatewayCode.equals("cafebazaar")) {
            mesage = appText.getPleaseCheckIfBazaarInNotInstalled();
        } else if (selectedGatewayCode.equals("myket")) {
            mesage = appText.getPleaseCheckIfMyketInNotInstalled();
        }
        return mesage;
    }

    /**
     * Handles only request code 10104 with RESULT_OK and data: a file picked for upload. The
     * file's row is updated and the upload started.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10104 && resultCode == RESULT_OK && data != null) {
            Uri fileUri = data.getData();
            Intent intent = getIntent();
            String defaultMax = appConfig.getTransferMoneyAttachmentMaxSize();
            String layoutTag = intent.getStringExtra("layoutTag");
            // The size limit is in MB, with 50 passed to parseIntOrDefault as the default. A
            // config of "10" gives 10 * 1024 * 1024 = 10485760 bytes.
            int maxSizeMB = AppUtil.parseIntOrDefault(50, defaultMax);
            int maxSizeBytes = maxSizeMB * 1024 * 1024;
            try {
                InputStream inputStream = getContentResolver().openInputStream(fileUri);
                // The size is taken from available() on the opened stream. A larger value shows a
                // toast and ends without upload.
                int fileSize = inputStream.available();
                if (fileSize > maxSizeBytes) {
                    AppUtil.showToast(contextActivity, "حجم فایل بیش از حد مجاز است");
                    return;
                }

                // The upload row is looked up by the tag from the intent's "layoutTag" extra
                // inside dialogHelper.rootView. The row shows the shortened file name and a
                // spinner instead of the icon.
                LinearLayout uploadLayout = dialogHelper.rootView.findViewWithTag(layoutTag);
                if (uploadLayout != null) {

                    LinearLayout fileWrapper = uploadLayout.findViewById(R.id.file_wrapper);
                    LinearLayout file_text_wrapper = uploadLayout.findViewById(R.id.file_text_wrapper);
                    file_text_wrapper.setGravity(Gravity.END);
                    TextView file_text = fileWrapper.findViewById(R.id.file_text);
                    AVLoadingIndicatorView file_loading = fileWrapper.findViewById(R.id.file_loading);
                    IconicsImageView file_ic = fileWrapper.findViewById(R.id.file_ic);

                    String resultP = AppUtil.getFileName(context, fileUri);
                    String shortText = AppUtil.shortenFileName(resultP);
                    file_text.setText(shortText);
                    file_ic.setVisibility(View.GONE);
                    file_loading.setVisibility(View.VISIBLE);

                    // The wrapper is disabled so it cannot start another pick while this upload
                    // runs.
                    fileWrapper.setEnabled(false);
                }
                // Without a layout carrying the tag there is no field to show the upload in.
                if (uploadLayout == null) return;
                uploadFile(uploadLayout, fileUri);
            } catch (IOException e) {
                // Open and read failures are only printed, and the row is left as it was.
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the URI to a File and collects the row's views. GatewayCallback receives all of
     * them so it can show the upload result in that row.
     */
    public final void uploadFile(LinearLayout uploadLayout, Uri fileUri) {

        File file = AppUtil.getFileFromUri(context, fileUri);

        LinearLayout fileWrapper = uploadLayout.findViewById(R.id.file_wrapper);
        LinearLayout file_text_wrapper = uploadLayout.findViewById(R.id.file_text_wrapper);
        AVLoadingIndicatorView file_loading = uploadLayout.findViewById(R.id.file_loading);
        IconicsImageView file_upload_check = uploadLayout.findViewById(R.id.file_upload_check);
        IconicsImageView file_delete = uploadLayout.findViewById(R.id.file_delete);
        IconicsImageView file_ic = uploadLayout.findViewById(R.id.file_ic);

        TextView file_val = uploadLayout.findViewById(R.id.file_val);
        TextView file_text = uploadLayout.findViewById(R.id.file_text);

        onlineDao.uploadFile(session.getLoginData(), file, new GatewayCallback(GatewayActivity.this, file_val, file_upload_check, file_delete, file_loading, fileWrapper, file_text, file_ic, file_text_wrapper));
    }


    /**
     * Runs the delayed verification only once per pendingCheck setting.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (pendingCheck) {
            // The flag is cleared before verifying, so a later resume does not check again.
            pendingCheck = false;
            // Market gateways are skipped here because their result arrives through the purchase
            // listener.
            if (!selectedGateway.equals("cafebazaar") && !selectedGateway.equals("myket")) {
                verifyPayment(true);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    /**
     * Closes the session database and disposes the billing helper.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before onCreate assigned the session.
        if (session != null) {
            session.closeDatabase();
        }
        try {
            BillingClient helper = billingHelper;
            if (helper != null) {
                IAB iab = helper.iab;
                if (iab != null) {
                    // The IAB is disposed with the helper's context. The helper is then marked
                    // disposed, its context and the field are cleared, and any exception is
                    // printed so the rest of teardown completes.
                    iab.dispose(helper.context);
                }
                helper.disposed = true;
                helper.context = null;
            }
            billingHelper = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
