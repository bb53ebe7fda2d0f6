/*
 * Reacts to an address saved from the shipping dialog. It shows a success message and swaps the
 * empty-address layout for the filled one. It then copies the saved province, city, address,
 * receiver name, phone and postal code into the fragment's text views. Finally it marks the
 * address as loaded and loads shipping methods.
 */
package app.checkout;

import android.view.View;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.ShippingDataObject;

public final class ShippingSaveCallback implements DialogHelper.ProvinceChangeListener {

    public final ShippingDialogTask holder;

    public ShippingSaveCallback(ShippingDialogTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onSaved(ShippingDataObject data) {
        ShippingDialogTask h = this.holder;
        CartShippingFragment f = h.context;
        AppUtil.showMessage(1, f.appConfig, f.cartActivity, f.binding.rootLayout, f.appText.getAddressSubmittedSuccessfully());
        h.context.binding.addressInfoLayout.setVisibility(View.VISIBLE);
        h.context.binding.emptyAddressLayout.setVisibility(View.GONE);
        h.context.binding.addressButtonText.setText(h.context.appText.getChangeAddressAndReceiver());
        h.context.binding.provinceText.setText(data.getShippingProvince());
        h.context.binding.cityText.setText(data.getShippingCity());
        h.context.binding.addressText.setText(data.getShippingAddress());
        h.context.binding.receiverNameText.setText(data.getShippingName());
        h.context.binding.phoneText.setText(data.getShippingPhone());
        h.context.binding.postalCodeText.setText(data.getShippingPostalCode());
        // This flag is one of the two that CheckoutSubmitAction checks before opening the verify
        // step, and it is set before loadShippingMethods runs.
        h.context.addressLoaded = true;
        h.context.loadShippingMethods();
    }
}
