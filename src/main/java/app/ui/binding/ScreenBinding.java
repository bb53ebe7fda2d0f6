/*
 * Inflates the gateway screen layout and exposes its views three ways: as numbered fields in
 * lookup order, as fields named after their ids, and as further alias names, all holding the same
 * objects. inflate looks each child up inside a labelled block, breaking out at the first null so
 * one exception at the end names that id, and builds the binding only when all 76 lookups succeed.
 * The constructor stores the numbered views, copies them into the id-named fields, then copies
 * those into the aliases; the aliases read the id-named fields, so they must come after them. The
 * class does not implement ViewBinding, so callers read root or one of its aliases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * The 78 views of R.layout.activity_gateway, passed in whole through the constructor in the
 * order of their ids, and reachable under their id names too. Only inflate checks them; every
 * non-null guarantee rests on whoever builds it.
 */
public final class ScreenBinding {

    /**
     * The inflated top-level view; inflate also passes it as rowLayout67, and rootLayout,
     * mainLayout, contentLayout and messageContainer hold it too.
     */
    public final LinearLayout root;

    /**
     * Looked up by R.id.actionbar, the first lookup in inflate.
     */
    public final LinearLayout rowLayout2;

    /**
     * Looked up by R.id.actionbar_title.
     */
    public final TextView textView3;

    /**
     * Looked up by R.id.amount_currency_symbol.
     */
    public final ImageView imageView4;

    /**
     * Looked up by R.id.amount_price.
     */
    public final TextView textView5;

    /**
     * Looked up by R.id.amount_row.
     */
    public final LinearLayout rowLayout6;

    /**
     * Looked up by R.id.amount_text.
     */
    public final TextView textView7;

    /**
     * Looked up by R.id.amount_with_coupon_currency_symbol.
     */
    public final ImageView imageView8;

    /**
     * Looked up by R.id.amount_with_coupon_price.
     */
    public final TextView textView9;

    /**
     * Looked up by R.id.amount_with_coupon_row.
     */
    public final LinearLayout rowLayout10;

    /**
     * Looked up by R.id.amount_with_coupon_text.
     */
    public final TextView textView11;

    /**
     * Looked up by R.id.amount_with_discount_currency_symbol.
     */
    public final ImageView imageView12;

    /**
     * Looked up by R.id.amount_with_discount_price.
     */
    public final TextView textView13;

    /**
     * Looked up by R.id.amount_with_discount_row.
     */
    public final LinearLayout rowLayout14;

    /**
     * Looked up by R.id.amount_with_discount_text.
     */
    public final TextView textView15;

    /**
     * Looked up by R.id.back_icon; must be an IconicsImageView.
     */
    public final IconicsImageView iconView16;

    /**
     * Looked up by R.id.billing_amounts_items_holder.
     */
    public final LinearLayout rowLayout17;

    /**
     * Looked up by R.id.billing_header.
     */
    public final TextView textView18;

    /**
     * Looked up by R.id.billing_header_icon.
     */
    public final IconicsImageView iconView19;

    /**
     * Looked up by R.id.billing_name.
     */
    public final TextView textView20;

    /**
     * Looked up by R.id.bottom_layout_background.
     */
    public final LinearLayout rowLayout21;

    /**
     * Looked up by R.id.checking_failed_explain.
     */
    public final TextView textView22;

    /**
     * Looked up by R.id.checking_failed_icon.
     */
    public final IconicsImageView iconView23;

    /**
     * Looked up by R.id.checking_failed_text.
     */
    public final TextView textView24;

    /**
     * Looked up by R.id.checking_retry.
     */
    public final TextView textView25;

    /**
     * Looked up by R.id.coupon_change.
     */
    public final TextView textView26;

    /**
     * Looked up by R.id.coupon_discount_value.
     */
    public final TextView textView27;

    /**
     * Looked up by R.id.coupon_enter_layout.
     */
    public final LinearLayout rowLayout28;

    /**
     * Looked up by R.id.coupon_et; the only EditText in the binding.
     */
    public final EditText editField29;

    /**
     * Looked up by R.id.coupon_full_data_layout.
     */
    public final LinearLayout rowLayout30;

    /**
     * Looked up by R.id.coupon_icon.
     */
    public final IconicsImageView iconView31;

    /**
     * Looked up by R.id.coupon_loading.
     */
    public final AVLoadingIndicatorView loadingIndicator32;

    /**
     * Looked up by R.id.coupon_row.
     */
    public final LinearLayout rowLayout33;

    /**
     * Looked up by R.id.coupon_status_icon.
     */
    public final IconicsImageView iconView34;

    /**
     * Looked up by R.id.coupon_status_text.
     */
    public final TextView textView35;

    /**
     * Looked up by R.id.coupon_submit; a TextView, not a Button, so type changes in the layout
     * must keep it a TextView subclass.
     */
    public final TextView textView36;

    /**
     * Looked up by R.id.coupon_title.
     */
    public final TextView textView37;

    /**
     * Looked up by R.id.coupon_toggle; the only SwitchCompat in the binding.
     */
    public final SwitchCompat switchControl38;

    /**
     * Looked up by R.id.done_coupon_layout.
     */
    public final LinearLayout rowLayout39;

    /**
     * Looked up by R.id.final_amount_currency_symbol.
     */
    public final ImageView imageView40;

    /**
     * Looked up by R.id.final_amount_price.
     */
    public final TextView textView41;

    /**
     * Looked up by R.id.final_amount_root.
     */
    public final LinearLayout rowLayout42;

    /**
     * Looked up by R.id.final_amount_text.
     */
    public final TextView textView43;

    /**
     * Looked up by R.id.gateway_icon.
     */
    public final IconicsImageView iconView44;

    /**
     * Looked up by R.id.gateway_info_layout.
     */
    public final LinearLayout rowLayout45;

    /**
     * Looked up by R.id.gateway_pre_pay_layout.
     */
    public final LinearLayout rowLayout46;

    /**
     * Looked up by R.id.gateway_root.
     */
    public final LinearLayout rowLayout47;

    /**
     * Looked up by R.id.gateway_title.
     */
    public final TextView textView48;

    /**
     * Looked up by R.id.goto_next_card; the only CardView in the binding.
     */
    public final CardView cardView49;

    /**
     * Looked up by R.id.goto_next_icon.
     */
    public final IconicsImageView iconView50;

    /**
     * Looked up by R.id.goto_next_loading.
     */
    public final AVLoadingIndicatorView loadingIndicator51;

    /**
     * Looked up by R.id.goto_next_text.
     */
    public final TextView textView52;

    /**
     * Looked up by R.id.info_gateway.
     */
    public final LinearLayout rowLayout53;

    /**
     * Looked up by R.id.info_gateway_icon.
     */
    public final IconicsImageView iconView54;

    /**
     * Looked up by R.id.info_gateway_text.
     */
    public final TextView textView55;

    /**
     * Looked up by R.id.licence1; the next three fields follow licence2 to licence4 in order.
     */
    public final ImageView imageView56;

    public final ImageView imageView57;

    public final ImageView imageView58;

    public final ImageView imageView59;

    /**
     * Looked up by R.id.loading.
     */
    public final AVLoadingIndicatorView loadingIndicator60;

    /**
     * Looked up by R.id.loading_second_text.
     */
    public final TextView textView61;

    /**
     * Looked up by R.id.loading_text.
     */
    public final TextView textView62;

    /**
     * Looked up by R.id.loading_view and kept as a plain View with no narrower type, so any view
     * class at that id passes.
     */
    public final View divider63;

    /**
     * Looked up by R.id.payment_status_icon.
     */
    public final IconicsImageView iconView64;

    /**
     * Looked up by R.id.payment_status_second_text.
     */
    public final TextView textView65;

    /**
     * Looked up by R.id.payment_status_text.
     */
    public final TextView textView66;

    /**
     * Not looked up: inflate passes the root view here, so it equals root, and no id-named field
     * copies it.
     */
    public final LinearLayout rowLayout67;

    /**
     * Looked up by R.id.saving_rootconfig_explain.
     */
    public final TextView textView68;

    /**
     * Looked up by R.id.saving_rootconfig_failed_icon.
     */
    public final IconicsImageView iconView69;

    /**
     * Looked up by R.id.saving_rootconfig_failed_text.
     */
    public final TextView textView70;

    /**
     * Looked up by R.id.saving_rootconfig_loading.
     */
    public final AVLoadingIndicatorView loadingIndicator71;

    /**
     * Looked up by R.id.saving_rootconfig_please_wait.
     */
    public final TextView textView72;

    /**
     * Looked up by R.id.saving_rootconfig_retry.
     */
    public final TextView textView73;

    /**
     * Looked up by R.id.saving_rootconfig_success_icon.
     */
    public final IconicsImageView iconView74;

    /**
     * Looked up by R.id.saving_rootconfig_success_text.
     */
    public final TextView textView75;

    /**
     * Looked up by R.id.saving_rootconfig_text.
     */
    public final TextView textView76;

    /**
     * Looked up by R.id.trust_icon.
     */
    public final IconicsImageView iconView77;

    /**
     * Looked up by R.id.trust_text, the last lookup, so it is reached only when every other child
     * exists.
     */
    public final TextView textView78;

    // The views below are the same objects as the numbered fields above, named after their ids
    // in R.layout.activity_gateway.

    public final LinearLayout actionbar;

    /**
     * Copy of textView3.
     */
    public final TextView actionbarTitle;

    public final ImageView amountCurrencySymbol;

    public final TextView amountPrice;

    /**
     * Copy of rowLayout6; priceRow holds it too, so showing or hiding one hides the other.
     */
    public final LinearLayout amountRow;

    public final TextView amountText;

    public final ImageView amountWithCouponCurrencySymbol;

    /**
     * Copy of textView9; totalAmountText names the same TextView.
     */
    public final TextView amountWithCouponPrice;

    /**
     * Copy of rowLayout10; discountRow holds the same view, even though this is the coupon row
     * rather than amountWithDiscountRow.
     */
    public final LinearLayout amountWithCouponRow;

    /**
     * Copy of textView11; priceLabel names the same TextView.
     */
    public final TextView amountWithCouponText;

    public final ImageView amountWithDiscountCurrencySymbol;

    public final TextView amountWithDiscountPrice;

    public final LinearLayout amountWithDiscountRow;

    public final TextView amountWithDiscountText;

    public final IconicsImageView backIcon;

    public final LinearLayout billingAmountsItemsHolder;

    /**
     * Copy of textView18; titleText names the same TextView, so text set through either replaces
     * the other's.
     */
    public final TextView billingHeader;

    /**
     * Copy of iconView19; iconImage holds it too.
     */
    public final IconicsImageView billingHeaderIcon;

    /**
     * Copy of textView20; descriptionText names the same TextView.
     */
    public final TextView billingName;

    /**
     * Copy of rowLayout21; buttonRow, submitPanel and footerLayout are the same view, so a
     * visibility change through any of the four applies to all.
     */
    public final LinearLayout bottomLayoutBackground;

    public final TextView checkingFailedExplain;

    public final IconicsImageView checkingFailedIcon;

    public final TextView checkingFailedText;

    /**
     * Copy of textView25; cancelButton names the same TextView, so a click listener set through
     * one replaces one set through the other.
     */
    public final TextView checkingRetry;

    public final TextView couponChange;

    /**
     * Copy of textView27; couponResultText names the same TextView.
     */
    public final TextView couponDiscountValue;

    /**
     * Copy of rowLayout28; couponInputLayout holds it too.
     */
    public final LinearLayout couponEnterLayout;

    /**
     * Copy of editField29; couponInput holds the same EditText, so its text and watchers are
     * shared under both names.
     */
    public final EditText couponEt;

    /**
     * Copy of rowLayout30; couponLayout holds it too.
     */
    public final LinearLayout couponFullDataLayout;

    public final IconicsImageView couponIcon;

    /**
     * Copy of loadingIndicator32; couponProgress is the same indicator.
     */
    public final AVLoadingIndicatorView couponLoading;

    /**
     * Copy of rowLayout33; couponSection, couponCard and discountPanel are the same view.
     */
    public final LinearLayout couponRow;

    public final IconicsImageView couponStatusIcon;

    public final TextView couponStatusText;

    /**
     * Copy of textView36; couponApplyButton and couponApplyText are the same view, so one click
     * listener serves all three names.
     */
    public final TextView couponSubmit;

    public final TextView couponTitle;

    /**
     * Copy of switchControl38; couponSwitch, couponCheckBox and agreeCheckbox are the same
     * SwitchCompat, so checking it through any name checks all four, and setting a checked-change
     * listener through one replaces any set through another.
     */
    public final SwitchCompat couponToggle;

    /**
     * Copy of rowLayout39; couponAppliedLayout and couponRemoveRow hold it too.
     */
    public final LinearLayout doneCouponLayout;

    public final ImageView finalAmountCurrencySymbol;

    /**
     * Copy of textView41; payableAmountText and priceText are the same TextView.
     */
    public final TextView finalAmountPrice;

    public final LinearLayout finalAmountRoot;

    public final TextView finalAmountText;

    public final IconicsImageView gatewayIcon;

    public final LinearLayout gatewayInfoLayout;

    /**
     * Copy of rowLayout46; walletSection holds it too.
     */
    public final LinearLayout gatewayPrePayLayout;

    /**
     * Copy of rowLayout47; paymentMethods, gatewayPanel and gatewayLayout are the same view.
     */
    public final LinearLayout gatewayRoot;

    public final TextView gatewayTitle;

    /**
     * Copy of cardView49; payButton holds the same CardView.
     */
    public final CardView gotoNextCard;

    public final IconicsImageView gotoNextIcon;

    public final AVLoadingIndicatorView gotoNextLoading;

    public final TextView gotoNextText;

    public final LinearLayout infoGateway;

    public final IconicsImageView infoGatewayIcon;

    public final TextView infoGatewayText;

    /**
     * Copy of imageView56; licence2 to licence4 copy imageView57 to imageView59 in order.
     */
    public final ImageView licence1;

    public final ImageView licence2;

    public final ImageView licence3;

    public final ImageView licence4;

    /**
     * Copy of loadingIndicator60; setupProgress is the same indicator.
     */
    public final AVLoadingIndicatorView loading;

    /**
     * Copy of textView61; setupIcon holds it too, typed as a TextView despite its name.
     */
    public final TextView loadingSecondText;

    /**
     * Copy of textView62; setupMessage holds it too.
     */
    public final TextView loadingText;

    /**
     * Copy of divider63, still a plain View; loadingLayout, overlay and progressView all hold it.
     */
    public final View loadingView;

    public final IconicsImageView paymentStatusIcon;

    public final TextView paymentStatusSecondText;

    public final TextView paymentStatusText;

    public final TextView savingRootconfigExplain;

    public final IconicsImageView savingRootconfigFailedIcon;

    /**
     * Copy of textView70; failureLayout holds this TextView too.
     */
    public final TextView savingRootconfigFailedText;

    public final AVLoadingIndicatorView savingRootconfigLoading;

    public final TextView savingRootconfigPleaseWait;

    public final TextView savingRootconfigRetry;

    public final IconicsImageView savingRootconfigSuccessIcon;

    /**
     * Copy of textView75; successLayout holds this TextView too.
     */
    public final TextView savingRootconfigSuccessText;

    public final TextView savingRootconfigText;

    public final IconicsImageView trustIcon;

    /**
     * Copy of textView78, the last id-named field.
     */
    public final TextView trustText;

    // Other names callers use for the same views.

    /** The same view as couponFullDataLayout. */
    public final LinearLayout couponLayout;

    /** The same view as loadingView. */
    public final View loadingLayout;

    /** The same view as loadingView. */
    public final View overlay;

    /** The same view as loadingView. */
    public final View progressView;

    /** The same view as root. */
    public final LinearLayout rootLayout;

    /** The same view as root. */
    public final LinearLayout mainLayout;

    /** The same view as root. */
    public final LinearLayout contentLayout;

    /** The same view as root. */
    public final LinearLayout messageContainer;

    /** The same view as couponEt. */
    public final EditText couponInput;

    /** The same view as couponSubmit. */
    public final TextView couponApplyButton;

    /** The same view as couponSubmit. */
    public final TextView couponApplyText;

    /** The same view as couponLoading. */
    public final AVLoadingIndicatorView couponProgress;

    /** The same view as couponEnterLayout. */
    public final LinearLayout couponInputLayout;

    /** The same view as doneCouponLayout. */
    public final LinearLayout couponAppliedLayout;

    /** The same view as doneCouponLayout. */
    public final LinearLayout couponRemoveRow;

    /** The same view as couponDiscountValue. */
    public final TextView couponResultText;

    /** The same view as couponToggle. */
    public final SwitchCompat couponSwitch;

    /** The same view as couponToggle. */
    public final SwitchCompat couponCheckBox;

    /** The same view as couponToggle. */
    public final SwitchCompat agreeCheckbox;

    /** The same view as couponRow. */
    public final LinearLayout couponSection;

    /** The same view as couponRow. */
    public final LinearLayout couponCard;

    /** The same view as gotoNextCard. */
    public final CardView payButton;

    /** The same view as bottomLayoutBackground. */
    public final LinearLayout buttonRow;

    /** The same view as bottomLayoutBackground. */
    public final LinearLayout submitPanel;

    /** The same view as bottomLayoutBackground. */
    public final LinearLayout footerLayout;

    /** The same view as amountWithCouponRow. */
    public final LinearLayout discountRow;

    /** The same view as amountRow. */
    public final LinearLayout priceRow;

    /** The same view as amountWithCouponText. */
    public final TextView priceLabel;

    /** The same view as finalAmountPrice. */
    public final TextView payableAmountText;

    /** The same view as amountWithCouponPrice. */
    public final TextView totalAmountText;

    /** The same view as gatewayPrePayLayout. */
    public final LinearLayout walletSection;

    /** The same view as gatewayRoot. */
    public final LinearLayout paymentMethods;

    /** The same view as gatewayRoot. */
    public final LinearLayout gatewayPanel;

    /** The same view as gatewayRoot. */
    public final LinearLayout gatewayLayout;

    /** The same view as couponRow. */
    public final LinearLayout discountPanel;

    /** The same view as loading. */
    public final AVLoadingIndicatorView setupProgress;

    /** The same view as loadingText. */
    public final TextView setupMessage;

    /** The same view as loadingSecondText. */
    public final TextView setupIcon;

    /** The same view as checkingRetry. */
    public final TextView cancelButton;

    /** The same view as savingRootconfigSuccessText. */
    public final TextView successLayout;

    /** The same view as savingRootconfigFailedText. */
    public final TextView failureLayout;

    /** The same view as billingHeader. */
    public final TextView titleText;

    /** The same view as billingName. */
    public final TextView descriptionText;

    /** The same view as finalAmountPrice. */
    public final TextView priceText;

    /** The same view as billingHeaderIcon. */
    public final IconicsImageView iconImage;

    /**
     * Takes all 78 views positionally with no null or type checks beyond the parameter types, so
     * the argument order must match this list; two same-typed views swapped at the call compile
     * and bind the wrong views.
     */
    public ScreenBinding(
            LinearLayout root,
            LinearLayout rowLayout2,
            TextView textView3,
            ImageView imageView4,
            TextView textView5,
            LinearLayout rowLayout6,
            TextView textView7,
            ImageView imageView8,
            TextView textView9,
            LinearLayout rowLayout10,
            TextView textView11,
            ImageView imageView12,
            TextView textView13,
            LinearLayout rowLayout14,
            TextView textView15,
            IconicsImageView iconView16,
            LinearLayout rowLayout17,
            TextView textView18,
            IconicsImageView iconView19,
            TextView textView20,
            LinearLayout rowLayout21,
            TextView textView22,
            IconicsImageView iconView23,
            TextView textView24,
            TextView textView25,
            TextView textView26,
            TextView textView27,
            LinearLayout rowLayout28,
            EditText editField29,
            LinearLayout rowLayout30,
            IconicsImageView iconView31,
            AVLoadingIndicatorView loadingIndicator32,
            LinearLayout rowLayout33,
            IconicsImageView iconView34,
            TextView textView35,
            TextView textView36,
            TextView textView37,
            SwitchCompat switchControl38,
            LinearLayout rowLayout39,
            ImageView imageView40,
            TextView textView41,
            LinearLayout rowLayout42,
            TextView textView43,
            IconicsImageView iconView44,
            LinearLayout rowLayout45,
            LinearLayout rowLayout46,
            LinearLayout rowLayout47,
            TextView textView48,
            CardView cardView49,
            IconicsImageView iconView50,
            AVLoadingIndicatorView loadingIndicator51,
            TextView textView52,
            LinearLayout rowLayout53,
            IconicsImageView iconView54,
            TextView textView55,
            ImageView imageView56,
            ImageView imageView57,
            ImageView imageView58,
            ImageView imageView59,
            AVLoadingIndicatorView loadingIndicator60,
            TextView textView61,
            TextView textView62,
            View divider63,
            IconicsImageView iconView64,
            TextView textView65,
            TextView textView66,
            LinearLayout rowLayout67,
            TextView textView68,
            IconicsImageView iconView69,
            TextView textView70,
            AVLoadingIndicatorView loadingIndicator71,
            TextView textView72,
            TextView textView73,
            IconicsImageView iconView74,
            TextView textView75,
            TextView textView76,
            IconicsImageView iconView77,
            TextView textView78
    ) {
        // Numbered fields are stored first, each straight from its parameter.
        this.root = root;
        this.rowLayout2 = rowLayout2;
        this.textView3 = textView3;
        this.imageView4 = imageView4;
        this.textView5 = textView5;
        this.rowLayout6 = rowLayout6;
        this.textView7 = textView7;
        this.imageView8 = imageView8;
        this.textView9 = textView9;
        this.rowLayout10 = rowLayout10;
        this.textView11 = textView11;
        this.imageView12 = imageView12;
        this.textView13 = textView13;
        this.rowLayout14 = rowLayout14;
        this.textView15 = textView15;
        this.iconView16 = iconView16;
        this.rowLayout17 = rowLayout17;
        this.textView18 = textView18;
        this.iconView19 = iconView19;
        this.textView20 = textView20;
        this.rowLayout21 = rowLayout21;
        this.textView22 = textView22;
        this.iconView23 = iconView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.rowLayout28 = rowLayout28;
        this.editField29 = editField29;
        this.rowLayout30 = rowLayout30;
        this.iconView31 = iconView31;
        this.loadingIndicator32 = loadingIndicator32;
        this.rowLayout33 = rowLayout33;
        this.iconView34 = iconView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.switchControl38 = switchControl38;
        this.rowLayout39 = rowLayout39;
        this.imageView40 = imageView40;
        this.textView41 = textView41;
        this.rowLayout42 = rowLayout42;
        this.textView43 = textView43;
        this.iconView44 = iconView44;
        this.rowLayout45 = rowLayout45;
        this.rowLayout46 = rowLayout46;
        this.rowLayout47 = rowLayout47;
        this.textView48 = textView48;
        this.cardView49 = cardView49;
        this.iconView50 = iconView50;
        this.loadingIndicator51 = loadingIndicator51;
        this.textView52 = textView52;
        this.rowLayout53 = rowLayout53;
        this.iconView54 = iconView54;
        this.textView55 = textView55;
        this.imageView56 = imageView56;
        this.imageView57 = imageView57;
        this.imageView58 = imageView58;
        this.imageView59 = imageView59;
        this.loadingIndicator60 = loadingIndicator60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.divider63 = divider63;
        this.iconView64 = iconView64;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.rowLayout67 = rowLayout67;
        this.textView68 = textView68;
        this.iconView69 = iconView69;
        this.textView70 = textView70;
        this.loadingIndicator71 = loadingIndicator71;
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.iconView74 = iconView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.iconView77 = iconView77;
        this.textView78 = textView78;
        // Named views, one per id; the root is also the view with id root.
        this.actionbar = rowLayout2;
        this.actionbarTitle = textView3;
        this.amountCurrencySymbol = imageView4;
        this.amountPrice = textView5;
        this.amountRow = rowLayout6;
        this.amountText = textView7;
        this.amountWithCouponCurrencySymbol = imageView8;
        this.amountWithCouponPrice = textView9;
        this.amountWithCouponRow = rowLayout10;
        this.amountWithCouponText = textView11;
        this.amountWithDiscountCurrencySymbol = imageView12;
        this.amountWithDiscountPrice = textView13;
        this.amountWithDiscountRow = rowLayout14;
        this.amountWithDiscountText = textView15;
        this.backIcon = iconView16;
        this.billingAmountsItemsHolder = rowLayout17;
        this.billingHeader = textView18;
        this.billingHeaderIcon = iconView19;
        this.billingName = textView20;
        this.bottomLayoutBackground = rowLayout21;
        this.checkingFailedExplain = textView22;
        this.checkingFailedIcon = iconView23;
        this.checkingFailedText = textView24;
        this.checkingRetry = textView25;
        this.couponChange = textView26;
        this.couponDiscountValue = textView27;
        this.couponEnterLayout = rowLayout28;
        this.couponEt = editField29;
        this.couponFullDataLayout = rowLayout30;
        this.couponIcon = iconView31;
        this.couponLoading = loadingIndicator32;
        this.couponRow = rowLayout33;
        this.couponStatusIcon = iconView34;
        this.couponStatusText = textView35;
        this.couponSubmit = textView36;
        this.couponTitle = textView37;
        this.couponToggle = switchControl38;
        this.doneCouponLayout = rowLayout39;
        this.finalAmountCurrencySymbol = imageView40;
        this.finalAmountPrice = textView41;
        this.finalAmountRoot = rowLayout42;
        this.finalAmountText = textView43;
        this.gatewayIcon = iconView44;
        this.gatewayInfoLayout = rowLayout45;
        this.gatewayPrePayLayout = rowLayout46;
        this.gatewayRoot = rowLayout47;
        this.gatewayTitle = textView48;
        this.gotoNextCard = cardView49;
        this.gotoNextIcon = iconView50;
        this.gotoNextLoading = loadingIndicator51;
        this.gotoNextText = textView52;
        this.infoGateway = rowLayout53;
        this.infoGatewayIcon = iconView54;
        this.infoGatewayText = textView55;
        this.licence1 = imageView56;
        this.licence2 = imageView57;
        this.licence3 = imageView58;
        this.licence4 = imageView59;
        this.loading = loadingIndicator60;
        this.loadingSecondText = textView61;
        this.loadingText = textView62;
        // The plain View from loading_view becomes loadingView, keeping its View type.
        this.loadingView = divider63;
        this.paymentStatusIcon = iconView64;
        this.paymentStatusSecondText = textView65;
        this.paymentStatusText = textView66;
        // rowLayout67 gets no id-named copy; the list moves from textView66 straight to
        // textView68.
        this.savingRootconfigExplain = textView68;
        this.savingRootconfigFailedIcon = iconView69;
        this.savingRootconfigFailedText = textView70;
        this.savingRootconfigLoading = loadingIndicator71;
        this.savingRootconfigPleaseWait = textView72;
        this.savingRootconfigRetry = textView73;
        this.savingRootconfigSuccessIcon = iconView74;
        this.savingRootconfigSuccessText = textView75;
        this.savingRootconfigText = textView76;
        this.trustIcon = iconView77;
        this.trustText = textView78;
        // From here the aliases read id-named fields, not parameters, so each must stay below the
        // field it copies; reading a final field before it is assigned does not compile.
        this.couponLayout = couponFullDataLayout;
        this.loadingLayout = loadingView;
        this.overlay = loadingView;
        this.progressView = loadingView;
        // root is the parameter here, so these four aliases do not depend on assignment order.
        this.rootLayout = root;
        this.mainLayout = root;
        this.contentLayout = root;
        this.messageContainer = root;
        this.couponInput = couponEt;
        this.couponApplyButton = couponSubmit;
        this.couponApplyText = couponSubmit;
        this.couponProgress = couponLoading;
        this.couponInputLayout = couponEnterLayout;
        this.couponAppliedLayout = doneCouponLayout;
        this.couponRemoveRow = doneCouponLayout;
        this.couponResultText = couponDiscountValue;
        this.couponSwitch = couponToggle;
        this.couponCheckBox = couponToggle;
        // All three toggle aliases come from couponToggle, which comes from switchControl38, so
        // they are one object.
        this.agreeCheckbox = couponToggle;
        this.couponSection = couponRow;
        this.couponCard = couponRow;
        this.payButton = gotoNextCard;
        this.buttonRow = bottomLayoutBackground;
        this.submitPanel = bottomLayoutBackground;
        this.footerLayout = bottomLayoutBackground;
        this.discountRow = amountWithCouponRow;
        this.priceRow = amountRow;
        this.priceLabel = amountWithCouponText;
        this.payableAmountText = finalAmountPrice;
        this.totalAmountText = amountWithCouponPrice;
        this.walletSection = gatewayPrePayLayout;
        this.paymentMethods = gatewayRoot;
        this.gatewayPanel = gatewayRoot;
        this.gatewayLayout = gatewayRoot;
        // discountPanel copies couponRow as couponSection and couponCard do.
        this.discountPanel = couponRow;
        this.setupProgress = loading;
        this.setupMessage = loadingText;
        this.setupIcon = loadingSecondText;
        this.cancelButton = checkingRetry;
        this.successLayout = savingRootconfigSuccessText;
        this.failureLayout = savingRootconfigFailedText;
        this.titleText = billingHeader;
        this.descriptionText = billingName;
        this.priceText = finalAmountPrice;
        // The last alias; every field is assigned once, as a final field requires.
        this.iconImage = billingHeaderIcon;
    }

    /**
     * Inflates R.layout.activity_gateway with no parent and looks every view up; a missing one
     * fails with its resource name.
     */
    public static ScreenBinding inflate(LayoutInflater inflater) {
        // With no parent, the screen's root comes back detached, and its own layout attributes
        // have no parent to turn them into LayoutParams.
        View rootView = inflater.inflate(R.layout.activity_gateway, null, false);
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each failed check breaks out of this block to the throw below; the only normal exit is
        // the return, so code after the block runs only when a view was missing.
        missingId: {
            // Lookups run in a fixed order; with several ids missing, only the first in this order
            // is reported, e.g. actionbar before trust_text.
            id = R.id.actionbar;
            // findChildViewById is generic, so this assignment casts to the declared type and a
            // view of another class throws ClassCastException here instead of breaking out.
            LinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout2 == null) {
                break missingId;
            }
            id = R.id.actionbar_title;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.amount_currency_symbol;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.amount_price;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.amount_row;
            LinearLayout rowLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout6 == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }
            id = R.id.amount_with_coupon_currency_symbol;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }
            id = R.id.amount_with_coupon_price;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }
            id = R.id.amount_with_coupon_row;
            LinearLayout rowLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout10 == null) {
                break missingId;
            }
            id = R.id.amount_with_coupon_text;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }
            id = R.id.amount_with_discount_currency_symbol;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }
            id = R.id.amount_with_discount_price;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.amount_with_discount_row;
            LinearLayout rowLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout14 == null) {
                break missingId;
            }
            id = R.id.amount_with_discount_text;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }
            id = R.id.back_icon;
            IconicsImageView iconView16 = ViewBindings.findChildViewById(rootView, id);
            if (iconView16 == null) {
                break missingId;
            }
            id = R.id.billing_amounts_items_holder;
            LinearLayout rowLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout17 == null) {
                break missingId;
            }
            id = R.id.billing_header;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }
            id = R.id.billing_header_icon;
            IconicsImageView iconView19 = ViewBindings.findChildViewById(rootView, id);
            if (iconView19 == null) {
                break missingId;
            }
            id = R.id.billing_name;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }
            id = R.id.bottom_layout_background;
            LinearLayout rowLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout21 == null) {
                break missingId;
            }
            id = R.id.checking_failed_explain;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }
            id = R.id.checking_failed_icon;
            IconicsImageView iconView23 = ViewBindings.findChildViewById(rootView, id);
            if (iconView23 == null) {
                break missingId;
            }
            id = R.id.checking_failed_text;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }
            id = R.id.checking_retry;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }
            id = R.id.coupon_change;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }
            id = R.id.coupon_discount_value;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }
            id = R.id.coupon_enter_layout;
            LinearLayout rowLayout28 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout28 == null) {
                break missingId;
            }
            id = R.id.coupon_et;
            // The EditText lookup; a plain TextView at coupon_et would fail the cast rather than
            // count as missing.
            EditText editField29 = ViewBindings.findChildViewById(rootView, id);
            if (editField29 == null) {
                break missingId;
            }
            id = R.id.coupon_full_data_layout;
            LinearLayout rowLayout30 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout30 == null) {
                break missingId;
            }
            id = R.id.coupon_icon;
            IconicsImageView iconView31 = ViewBindings.findChildViewById(rootView, id);
            if (iconView31 == null) {
                break missingId;
            }
            id = R.id.coupon_loading;
            AVLoadingIndicatorView loadingIndicator32 = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator32 == null) {
                break missingId;
            }
            id = R.id.coupon_row;
            LinearLayout rowLayout33 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout33 == null) {
                break missingId;
            }
            id = R.id.coupon_status_icon;
            IconicsImageView iconView34 = ViewBindings.findChildViewById(rootView, id);
            if (iconView34 == null) {
                break missingId;
            }
            id = R.id.coupon_status_text;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }
            id = R.id.coupon_submit;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }
            id = R.id.coupon_title;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }
            id = R.id.coupon_toggle;
            // A SwitchCompat is required at coupon_toggle; another compound button class would
            // fail the cast.
            SwitchCompat switchControl38 = ViewBindings.findChildViewById(rootView, id);
            if (switchControl38 == null) {
                break missingId;
            }
            id = R.id.done_coupon_layout;
            LinearLayout rowLayout39 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout39 == null) {
                break missingId;
            }
            id = R.id.final_amount_currency_symbol;
            ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
            if (imageView40 == null) {
                break missingId;
            }
            id = R.id.final_amount_price;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }
            id = R.id.final_amount_root;
            LinearLayout rowLayout42 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout42 == null) {
                break missingId;
            }
            id = R.id.final_amount_text;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }
            id = R.id.gateway_icon;
            IconicsImageView iconView44 = ViewBindings.findChildViewById(rootView, id);
            if (iconView44 == null) {
                break missingId;
            }
            id = R.id.gateway_info_layout;
            LinearLayout rowLayout45 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout45 == null) {
                break missingId;
            }
            id = R.id.gateway_pre_pay_layout;
            LinearLayout rowLayout46 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout46 == null) {
                break missingId;
            }
            id = R.id.gateway_root;
            LinearLayout rowLayout47 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout47 == null) {
                break missingId;
            }
            id = R.id.gateway_title;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }
            id = R.id.goto_next_card;
            CardView cardView49 = ViewBindings.findChildViewById(rootView, id);
            if (cardView49 == null) {
                break missingId;
            }
            id = R.id.goto_next_icon;
            IconicsImageView iconView50 = ViewBindings.findChildViewById(rootView, id);
            if (iconView50 == null) {
                break missingId;
            }
            id = R.id.goto_next_loading;
            AVLoadingIndicatorView loadingIndicator51 = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator51 == null) {
                break missingId;
            }
            id = R.id.goto_next_text;
            TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }
            id = R.id.info_gateway;
            LinearLayout rowLayout53 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout53 == null) {
                break missingId;
            }
            id = R.id.info_gateway_icon;
            IconicsImageView iconView54 = ViewBindings.findChildViewById(rootView, id);
            if (iconView54 == null) {
                break missingId;
            }
            id = R.id.info_gateway_text;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }
            id = R.id.licence1;
            ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
            if (imageView56 == null) {
                break missingId;
            }
            id = R.id.licence2;
            ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
            if (imageView57 == null) {
                break missingId;
            }
            id = R.id.licence3;
            ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
            if (imageView58 == null) {
                break missingId;
            }
            id = R.id.licence4;
            ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
            if (imageView59 == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loadingIndicator60 = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator60 == null) {
                break missingId;
            }
            id = R.id.loading_second_text;
            TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }
            id = R.id.loading_text;
            TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }
            id = R.id.loading_view;
            // loading_view is kept as a plain View, so any view class passes this lookup.
            View divider63 = ViewBindings.findChildViewById(rootView, id);
            if (divider63 == null) {
                break missingId;
            }
            id = R.id.payment_status_icon;
            IconicsImageView iconView64 = ViewBindings.findChildViewById(rootView, id);
            if (iconView64 == null) {
                break missingId;
            }
            id = R.id.payment_status_second_text;
            TextView textView65 = ViewBindings.findChildViewById(rootView, id);
            if (textView65 == null) {
                break missingId;
            }
            id = R.id.payment_status_text;
            TextView textView66 = ViewBindings.findChildViewById(rootView, id);
            if (textView66 == null) {
                break missingId;
            }
            // No lookup fills slot 67: the list goes from payment_status_text to
            // saving_rootconfig_explain, and the root is passed in that slot instead.
            id = R.id.saving_rootconfig_explain;
            TextView textView68 = ViewBindings.findChildViewById(rootView, id);
            if (textView68 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_failed_icon;
            IconicsImageView iconView69 = ViewBindings.findChildViewById(rootView, id);
            if (iconView69 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_failed_text;
            TextView textView70 = ViewBindings.findChildViewById(rootView, id);
            if (textView70 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_loading;
            AVLoadingIndicatorView loadingIndicator71 = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator71 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_please_wait;
            TextView textView72 = ViewBindings.findChildViewById(rootView, id);
            if (textView72 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_retry;
            TextView textView73 = ViewBindings.findChildViewById(rootView, id);
            if (textView73 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_success_icon;
            IconicsImageView iconView74 = ViewBindings.findChildViewById(rootView, id);
            if (iconView74 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_success_text;
            TextView textView75 = ViewBindings.findChildViewById(rootView, id);
            if (textView75 == null) {
                break missingId;
            }
            id = R.id.saving_rootconfig_text;
            TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }
            id = R.id.trust_icon;
            IconicsImageView iconView77 = ViewBindings.findChildViewById(rootView, id);
            if (iconView77 == null) {
                break missingId;
            }
            id = R.id.trust_text;
            TextView textView78 = ViewBindings.findChildViewById(rootView, id);
            if (textView78 == null) {
                break missingId;
            }
            // The root is cast twice here, for root and for rowLayout67; a non-LinearLayout root
            // fails with ClassCastException only after all 76 lookups succeeded.
            return new ScreenBinding(
                    (LinearLayout) rootView,
                    rowLayout2,
                    textView3,
                    imageView4,
                    textView5,
                    rowLayout6,
                    textView7,
                    imageView8,
                    textView9,
                    rowLayout10,
                    textView11,
                    imageView12,
                    textView13,
                    rowLayout14,
                    textView15,
                    iconView16,
                    rowLayout17,
                    textView18,
                    iconView19,
                    textView20,
                    rowLayout21,
                    textView22,
                    iconView23,
                    textView24,
                    textView25,
                    textView26,
                    textView27,
                    rowLayout28,
                    editField29,
                    rowLayout30,
                    iconView31,
                    loadingIndicator32,
                    rowLayout33,
                    iconView34,
                    textView35,
                    textView36,
                    textView37,
                    switchControl38,
                    rowLayout39,
                    imageView40,
                    textView41,
                    rowLayout42,
                    textView43,
                    iconView44,
                    rowLayout45,
                    rowLayout46,
                    rowLayout47,
                    textView48,
                    cardView49,
                    iconView50,
                    loadingIndicator51,
                    textView52,
                    rowLayout53,
                    iconView54,
                    textView55,
                    imageView56,
                    imageView57,
                    imageView58,
                    imageView59,
                    loadingIndicator60,
                    textView61,
                    textView62,
                    divider63,
                    iconView64,
                    textView65,
                    textView66,
                    (LinearLayout) rootView,
                    textView68,
                    iconView69,
                    textView70,
                    loadingIndicator71,
                    textView72,
                    textView73,
                    iconView74,
                    textView75,
                    textView76,
                    iconView77,
                    textView78
            );
        }
        // id still holds the failed lookup, so this gives, for example, the full coupon_et entry
        // when only that EditText is missing. This local shares its name with the block label but
        // not its namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
