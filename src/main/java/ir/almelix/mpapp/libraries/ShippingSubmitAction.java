/*
 * Validates and submits the shipping address form shown in a dialog. It reads six fields and
 * refuses the submit while a required field is empty. For an already saved address, it closes the
 * dialog without saving when nothing changed. Otherwise it stores the new address on the form's
 * navigator. It then either hands the address straight to the form's listener (existing address,
 * or no user object) or locks the button, shows a spinner and starts an async encryption of the
 * name. That encryption's callback carries the rest of the save.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.checkout.CartShippingFragment;
import app.checkout.ShippingSaveCallback;
import app.ui.binding.AddressFormViews;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.ShippingDataObject;
import ir.almelix.mpapp.models.UserObject;

import app.ui.listeners.ClickAction;

public final class ShippingSubmitAction extends ClickAction {
    public final DialogHelper form;
    public final AddressFormViews views;
    public final AppConfig config;
    public final Dialog dialog;
    public final AppText texts;
    public final boolean isExisting;
    public final NativeStringParser stringParser;
    public final OnlineDAO dao;

    public ShippingSubmitAction(DialogHelper form, AddressFormViews views,
                                AppConfig config, Dialog dialog,
                                AppText texts, boolean isExisting,
                                NativeStringParser stringParser, OnlineDAO dao) {
        this.form = form;
        this.views = views;
        this.config = config;
        this.dialog = dialog;
        this.texts = texts;
        this.isExisting = isExisting;
        this.stringParser = stringParser;
        this.dao = dao;
    }

    @Override
    public final void onClick() {
        String name     = views.nameInput.getText().toString();
        String phone    = views.phoneInput.getText().toString();
        String province = views.provinceSpinner.getSelectedItemStringData();
        String city     = views.citySpinner.getSelectedItemStringData();
        String address  = views.addressInput.getText().toString();
        String postCode = views.postalCodeInput.getText().toString();

        // The postal code is not part of this check, since whether it is needed depends on the
        // config read next.
        boolean allFilled = AppUtil.hasContent(name) && AppUtil.hasContent(phone)
                && AppUtil.hasContent(province) && AppUtil.hasContent(city)
                && AppUtil.hasContent(address);

        // Only the intensity value "2" makes the postal code mandatory. Any other value lets it
        // stay empty.
        boolean postalRequired = config.getEditProfilePostalCodeFieldIntensity().equals("2");

        boolean postalValid = !postalRequired || AppUtil.hasContent(postCode);

        if (!allFilled || !postalValid) {
            // The message is shown on the dialog's own decor view so it appears over the dialog.
            // The dialog stays open for correction.
            AppUtil.showMessage(config, form.activity, (ViewGroup) dialog.getWindow().getDecorView(), texts.getFieldsCantBeEmpty());
            return;
        }

        if (isExisting) {
            // The form's titleText, messageText, okText, cancelText, neutralText and
            // selectedProvince are compared with name, phone, province, city, address and postal
            // code, in that order. A single difference is enough to go on and save.
            boolean unchanged = form.titleText.equals(name)
                    && form.messageText.equals(phone)
                    && form.okText.equals(province)
                    && form.cancelText.equals(city)
                    && form.neutralText.equals(address)
                    && form.selectedProvince.equals(postCode);

            if (unchanged) {
                if (form.locationListener != null) {
                    // This is the app.checkout ShippingSaveCallback, cast to reach its fragment,
                    // whose root layout shows the no-changes message. The callback built at the
                    // end of this method is a different class in this package.
                    CartShippingFragment fragment = ((ShippingSaveCallback) form.locationListener).holder.context;
                    AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.rootLayout, fragment.appText.getAddressHasNoChanges());
                }

                dialog.dismiss();
                return;
            }
        }

        ShippingDataObject shipping = new ShippingDataObject();
        shipping.setShippingName(name);
        shipping.setShippingPhone(phone);
        shipping.setShippingProvince(province);
        shipping.setShippingCity(city);
        shipping.setShippingAddress(address);
        shipping.setShippingPostalCode(postCode);

        // The navigator receives the address as JSON before any of the save paths below run. It
        // already holds the new data while the server save is still pending.
        form.navigator.setShippingData(shipping.toJson());

        // An edited existing address is only reported to the listener. No server request is made.
        if (isExisting) {
            if (form.locationListener != null) {
                ((ShippingSaveCallback) form.locationListener).onSaved(shipping);
            }
            dialog.dismiss();
            return;
        }

        UserObject userObject = form.navigator.getRootConfig().getUserObject();

        // Without a user object no server request is made. The address only goes to the listener
        // and the dialog closes.
        if (userObject == null) {
            if (form.locationListener != null) {
                ((ShippingSaveCallback) form.locationListener).onSaved(shipping);
            }
            dialog.dismiss();
            return;
        }

        // The button is disabled and its label swapped for the spinner, so a second tap cannot
        // start another save while encryption runs.
        AppUtil.hideKeyboard(form.activity);
        views.submitButton.setEnabled(false);
        views.loadingView.setVisibility(View.VISIBLE);
        views.submitLabel.setVisibility(View.GONE);

        String nationalCode = userObject.getMelliCode();
        String creditCardNumber = userObject.getCreditCardNumber();

        // Only the name is encrypted at this step. The callback receives the remaining fields, the
        // national code, the card number, the shipping object and the dialog so it can carry on
        // once the name is ready.
        stringParser.encryptAsync(shipping.getShippingName(), new ir.almelix.mpapp.libraries.ShippingSaveCallback(form, stringParser, creditCardNumber, dao, shipping.getShippingProvince(), shipping.getShippingCity(), nationalCode, shipping.getShippingAddress(), shipping.getShippingPostalCode(), shipping, dialog, shipping.getShippingName()));
    }
}
