/*
 * Validates the edit-profile form when save is tapped and then starts saving it. The form, save
 * button and label are locked and a progress view is shown, then each field is read and checked
 * against the config. The name is always required. Province with city, address, postal code, melli
 * code and credit card are required only when their intensity setting is "2". Errors unlock the
 * form and show one combined message; otherwise the values go to an async encrypt whose listener
 * carries on the save.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;

import app.ui.listeners.ClickAction;

public final class EditProfileSaveAction extends ClickAction {

    public final EditProfileActivity activity;

    public EditProfileSaveAction(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        EditProfileActivity a = activity;
        // Inputs are disabled before they are read, so the values cannot change while the save
        // runs.
        AppUtil.hideKeyboard(a.context);
        AppUtil.setViewsEnabled(a.binding.formLayout, false);
        a.binding.saveButton.setEnabled(false);
        a.binding.saveProgress.setVisibility(View.VISIBLE);
        a.binding.saveText.setVisibility(View.GONE);

        String uName = (
                a.binding.nameInput
        ).getText().toString();
        String uProvince = a.binding.provinceSpinner.getSelectedItemStringData();
        String uCity = a.binding.citySpinner.getSelectedItemStringData();
        String uAddress = (
                a.binding.addressInput
        ).getText().toString();
        String uPostalCode = (
                a.binding.postalCodeInput
        ).getText().toString();
        String uMelliCode = (
                a.binding.melliCodeInput
        ).getText().toString();
        String uBCode = (
                a.binding.creditCardInput
        ).getText().toString();
        // Gets one line per missing field: the field's label, a space, the "is required" text and
        // a newline.
        String fieldsWrong = "";
        boolean isWrong = false;


        if (uName.equals("")) {
            isWrong = true;
            fieldsWrong += a.appText.getName() + " " + a.appText.getIsRequired() + "\n";
        }

        // Province and city count as one requirement: if either spinner has no selection, a single
        // combined line is added.
        if (a.appConfig.getEditProfileProvinceAndCityFieldIntensity().equals("2")) {
            if (!a.binding.provinceSpinner.isSelected() || !a.binding.citySpinner.isSelected()) {
                isWrong = true;
                fieldsWrong += a.appText.getProvince() + " - " + a.appText.getCity() + " " + a.appText.getIsRequired() + "\n";
            }
        }

        if (a.appConfig.getEditProfileAddressFieldIntensity().equals("2")) {
            if (uAddress.equals("")) {
                isWrong = true;
                fieldsWrong += a.appText.getPostalAddress() + " " + a.appText.getIsRequired() + "\n";
            }
        }

        if (a.appConfig.getEditProfilePostalCodeFieldIntensity().equals("2")) {
            if (uPostalCode.equals("")) {
                isWrong = true;
                fieldsWrong += a.appText.getPostalCode() + " " + a.appText.getIsRequired() + "\n";
            }
        }

        if (a.appConfig.getEditProfileMelliCodeFieldIntensity().equals("2")) {
            if (uMelliCode.equals("")) {
                isWrong = true;
                fieldsWrong += a.appText.getMelliCode() + " " + a.appText.getIsRequired() + "\n";
            }
        }

        if (a.appConfig.getEditProfileCreditCardFieldIntensity().equals("2")) {
            if (uBCode.equals("")) {
                isWrong = true;
                fieldsWrong += a.appText.getCreditCardNumber() + " " + a.appText.getIsRequired() + "\n";
            }
        }

        // Example: an empty name plus an empty required postal code give two lines, and the
        // trailing newline is trimmed before display.
        if (isWrong) {
            // Undoes the lock from the top of the method so the user can correct the fields.
            AppUtil.setViewsEnabled(a.binding.formLayout, true);
            a.binding.saveButton.setEnabled(true);
            a.binding.saveProgress.setVisibility(View.GONE);
            a.binding.saveText.setVisibility(View.VISIBLE);
            AppUtil.showMessage(0, a.appConfig, a.context, a.binding.rootLayout, fieldsWrong.trim());
        } else {
            // The name is encrypted first; the callback encrypts the card number and saves the
            // profile with the values given here.
            a.nativeStringParser.encryptAsync(uName, new ProfileSaveParseListener(a, uBCode, uProvince, uCity, uMelliCode, uAddress, uPostalCode, uName));
        }
    }
}
