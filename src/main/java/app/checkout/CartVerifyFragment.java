/*
 * Builds the order confirmation step of checkout from state that the host CartActivity already
 * holds. onCreate caches the host, the storage helpers, the config, the texts and the theme flag.
 * onCreateView uses them to style the views, adds one summary row per cart item while adding into
 * the totals fields, then fills the shipping, grand total, delivery address and order note
 * sections. The host must be a CartActivity, because its cartItems, shippingCost, combineKey and
 * binding are read directly and its currentPage is written. The confirm card gets an
 * OrderSubmitHandler built with this fragment, and an OnlineDAO is created whose completion starts
 * a NativeStringParser.
 */
package app.checkout;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.style.ButtonTextStyler;

import app.ui.style.EditTextStyler;

import app.storage.CacheRepository;
import app.storage.PreferenceStore;
import app.account.StyleUtil;
import app.ui.binding.CartItemSummaryBinding;
import app.ui.binding.CartVerifyBinding;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.CartActivity;
import ir.almelix.mpapp.activities.CurrencyIcons;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingDataObject;

public class CartVerifyFragment extends Fragment {

    /**
     * Same object as cartActivity, held under the FragmentActivity type; both come from
     * getActivity() in onCreate.
     */
    public FragmentActivity activity;
    public CartActivity cartActivity;
    public FontManager fontHelper;
    public RootConfig rootConfig;
    public AppText appText;
    public AppConfig appConfig;
    public PreferenceStore settings;
    /**
     * Read once in onCreate, so a theme change after that is not picked up until the fragment is
     * created again.
     */
    public boolean darkTheme;
    /**
     * The host's inflater, used for the per-item summary rows instead of the inflater passed to
     * onCreateView.
     */
    public LayoutInflater layoutInflater;
    /**
     * Sum over items of quantity times the regular price, whether discounted or not; shown as the
     * cart total.
     */
    public int totalPrice = 0;
    /**
     * Sum over items of the amount charged: the discounted price when a discount applies, else the
     * regular price. This value, not totalPrice, feeds the grand total.
     */
    public int totalDiscount = 0;
    /**
     * Sum of quantity times (price minus priceOff), taken only over discounted items; the discount
     * row is hidden unless it ends above zero.
     */
    public int totalSavings = 0;
    /**
     * Stays 0 unless shipping is required and the host holds a shipping cost; it is added to
     * totalDiscount to form the grand total.
     */
    public int shippingCost = 0;

    /**
     * Supplies the root config in onCreate and the saved shipping address in onCreateView.
     */
    public CacheRepository sessionManager;
    /**
     * Assigned at the end of onCreateView. The completion callback reads this field, so it relies
     * on the callback arriving after the constructor has returned.
     */
    public OnlineDAO onlineDao;
    //region Views
    public CartVerifyBinding views;
    //endregion

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host; attaching this fragment to any other activity type throws
        // ClassCastException here.
        cartActivity = (CartActivity) getActivity();
        activity = getActivity();
        sessionManager = new CacheRepository(activity);
        settings = new PreferenceStore(activity);
        fontHelper = new FontManager(activity);
        layoutInflater = cartActivity.getLayoutInflater();
        // Config and texts are loaded once here and reused by the styling calls in onCreateView,
        // so they must exist before the view is created.
        rootConfig = sessionManager.getRootConfig();
        appConfig = rootConfig.getAppConfig();
        appText = rootConfig.getAppText();
        darkTheme = settings.isDarkTheme();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cart_verify, container, false);
        // The binding wraps the inflated root, and all later view access goes through views.
        views = CartVerifyBinding.bind(view);

        // Tells the host which checkout step is showing and sets its toolbar title.
        cartActivity.currentPage = "verify";
        cartActivity.binding.toolbarTitle.setText(appText.getConfirmOrder());

        views.getRoot().setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, "#ffffff", 4));
        views.totalLayoutBackground.setBackgroundColor(AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, "#ffffff", 4));

        //Goto Next Button
        ViewHelper.applyCardColor(appConfig, views.gotoNextCard);
        views.gotoNextCard.setRadius(AppConfigRadius.cardRadius(appConfig));
        TextUtil.applyFont(appConfig, fontHelper, true, views.gotoNextText);
        ButtonTextStyler.apply(appConfig, views.gotoNextText);
        views.gotoNextText.setText(appText.getConfirmOrderAndSubmitBilling());
        views.gotoNextLoading.setIndicatorColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
        views.gotoNextLoading.setIndicator(appConfig.getLoadingModel());

        views.summeryIcon.setIcon(AppUtil.getIcon(appConfig.getCartSummeryHeaderIcon()));
        views.summeryIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartSummeryHeaderIconColor()), PorterDuff.Mode.SRC_IN);
        views.summeryTitle.setText(appText.getOrderSummary());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.summeryTitle);
        TextUtil.applyFont(appConfig, fontHelper, true, views.summeryTitle);
        //Applying styles to bill texts
        if (cartActivity.cartItems != null) {
            for (int i = 0; i < cartActivity.cartItems.size(); i++) {
                CartItem cartItem = cartActivity.cartItems.get(i);
                // Inflated without a parent and appended to billItemsHolder at the end of each
                // pass, so the rows follow cart order.
                CartItemSummaryBinding itemBinding = CartItemSummaryBinding.inflate(layoutInflater);
                AppUtil.loadImage(activity, cartItem.getProductImage(),
                        itemBinding.productImage, appConfig, darkTheme);
                // For example, a product named "Mug" with quantity 2 is shown as "Mug (2)".
                String name = cartItem.getProductName() + " (" + cartItem.getQuantity() + ")";
                itemBinding.productName.setText(name);
                // An empty variation name hides its line; the text is still set afterwards, which
                // then has no visible effect.
                if (cartItem.getVariableName().equals("")) {
                    itemBinding.productVariation.setVisibility(View.GONE);
                }
                itemBinding.productVariation.setText(cartItem.getVariableName());

                StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, itemBinding.productName);
                TextUtil.applyFont(appConfig, fontHelper, false, itemBinding.productName);

                itemBinding.productVariation.setTextColor(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3));
                TextUtil.applyFont(appConfig, fontHelper, false, itemBinding.productVariation);

                itemBinding.productPrice.setTextColor(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTextColor(), darkTheme, 4));
                TextUtil.applyFont(appConfig, fontHelper, false, itemBinding.productPrice);

                itemBinding.productOldPrice.setTextColor(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
                itemBinding.productOldPrice.setTypeface(fontHelper.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                // ORing into the existing flags adds strike-through without clearing other flags
                // already set on the paint.
                itemBinding.productOldPrice.setPaintFlags(itemBinding.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                // A discount applies only when priceOff is neither empty nor "0"; the price
                // strings are converted with AppUtil.parseInt.
                if (!cartItem.getPriceOff().equals("") && !cartItem.getPriceOff().equals("0")) {
                    // Price off is valid
                    int totalOldPrice = cartItem.getQuantity() * AppUtil.parseInt(cartItem.getPrice());
                    // Equal to totalOldPrice; it is what gets added to totalPrice below.
                    int finalPricePrice = totalOldPrice;
                    int totalNewPrice = cartItem.getQuantity() * AppUtil.parseInt(cartItem.getPriceOff());
                    int itemSavings = cartItem.getQuantity() * (AppUtil.parseInt(cartItem.getPrice()) - AppUtil.parseInt(cartItem.getPriceOff()));
                    itemBinding.productPrice.setText(AppUtil.formatPrice(appConfig, totalNewPrice));
                    itemBinding.productOldPrice.setText(AppUtil.formatPrice(appConfig, totalOldPrice));

                    totalDiscount += totalNewPrice;
                    totalPrice += finalPricePrice;
                    totalSavings += itemSavings;
                } else {
                    //Price off is not valid
                    int totalNewPrice = cartItem.getQuantity() * AppUtil.parseInt(cartItem.getPrice());
                    itemBinding.productPrice.setText(AppUtil.formatPrice(appConfig, totalNewPrice));
                    itemBinding.productOldPrice.setVisibility(View.GONE);

                    totalDiscount += totalNewPrice;
                    totalPrice += totalNewPrice;
                }

                // The per-item currency image is resolved from the configured symbol and tinted
                // with the same color as the item price.
                int currencyResId = AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol());

                itemBinding.currencySymbol.setImageResource(currencyResId);
                itemBinding.currencySymbol.setColorFilter(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);
                views.billItemsHolder.addView(itemBinding.getRoot());
            }
        }


        views.totalPriceRawIcon.setIcon(AppUtil.getIcon(appConfig.getCartTotalPriceMiniIcon()));
        views.totalPriceRawIcon.setColorFilter(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3)
                , PorterDuff.Mode.SRC_IN);
        views.totalPriceRawText.setText(appText.getCartTotal());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.totalPriceRawText);
        TextUtil.applyFont(appConfig, fontHelper, false, views.totalPriceRawText);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 4, views.totalPriceRawPrice);
        TextUtil.applyFont(appConfig, fontHelper, false, views.totalPriceRawPrice);
        CurrencyIcons.setCurrencyIcon(appConfig, views.totalPriceRawCurrencySymbol);
        views.totalPriceRawCurrencySymbol.setColorFilter(AppUtil.getThemedColor(activity,
                appConfig.getAppEnvironmentTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);


        // Set after the loop, so totalPrice already includes every row.
        views.totalPriceRawPrice.setText(AppUtil.formatPrice(appConfig, totalPrice));


        views.totalDiscountIcon.setIcon(AppUtil.getIcon(appConfig.getCartTotalDiscountMiniIcon()));
        views.totalDiscountIcon.setColorFilter(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3)
                , PorterDuff.Mode.SRC_IN);
        views.totalDiscountText.setText(appText.getTotalCartDiscount());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.totalDiscountText);
        TextUtil.applyFont(appConfig, fontHelper, false, views.totalDiscountText);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 4, views.totalDiscountPrice);
        TextUtil.applyFont(appConfig, fontHelper, false, views.totalDiscountPrice);

        CurrencyIcons.setCurrencyIcon(appConfig, views.totalDiscountCurrencySymbol);
        views.totalDiscountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(activity,
                appConfig.getAppEnvironmentTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);
        // The text is set first. The whole row is then hidden when nothing was saved, for example
        // in a cart with no discounted items.
        views.totalDiscountPrice.setText(AppUtil.formatPrice(appConfig, totalSavings));
        if (!(totalSavings > 0)) {
            views.totalDiscountRow.setVisibility(View.GONE);
        }

        //region Shipping Cost Row
        views.shippingTotalIcon.setIcon(AppUtil.getIcon(appConfig.getCartShippingMiniIcon()));
        views.shippingTotalIcon.setColorFilter(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3)
                , PorterDuff.Mode.SRC_IN);
        views.shippingTotalText.setText(appText.getShippingCost());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.shippingTotalText);
        TextUtil.applyFont(appConfig, fontHelper, false, views.shippingTotalText);
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 4, views.shippingTotalPrice);
        TextUtil.applyFont(appConfig, fontHelper, false, views.shippingTotalPrice);

        CurrencyIcons.setCurrencyIcon(appConfig, views.shippingTotalCurrencySymbol);
        views.shippingTotalCurrencySymbol.setColorFilter(AppUtil.getThemedColor(activity,
                appConfig.getAppEnvironmentTextColor(), darkTheme, 4), PorterDuff.Mode.SRC_IN);

        // There are three outcomes. If shipping is not needed for this combineKey, the row is
        // hidden. If it is needed but the host has no cost, the row is also hidden. Otherwise the
        // cost is parsed and shown. Only the last case changes shippingCost from 0.
        if (AppUtil.isShippingNotRequired(appConfig, cartActivity.combineKey)) {
            views.shippingTotalRow.setVisibility(View.GONE);
        } else {
            if (cartActivity.shippingCost == null) {
                views.shippingTotalRow.setVisibility(View.GONE);
            } else {
                shippingCost = AppUtil.parseInt(cartActivity.shippingCost.getShippingFinalCostAmount());
                // The amount is compared as text, so only the exact string "0" shows the cost
                // label instead of a price and hides the currency icon. shippingCost is already
                // set from the parsed amount either way.
                if (cartActivity.shippingCost.getShippingFinalCostAmount().equals("0")) {
                    views.shippingTotalPrice.setText(cartActivity.shippingCost.getShippingFinalCostLabel());
                    views.shippingTotalCurrencySymbol.setVisibility(View.GONE);
                } else {
                    views.shippingTotalPrice.setText(AppUtil.formatPrice(appConfig, cartActivity.shippingCost.getShippingFinalCostAmount()));
                }
            }
        }
        //endregion
        views.totalPaymentIcon.setIcon(AppUtil.getIcon(appConfig.getCartTotalPaymentMiniIcon()));
        views.totalPaymentIcon.setColorFilter(AppUtil.getThemedColor(activity,
                        appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 3)
                , PorterDuff.Mode.SRC_IN);

        views.totalPaymentHeader.setText(appText.getBillingAmount());
        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.totalPaymentHeader);
        TextUtil.applyFont(appConfig, fontHelper, true, views.totalPaymentHeader);

        views.totalPaymentPrice.setTextColor(AppUtil.getThemedColor(activity,
                appConfig.getPriceTextColor(), darkTheme, 5));
        TextUtil.applyFont(appConfig, fontHelper, true, views.totalPaymentPrice);

        CurrencyIcons.setCurrencyIcon(appConfig, views.totalPaymentCurrencySymbol);
        views.totalPaymentCurrencySymbol.setColorFilter(AppUtil.getThemedColor(activity,
                appConfig.getPriceTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);
        // Grand total: item totals plus shipping cost
        int finalPrice = totalDiscount + shippingCost;
        // Continuing the examples: item totals of 160 + 150 plus a shipping cost of 30 give 340,
        // shown in both the summary and the bottom bar.
        views.totalPaymentPrice.setText(AppUtil.formatPrice(appConfig, finalPrice));
        views.totalPaymentPrice2.setText(AppUtil.formatPrice(appConfig, finalPrice));


        // The address block follows only the shipping-required check. A missing shipping cost
        // hides the cost row above but still shows this block.
        if (AppUtil.isShippingNotRequired(appConfig, cartActivity.combineKey)) {
            views.deliverToRow.setVisibility(View.GONE);
        } else {
            views.deliverToRow.setVisibility(View.VISIBLE);
            views.deliverToIcon.setIcon(AppUtil.getIcon(appConfig.getCartDeliverHeaderIcon()));
            views.deliverToIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartDeliverHeaderIconColor()), PorterDuff.Mode.SRC_IN);
            views.deliverToTitle.setText(appText.getAddressAndReceiver());
            StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.deliverToTitle);
            TextUtil.applyFont(appConfig, fontHelper, true, views.deliverToTitle);
            views.deliverToHeader.setText(appText.getThisOrderWillDeliverTo());
            views.deliverToHeader.setTextColor(AppUtil.getThemedColor(activity,
                    appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));
            TextUtil.applyFont(appConfig, fontHelper, false, views.deliverToHeader);

            // Reads the saved shipping data when the view is created. The text becomes "province -
            // city - address" on one line and "name ( phone )" on the next, with the phone digits
            // localized.
            ShippingDataObject shippingData = sessionManager.getShippingData();
            StringBuilder sb = new StringBuilder();
            sb.append(shippingData.getShippingProvince()).append(" - ");
            sb.append(shippingData.getShippingCity()).append(" - ");
            sb.append(shippingData.getShippingAddress()).append("\n");
            sb.append(shippingData.getShippingName()).append(" ");
            sb.append("( ").append(AppUtil.localizeDigits(appConfig, shippingData.getShippingPhone())).append(" )");

            views.deliverToData.setText(sb.toString());
            StyleUtil.applyTextColor(appConfig, activity, darkTheme, 4, views.deliverToData);
            TextUtil.applyFont(appConfig, fontHelper, false, views.deliverToData);
        }

        views.orderNoteIcon.setIcon(AppUtil.getIcon(appConfig.getCartOrderNoteHeaderIcon()));
        views.orderNoteIcon.setColorFilter(AppUtil.parseColor(appConfig.getCartOrderNoteHeaderIconColor()), PorterDuff.Mode.SRC_IN);
        views.orderNoteTitle.setText(appText.getOrderNote());

        StyleUtil.applyTextColor(appConfig, activity, darkTheme, 5, views.orderNoteTitle);
        TextUtil.applyFont(appConfig, fontHelper, true, views.orderNoteTitle);
        // Only the exact value "0" hides the coupon note; the text and styling below are applied
        // either way.
        if (appConfig.getIsCouponActive().equals("0")) {
            views.couponNote.setVisibility(View.GONE);
        }
        views.couponNote.setText(appText.getCouponCanSubmitInNextStep());
        views.couponNote.setTextColor(AppUtil.getThemedColor(activity,
                appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1));
        TextUtil.applyFont(appConfig, fontHelper, false, views.couponNote);

        // Unlike the coupon flag, the order note row is shown only for "1", and any other value
        // hides it.
        if (appConfig.getCartIsOrderNoteActive().equals("1")) {
            views.orderNoteRow.setVisibility(View.VISIBLE);
        } else {
            views.orderNoteRow.setVisibility(View.GONE);
        }
        // Outline for the note field: a 2dp stroke with the same corner radius as the confirm
        // card, colored from the profile-field background setting.
        final GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
        shape.setStroke(AppUtil.dpToPx(2), AppUtil.getThemedBackgroundColor(appConfig, activity, darkTheme, appConfig.getEditProfileFieldsBgColor(), 3));

        EditTextStyler.applyFont(appConfig, fontHelper, false, views.orderNoteEt);
        views.orderNoteEt.setTextColor(AppUtil.getThemedColor(cartActivity,
                appConfig.getAppEnvironmentTextColor(), darkTheme, 5));
        views.orderNoteEt.setBackground(shape);
        views.orderNoteEt.setHint(appText.getEnterOrderNotesHere());
        views.orderNoteEt.setHintTextColor(AppUtil.getThemedColor(cartActivity,
                appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 1));

        TextUtil.applyFont(appConfig, fontHelper, false, views.totalPaymentText);
        views.totalPaymentText.setTextColor(AppUtil.getThemedColor(cartActivity,
                appConfig.getAppEnvironmentTransparentTextColor(), darkTheme, 2));

        views.totalPaymentText.setText(appText.getBillingAmount() + ":");
        TextUtil.applyFont(appConfig, fontHelper, true, views.totalPaymentPrice2);
        views.totalPaymentPrice2.setTextColor(AppUtil.getThemedColor(cartActivity,
                appConfig.getPriceTextColor(), darkTheme, 5));

        CurrencyIcons.setCurrencyIcon(appConfig, views.totalPaymentCurrencySymbol2);
        views.totalPaymentCurrencySymbol2.setColorFilter(AppUtil.getThemedColor(cartActivity,
                appConfig.getPriceTextColor(), darkTheme, 5), PorterDuff.Mode.SRC_IN);

        // The click handler is built with a reference to this fragment, after all views and totals
        // above have been filled.
        views.gotoNextCard.setOnClickListener(new OrderSubmitHandler(this));
        // Created once the views are ready. On completion it passes the host and this DAO to a new
        // NativeStringParser; on error it shows a toast prefixed with "Error: ".
        onlineDao = new OnlineDAO(appText, appConfig, activity, new OnlineDAO.CompletionCallback() {
            @Override
            public final void onComplete() {
                new NativeStringParser(cartActivity, onlineDao);
            }

            @Override
            public final void onError(String errorMessage) {
                AppUtil.showToast(activity, "Error: " + errorMessage);
            }
        });
        return view;
    }
}
