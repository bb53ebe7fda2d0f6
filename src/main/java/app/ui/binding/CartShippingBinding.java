package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.fragment_cart_shipping; the caller looks each one up and passes it
 * in.
 */
public final class CartShippingBinding {

    /**
     * root and rootLayout are separate parameters and can be different views; contentLayout
     * follows rootLayout, not root.
     */
    public final LinearLayout root;

    public final LinearLayout addressBox;

    public final CardView addressChangesBtn;

    public final TextView addressChangesBtnText;

    public final TextView addressData;

    public final TextView addressTitle;

    public final TextView cityData;

    public final TextView cityTitle;

    public final View divider;

    public final CardView gotoNextCard;

    public final TextView gotoNextText;

    public final LinearLayout infoAddressBox;

    public final IconicsImageView infoAddressIcon;

    public final AVLoadingIndicatorView infoAddressLoading;

    public final TextView infoAddressText;

    public final LinearLayout infoShippingMethod;

    public final IconicsImageView infoShippingMethodIcon;

    public final TextView infoShippingMethodText;

    public final TextView phoneData;

    public final TextView phoneTitle;

    public final TextView postalCodeData;

    public final TextView postalCodeTitle;

    public final TextView provinceData;

    public final TextView provinceTitle;

    public final TextView receiverData;

    public final TextView receiverTitle;

    public final LinearLayout rootLayout;

    public final TextView shippingHeader;

    public final IconicsImageView shippingHeaderIcon;

    public final TextView shippingMethod;

    public final IconicsImageView shippingMethodIcon;

    public final LinearLayout shippingMethodsRoot;

    public final LinearLayout totalLayoutBackground;

    /** The same view as addressChangesBtnText, under the name some callers use. */
    public final TextView addressButtonText;

    /** The same view as addressBox (the address shown), under the name some callers use. */
    public final LinearLayout addressInfoLayout;

    /** The same view as addressData, under the name some callers use. */
    public final TextView addressText;

    /** The same view as cityData, under the name some callers use. */
    public final TextView cityText;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout contentLayout;

    /** The same view as infoAddressBox (the no-address prompt), under the name some callers use. */
    public final LinearLayout emptyAddressLayout;

    /** The same view as phoneData, under the name some callers use. */
    public final TextView phoneText;

    /** The same view as postalCodeData, under the name some callers use. */
    public final TextView postalCodeText;

    /** The same view as provinceData, under the name some callers use. */
    public final TextView provinceText;

    /** The same view as receiverData, under the name some callers use. */
    public final TextView receiverNameText;

    /**
     * Takes 33 views by position with no checks. Many neighbouring parameters share a type
     * (TextView, LinearLayout, IconicsImageView), so swapping two of them still compiles and binds
     * each field to the wrong view.
     */
    public CartShippingBinding(
            LinearLayout root,
            LinearLayout addressBox,
            CardView addressChangesBtn,
            TextView addressChangesBtnText,
            TextView addressData,
            TextView addressTitle,
            TextView cityData,
            TextView cityTitle,
            View divider,
            CardView gotoNextCard,
            TextView gotoNextText,
            LinearLayout infoAddressBox,
            IconicsImageView infoAddressIcon,
            AVLoadingIndicatorView infoAddressLoading,
            TextView infoAddressText,
            LinearLayout infoShippingMethod,
            IconicsImageView infoShippingMethodIcon,
            TextView infoShippingMethodText,
            TextView phoneData,
            TextView phoneTitle,
            TextView postalCodeData,
            TextView postalCodeTitle,
            TextView provinceData,
            TextView provinceTitle,
            TextView receiverData,
            TextView receiverTitle,
            LinearLayout rootLayout,
            TextView shippingHeader,
            IconicsImageView shippingHeaderIcon,
            TextView shippingMethod,
            IconicsImageView shippingMethodIcon,
            LinearLayout shippingMethodsRoot,
            LinearLayout totalLayoutBackground
    ) {
        this.root = root;
        this.addressBox = addressBox;
        this.addressChangesBtn = addressChangesBtn;
        this.addressChangesBtnText = addressChangesBtnText;
        this.addressData = addressData;
        this.addressTitle = addressTitle;
        this.cityData = cityData;
        this.cityTitle = cityTitle;
        this.divider = divider;
        this.gotoNextCard = gotoNextCard;
        this.gotoNextText = gotoNextText;
        this.infoAddressBox = infoAddressBox;
        this.infoAddressIcon = infoAddressIcon;
        this.infoAddressLoading = infoAddressLoading;
        this.infoAddressText = infoAddressText;
        this.infoShippingMethod = infoShippingMethod;
        this.infoShippingMethodIcon = infoShippingMethodIcon;
        this.infoShippingMethodText = infoShippingMethodText;
        this.phoneData = phoneData;
        this.phoneTitle = phoneTitle;
        this.postalCodeData = postalCodeData;
        this.postalCodeTitle = postalCodeTitle;
        this.provinceData = provinceData;
        this.provinceTitle = provinceTitle;
        this.receiverData = receiverData;
        this.receiverTitle = receiverTitle;
        this.rootLayout = rootLayout;
        this.shippingHeader = shippingHeader;
        this.shippingHeaderIcon = shippingHeaderIcon;
        this.shippingMethod = shippingMethod;
        this.shippingMethodIcon = shippingMethodIcon;
        this.shippingMethodsRoot = shippingMethodsRoot;
        this.totalLayoutBackground = totalLayoutBackground;
        // From here on each alias copies a parameter rather than looking a view up again. An alias
        // and its source field always hold the same object, so text or visibility set through one
        // shows through the other.
        this.addressButtonText = addressChangesBtnText;
        // addressInfoLayout is addressBox, the box that shows an address. emptyAddressLayout below
        // is infoAddressBox. Keep the two distinct when toggling which one is visible.
        this.addressInfoLayout = addressBox;
        this.addressText = addressData;
        this.cityText = cityData;
        // contentLayout copies rootLayout; root is never aliased.
        this.contentLayout = rootLayout;
        this.emptyAddressLayout = infoAddressBox;
        this.phoneText = phoneData;
        this.postalCodeText = postalCodeData;
        this.provinceText = provinceData;
        this.receiverNameText = receiverData;
    }
}
