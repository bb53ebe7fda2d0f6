/*
 * Handles the server's reply to an order submission made from OrderActivity and decides whether
 * the user can go straight to payment. On error it hides the loading view, shows the error view
 * and displays the server's message. On success it compares the cart data it sent with the cart
 * data the server returned. If they are equal, it starts GatewayActivity with the order id and
 * total and waits for its result. Otherwise it parses both carts and builds a themed dialog: one
 * row per item still present, with badges for quantity, price and variant changes, then a dimmed
 * row per removed item, and finally the new total. Both paths read shared state from OrderActivity
 * (its binding, config, texts and order id) and do nothing once the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.CartItemSummaryChangeBinding;
import binding.DialogOrderChangesNotifierBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.BottomSheetShowListener;
import ir.almelix.mpapp.libraries.CancelDialogAction;
import ir.almelix.mpapp.libraries.ConfirmDialogAction;
import ir.almelix.mpapp.libraries.DismissDialogAction3;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.Order;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback passed to OnlineDAO for a single order submission; it keeps both the activity to update
 * and the order as submitted, so the reply can be compared against what was sent.
 */
public final class OrderSubmitCallback implements OnlineDAO.OrderCallback {

    /**
     * Owning screen; its binding, appConfig, appText, rootConfig and orderId are read from here
     * rather than passed in.
     */
    public final OrderActivity orderActivity;
    /**
     * Order exactly as it was submitted; it is the baseline for the comparison in onSuccess and
     * the source of the shipping cost on the direct-to-payment path.
     */
    public final Order order;

    /**
     * Both references are stored as given; nothing is read until the DAO calls back.
     */
    public OrderSubmitCallback(final OrderActivity orderActivity, final Order order) {
        this.orderActivity = orderActivity;
        this.order = order;
    }

    /**
     * Failure path: swaps the loading view for the error view and shows the error's message text
     * in the activity's message layout.
     */
    @Override
    public final void onError(final SimpleError error) {
        // Guards every view access, since the reply can arrive after the user has left the screen.
        if (!orderActivity.activity.isDestroyed()) {
            orderActivity.binding.loadingView.setVisibility(View.GONE);
            orderActivity.binding.errorView.setVisibility(View.VISIBLE);
            AppUtil.showMessage(0, orderActivity.appConfig, orderActivity.activity, orderActivity.binding.messageLayout, error.getErrorMessage());
        }
    }

    /**
     * Success path; order1 is the server's version of the order, which may differ from the
     * submitted one in items, quantities, prices or variants.
     */
    @Override
    public final void onSuccess(final Order order1) {
        // Same lifetime guard as onError; a destroyed activity gets no navigation and no dialog.
        if (!orderActivity.activity.isDestroyed()) {
            orderActivity.binding.loadingView.setVisibility(View.GONE);
            orderActivity.binding.errorView.setVisibility(View.VISIBLE);
            // The check runs equals on the whole cart data, not item by item, so any difference at
            // all leads to the confirmation dialog instead of payment.
            if (order1.getCartData().equals(order.getCartData())) { // cart data unchanged, go on to payment
                final Intent intent = new Intent(orderActivity.activity, GatewayActivity.class); // start gateway intent
                intent.putExtra("purchase_type", "order");
                intent.putExtra("type_id", String.valueOf(orderActivity.orderId));
                // Shipping cost comes from the submitted order; the cart is identical here, so the
                // total matches what the user saw. Example: items total 120000 and shipping
                // "15000" give an order_price of "135000".
                final int shippingCost = AppUtil.parseInt(order.getShippingMethodCost());
                intent.putExtra("order_price", String.valueOf(AppUtil.calcItemsTotal(order) + shippingCost));
                // No discount is passed to the gateway on this path.
                intent.putExtra("order_price_off", "0");
                // The gateway result comes back to OrderActivity under request code 2611, so that
                // handler must use the same code.
                orderActivity.startActivityForResult(intent, 2611);
            } else { // order contents have changed, ask the user to confirm them
                // Parses the server's cart; the rows below are built from these items.
                final List<CartItem> newCartItems = CartItem.fromJsonArray(order1.getCartData()); // get the new cart that some items may have changed
                // When nothing remains, only a message is shown and no dialog or payment action is
                // offered.
                if (newCartItems == null || newCartItems.size() == 0) {
                    AppUtil.showMessage(0, orderActivity.appConfig, orderActivity.activity, orderActivity.binding.messageLayout, orderActivity.appText.getAllOrderItemsAreRemovedDueToUnavailability());
                } else {
                    final RootConfig rootConfig = orderActivity.rootConfig;
                    final OrderActivity activity = orderActivity.activity;
                    new ArrayList<>();
                    new ArrayList<>();
                    // dark theme is on unless the preference is empty or "0"
                    final String darkTheme = PreferenceManager.getDefaultSharedPreferences(activity).getString("DarkTheme", "");
                    // Example: a stored "1" turns dark styling on, while a missing value (read as
                    // "") or "0" leaves it off; this flag feeds every themed color and the
                    // background below.
                    final boolean darkThemeStatus = !darkTheme.equals("") && !darkTheme.equals("0");
                    final FontManager fontManager = new FontManager(activity);
                    // Built from order1, the changed order, so confirming in the dialog continues
                    // with the server's version rather than the submitted one.
                    final OrderPaymentCallback orderPaymentCallback = new OrderPaymentCallback(orderActivity, order1);
                    final AppConfig appConfig = rootConfig.getAppConfig();
                    final AppText appText = rootConfig.getAppText();
                    final String dialogType = appConfig.getDialogType();
                    // The same dialogType picks both this theme and the dialog class below, so the
                    // two must stay in step.
                    final int dialogTheme = AppUtil.getDialogTheme(dialogType, darkThemeStatus); // dialog theme depends on dialog type and dark mode
                    @SuppressLint("InflateParams") final View initView = activity.getLayoutInflater().inflate(R.layout.dialog_order_changes_notifier, null, false);
                    final DialogOrderChangesNotifierBinding binding = DialogOrderChangesNotifierBinding.bind(initView);
                    // create new dialog with the chosen theme
                    final Dialog dialog;
                    // "bottom" gives a bottom sheet; any other value gives a plain centered
                    // dialog.
                    if (dialogType.equals("bottom")) {
                        dialog = new BottomSheetDialog(activity, dialogTheme);
                    } else {
                        dialog = new Dialog(activity, dialogTheme);
                    }
                    dialog.setContentView(binding.getRoot());
                    // Back press and outside taps can dismiss the dialog, separate from the close
                    // icon and the buttons.
                    dialog.setCancelable(true);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    if (!dialogType.equals("bottom")) { // dialog is not a bottom sheet
                        // Only plain dialogs are stretched to full width; a bottom sheet handles
                        // its own width.
                        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    if (dialogType.equals("bottom")) { // dialog is a bottom sheet
                        // The show listener is attached only for bottom sheets, so it runs only
                        // for that dialog type.
                        dialog.setOnShowListener(new BottomSheetShowListener());
                    }
                    // Background depends on the app config and dark mode, matching the themed text
                    // colors set afterward.
                    binding.getRoot().setBackground(AppUtil.getDialogBackground(activity, appConfig, darkThemeStatus));

                    // START -> change texts and styles///////
                    // title
                    binding.title.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true)); // typeface
                    // Header text color, resolved through the shared theming helper with dark mode
                    // taken into account.
                    binding.title.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentHeaderTextsColor(), darkThemeStatus, 5));
                    binding.title.setText(appText.getConfirmOrderChanges());
                    // cancel button
                    binding.cancelBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getDialogNeutralBtnColor()));
                    // The card radius config is a dp value parsed to an int and converted to
                    // pixels; both buttons use the same radius.
                    binding.cancelBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                    // confirm button
                    binding.okBtn.setCardBackgroundColor(AppUtil.parseColor(appConfig.getBuyBtnColor()));
                    binding.okBtn.setRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                    // final amount label
                    binding.finalAmountText.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false)); // typeface
                    // The label and the amount use different color sources, so the number stands
                    // out from its caption.
                    binding.finalAmountText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkThemeStatus, 2));
                    binding.finalAmountText.setText(appText.getNewAmountToPay());
                    // final amount price
                    binding.finalAmountPrice.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), true)); // typeface
                    binding.finalAmountPrice.setTextColor(AppUtil.getThemedColor(activity, appConfig.getPriceTextColor(), darkThemeStatus, 5));
                    // The currency icon is tinted with the same price color as the amount next to
                    // it.
                    binding.finalAmountCurrencySymbol.setImageResource(AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol())); // set icon for current currency
                    binding.finalAmountCurrencySymbol.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getPriceTextColor(), darkThemeStatus, 5), PorterDuff.Mode.SRC_IN);
                    // button texts
                    binding.okBtnText.setText(appText.getConfirmAndContinue());
                    binding.okBtnText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                    binding.cancelBtnText.setText(appText.getCancel());
                    // styles the confirm text and returns the font used for the cancel text
                    binding.cancelBtnText.setTypeface(fontManager.getTypeface(TypefaceCallback.applyFont(fontManager, appConfig.getFontOfAppEnvironment(), true, binding.okBtnText, appConfig), false));
                    binding.cancelBtnText.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
                    // close icon
                    if (appConfig.getDialogCloseIconCode().trim().equals("")) {
                        binding.close.setVisibility(View.GONE);
                    }
                    binding.close.setIcon(AppUtil.getIcon(appConfig.getDialogCloseIconCode()));
                    binding.close.setColorFilter(AppUtil.parseColor(appConfig.getDialogCloseIconColor()), PorterDuff.Mode.SRC_IN);
                    // The close button's click listener receives this dialog, so the close action
                    // acts on it.
                    binding.close.setOnClickListener(new DismissDialogAction3(dialog));

                    // main description
                    binding.desc.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false)); // typeface
                    binding.desc.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 4));
                    // STOP -> change texts and styles///////

                    // main info text

                    binding.desc.setText(appText.getOrderHasChangedDesc());

                    // Submitted cart, parsed again so each new item can be looked up against its
                    // old state.
                    final List<CartItem> oldCartItems = CartItem.fromJsonArray(order.getCartData());

                    // First pass, one row per item in the new cart; items are matched on the pair
                    // of product id and variable id, so two variants of one product count as
                    // separate items.
                    for (int i = 0; i < newCartItems.size(); i++) {
                        final CartItem newItem = newCartItems.get(i);

                        final String productId = newItem.getProductId();
                        final String variableId = newItem.getVariableId();

                        // Linear search that takes the first old item with the same ids; if the
                        // old cart has duplicates, later ones are never compared.
                        CartItem oldItem = null;
                        for (final CartItem cartItem : oldCartItems) {
                            if (cartItem.getProductId().equals(productId) && cartItem.getVariableId().equals(variableId)) {
                                oldItem = cartItem;
                                break;
                            }
                        }

                        // A new item with no old counterpart gets no row; only matched items are
                        // drawn in this pass.
                        if (oldItem != null) { // new item exists in old items
                            final CartItemSummaryChangeBinding innerBinding = CartItemSummaryChangeBinding.inflate(activity.getLayoutInflater());
                            AppUtil.loadImage(activity, newItem.getProductImage(), innerBinding.productImage, appConfig, darkThemeStatus);
                            // Quantity goes in parentheses after the name, e.g. "Shirt (2)".
                            final String productName = newItem.getProductName() + " (" + newItem.getQuantity() + ")";
                            innerBinding.productName.setText(productName);
                            // An empty variant name hides the variation line; the text is still
                            // set, so the view stays in sync with the item.
                            if (newItem.getVariableName().equals("")) {
                                innerBinding.productVariation.setVisibility(View.GONE);
                            }
                            innerBinding.productVariation.setText(newItem.getVariableName());

                            innerBinding.productName.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 5));
                            innerBinding.productName.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productVariation.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkThemeStatus, 3));
                            innerBinding.productVariation.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productPrice.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 4));
                            innerBinding.productPrice.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productOldPrice.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkThemeStatus, 2));
                            innerBinding.productOldPrice.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            // The old price is always drawn struck through; it is hidden below
                            // when the item has no discount.
                            innerBinding.productOldPrice.setPaintFlags(innerBinding.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            // priceOff holds the discounted unit price, not an amount off; "" and
                            // "0" both mean no discount.
                            if (newItem.getPriceOff().equals("") || newItem.getPriceOff().equals("0")) { // price off is empty so the item price is the sales price
                                // Example: quantity 3 at price "50000" shows 150000 and hides the
                                // struck price.
                                final int salesPrice = newItem.getQuantity() * AppUtil.parseInt(newItem.getPrice()); // price of item count * sales price = total sales price
                                innerBinding.productPrice.setText(AppUtil.formatPrice(appConfig, salesPrice));
                                innerBinding.productOldPrice.setVisibility(View.GONE);
                            } else { // item is on sale
                                final int regularSalesPrice = newItem.getQuantity() * AppUtil.parseInt(newItem.getPrice());
                                // Example: quantity 3, price "50000", priceOff "40000" shows
                                // 120000 with 150000 struck through.
                                final int discountedSalesPrice = newItem.getQuantity() * AppUtil.parseInt(newItem.getPriceOff());
                                final int regularItemSalesPrice = AppUtil.parseInt(newItem.getPrice());
                                final int discountedItemSalesPrice = AppUtil.parseInt(newItem.getPriceOff());
                                final int numberOfTicket = newItem.getQuantity();
                                innerBinding.productPrice.setText(AppUtil.formatPrice(appConfig, discountedSalesPrice));
                                innerBinding.productOldPrice.setText(AppUtil.formatPrice(appConfig, regularSalesPrice));
                            }
                            final int currencyIconRes = AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol());
                            innerBinding.currencySymbol.setImageResource(currencyIconRes);
                            innerBinding.currencySymbol.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 4), PorterDuff.Mode.SRC_IN);

                            // All three badges start hidden; each is shown below only if its
                            // change is detected.
                            innerBinding.quantityChangedBox.setVisibility(View.GONE);
                            innerBinding.variantsChangedBox.setVisibility(View.GONE);
                            innerBinding.priceChangedBox.setVisibility(View.GONE);
                            innerBinding.quantityChangedBox.setTypeface(
                                    fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false)
                            );
                            innerBinding.variantsChangedBox.setTypeface(
                                    fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false)
                            );
                            innerBinding.priceChangedBox.setTypeface(
                                    fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false)
                            );
                            innerBinding.quantityChangedBox.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 5));
                            innerBinding.variantsChangedBox.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 5));
                            innerBinding.priceChangedBox.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 5));

                            // Three backgrounds, one per badge color: the left one serves quantity
                            // and variant changes, the center one price rises and the right one
                            // price cuts.
                            final GradientDrawable badgeBgLeft = new GradientDrawable();
                            final GradientDrawable badgeBgCenter = new GradientDrawable();
                            final GradientDrawable badgeBgRight = new GradientDrawable();

                            // The left badge takes its radius from AppConfigRadius, while the
                            // other two compute the same config value inline in dp.
                            badgeBgLeft.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                            badgeBgLeft.setColor(AppUtil.parseColor("#E6BE0042"));
                            badgeBgCenter.setCornerRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                            badgeBgCenter.setColor(AppUtil.parseColor("#CC00002B"));
                            badgeBgRight.setCornerRadius(AppUtil.dpToPx(AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius())));
                            badgeBgRight.setColor(AppUtil.parseColor("#0AB7002B"));

                            // Shown whenever the quantities differ in either direction; the old
                            // and new counts are formatted with the app's number formatting.
                            if (oldItem.getQuantity() != newItem.getQuantity()) {
                                innerBinding.quantityChangedBox.setVisibility(View.VISIBLE);
                                innerBinding.quantityChangedBox.setText(String.format(
                                        appText.getItemQuantityIsDecreasedFromXToY(),
                                        AppUtil.formatNumber(appConfig, oldItem.getQuantity()),
                                        AppUtil.formatNumber(appConfig, newItem.getQuantity())
                                ));
                                innerBinding.quantityChangedBox.setBackground(badgeBgLeft);
                            }

                            // Effective old unit price: priceOff when it is set, otherwise price,
                            // the same rule used for the row's displayed price.
                            final int calculatedOldItemSalesPrice;
                            if (oldItem.getPriceOff().equals("0") || oldItem.getPriceOff().equals("")) {
                                calculatedOldItemSalesPrice = AppUtil.parseInt(oldItem.getPrice());
                            } else {
                                calculatedOldItemSalesPrice = AppUtil.parseInt(oldItem.getPriceOff());
                            }

                            // Effective new unit price under the same rule, so old and new are
                            // compared on the price the user actually pays.
                            final int calculatedNewItemSalesPrice;
                            if (newItem.getPriceOff().equals("0") || newItem.getPriceOff().equals("")) {
                                calculatedNewItemSalesPrice = AppUtil.parseInt(newItem.getPrice());
                            } else {
                                calculatedNewItemSalesPrice = AppUtil.parseInt(newItem.getPriceOff());
                            }

                            // Compares unit prices, not line totals, so a change in quantity alone
                            // does not raise a price badge.
                            if (calculatedOldItemSalesPrice != calculatedNewItemSalesPrice) {
                                innerBinding.priceChangedBox.setVisibility(View.VISIBLE);
                                // Example: old 40000 and new 45000 give -5000, so the increase
                                // text shows 5000; old 45000 and new 40000 give 5000 and the
                                // reduction text.
                                final int priceDiff = calculatedOldItemSalesPrice - calculatedNewItemSalesPrice; // if new item sales price is more than the sales price => will be negative value
                                final int priceRiseRate = Math.abs(priceDiff);
                                // The zero case cannot reach here because the prices differ, so >=
                                // 0 selects reductions only.
                                if (priceDiff >= 0) {
                                    innerBinding.priceChangedBox.setText(String.format(
                                            appText.getItemPriceIsReducedByX(),
                                            AppUtil.formatPrice(appConfig, priceRiseRate)
                                    ));
                                    innerBinding.priceChangedBox.setBackground(badgeBgRight);
                                } else {
                                    innerBinding.priceChangedBox.setText(String.format(
                                            appText.getItemPriceIsIncreasedByX(),
                                            AppUtil.formatPrice(appConfig, priceRiseRate)
                                    ));
                                    innerBinding.priceChangedBox.setBackground(badgeBgCenter);
                                }
                            }

                            // variant changed
                            if (!oldItem.getVariableName().equals(newItem.getVariableName())) {
                                innerBinding.variantsChangedBox.setVisibility(View.VISIBLE);
                                innerBinding.variantsChangedBox.setText("");
                                innerBinding.variantsChangedBox.setBackground(badgeBgLeft);
                            }

                            // Each row is added in new-cart order, before any removed-item rows.
                            binding.cartCompareItemsRoot.addView(innerBinding.rootView);
                        }

                    }

                    // Second pass, for items present only in the submitted cart, drawn after all
                    // surviving items.
                    for (int i = 0; i < oldCartItems.size(); i++) {
                        // The sizes never change inside the loop, so equal sizes end this pass on
                        // its first step and no removed rows are added.
                        if (newCartItems.size() == oldCartItems.size()) { // there is no removal
                            break;
                        }
                        final CartItem oldItem = oldCartItems.get(i);


                        final String productId = oldItem.getProductId();
                        final String variableId = oldItem.getVariableId();

                        boolean newItemExists = false;
                        // Same id-pair match as the first pass, searched the other way round.
                        for (final CartItem cartItem : newCartItems) {
                            if (cartItem.getProductId().equals(productId) && cartItem.getVariableId().equals(variableId)) {
                                newItemExists = true;
                                break;
                            }
                        }

                        // An old item with no match in the new cart is drawn as removed, priced
                        // with its old values.
                        if (!newItemExists) {
                            final CartItemSummaryChangeBinding innerBinding = CartItemSummaryChangeBinding.inflate(activity.getLayoutInflater());
                            AppUtil.loadImage(activity, oldItem.getProductImage(), innerBinding.productImage, appConfig, darkThemeStatus);
                            final String productName = oldItem.getProductName() + " (" + oldItem.getQuantity() + ")";
                            innerBinding.productName.setText(productName);
                            if (oldItem.getVariableName().equals("")) {
                                innerBinding.productVariation.setVisibility(View.GONE);
                            }
                            innerBinding.productVariation.setText(oldItem.getVariableName());

                            innerBinding.productName.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 5));
                            innerBinding.productName.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productVariation.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkThemeStatus, 3));
                            innerBinding.productVariation.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productPrice.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 4));
                            innerBinding.productPrice.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productOldPrice.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTransparentTextColor(), darkThemeStatus, 2));
                            innerBinding.productOldPrice.setTypeface(fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false));
                            innerBinding.productOldPrice.setPaintFlags(innerBinding.productOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            // Same discount rule as the first pass, applied to the old item, so
                            // the row shows what the user had ordered.
                            if (oldItem.getPriceOff().equals("") || oldItem.getPriceOff().equals("0")) { // price off is empty so the item price is the sales price
                                final int salesPrice = oldItem.getQuantity() * AppUtil.parseInt(oldItem.getPrice()); // price of item count * sales price = total sales price
                                innerBinding.productPrice.setText(AppUtil.formatPrice(appConfig, salesPrice));
                                innerBinding.productOldPrice.setVisibility(View.GONE);
                            } else { // item is on sale
                                final int regularSalesPrice = oldItem.getQuantity() * AppUtil.parseInt(oldItem.getPrice());
                                final int discountedSalesPrice = oldItem.getQuantity() * AppUtil.parseInt(oldItem.getPriceOff());
                                final int regularItemSalesPrice = AppUtil.parseInt(oldItem.getPrice());
                                final int discountedItemSalesPrice = AppUtil.parseInt(oldItem.getPriceOff());
                                final int numberOfTicket = oldItem.getQuantity();
                                innerBinding.productPrice.setText(AppUtil.formatPrice(appConfig, discountedSalesPrice));
                                innerBinding.productOldPrice.setText(AppUtil.formatPrice(appConfig, regularSalesPrice));
                            }
                            final int currencyIconRes = AppUtil.getCurrencyIcon(appConfig.getCurrencySymbol());
                            innerBinding.currencySymbol.setImageResource(currencyIconRes);
                            innerBinding.currencySymbol.setColorFilter(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 4), PorterDuff.Mode.SRC_IN);

                            // For removed items the quantity badge is reused as the removal notice
                            // and is always visible; the other two badges stay hidden.
                            innerBinding.quantityChangedBox.setVisibility(View.VISIBLE);
                            innerBinding.variantsChangedBox.setVisibility(View.GONE);
                            innerBinding.priceChangedBox.setVisibility(View.GONE);
                            innerBinding.quantityChangedBox.setTypeface(
                                    fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), false)
                            );
                            innerBinding.quantityChangedBox.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), darkThemeStatus, 5));

                            // Dims the product details so removed rows read differently from
                            // surviving ones, while the badge keeps its normal opacity.
                            innerBinding.mainInfoRoot.setAlpha(0.4f);

                            final GradientDrawable badgeBgCenter = new GradientDrawable();
                            // Same badge style as price rises in the first pass, built here just
                            // for this row.
                            badgeBgCenter.setCornerRadius(AppConfigRadius.cardRadius(appConfig));
                            badgeBgCenter.setColor(AppUtil.parseColor("#CC00002B"));


                            innerBinding.quantityChangedBox.setText(appText.getItemIsRemovedDueToUnavailability());
                            innerBinding.quantityChangedBox.setBackground(badgeBgCenter);
                            binding.cartCompareItemsRoot.addView(innerBinding.rootView);
                        }
                    }

                    // total of the changed order
                    final int subTotal = AppUtil.calcItemsTotal(order1);
                    final int finalPrice = subTotal + AppUtil.parseInt(order1.getShippingMethodCost());
                    binding.finalAmountPrice.setText(AppUtil.formatPrice(appConfig, finalPrice));
                    // Listeners go on the button text views, not on the cards; both buttons share
                    // one OrderPaymentCallback built from the changed order.
                    binding.okBtnText.setOnClickListener(new ConfirmDialogAction(dialog, orderPaymentCallback));
                    binding.cancelBtnText.setOnClickListener(new CancelDialogAction(dialog, orderPaymentCallback));

                    // The direction is set only when the dialog has a window; the value passed to
                    // DialogDirectionHelper depends on whether the configured layout direction is
                    // "rtl".
                    if (dialog.getWindow() != null)
                        if (appConfig.getAppLayoutsDirection().equals("rtl")) {
                            DialogDirectionHelper.setDirection(dialog, 1);
                        } else {
                            DialogDirectionHelper.setDirection(dialog, 0);
                        }

                    // Shown only after every row, the total and all listeners are in place, so the
                    // dialog opens complete.
                    dialog.show();
                }
            }
        }
    }


}
