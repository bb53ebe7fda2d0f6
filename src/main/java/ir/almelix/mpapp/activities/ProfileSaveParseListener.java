/*
 * Runs as a chain of three asynchronous steps. This callback receives the encrypted name and asks
 * the activity's parser to encrypt the card number. The nested callback then sends one update
 * through OnlineDAO with both encrypted values and the remaining fields as typed. On server
 * success, the plain values are copied into the stored user object and the config is saved.
 * Success, server error and either encryption failure all end in unlockForm. The final fields hold
 * the values read when saving began, so edits made while the chain runs are not sent.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.UserObject;

/**
 * Saves the edited profile: the name arrives encrypted, the card number is encrypted next, and then
 * every field goes to the server in one update. The form is unlocked again with the server's
 * answer.
 */
public final class ProfileSaveParseListener implements NativeStringParser.ParserCallback {
    public final EditProfileActivity activity;
    public final String cardNumber;
    public final String province;
    public final String city;
    public final String melliCode;
    public final String address;
    public final String postalCode;
    public final String name;

    /**
     * Takes the card number and the name in plain form; only the name reaches this class again,
     * already encrypted, through onSuccess.
     */
    public ProfileSaveParseListener(EditProfileActivity activity, String cardNumber, String province, String city,
                                    String melliCode, String address, String postalCode, String name) {
        this.activity = activity;
        this.cardNumber = cardNumber;
        this.province = province;
        this.city = city;
        this.melliCode = melliCode;
        this.address = address;
        this.postalCode = postalCode;
        this.name = name;
    }

    @Override
    public void onSuccess(String encryptedName) {
        // The card is encrypted only after the name has been, so a failure on the name never
        // reaches this step.
        activity.nativeStringParser.encryptAsync(cardNumber, new NativeStringParser.ParserCallback() {
            @Override
            public void onSuccess(String encryptedCard) {
                // Only the name and the card go encrypted; province, city, melliCode, address and
                // postalCode are sent as entered.
                activity.onlineDao.updateUserInfo(activity.session.getLoginData(), encryptedName, province, city, melliCode,
                        address, postalCode, encryptedCard, new OnlineDAO.GenericResultCallback() {
                            @Override
                            public void onSuccess(Bs5Response response) {
                                // A reply that arrives after the screen has closed changes nothing
                                // here, not even the stored config.
                                if (activity.isDestroyed()) return;
                                // The stored config keeps the saved values, as after a phone or
                                // e-mail change, so the profile shows them when opened again.
                                RootConfig rootConfig = activity.session.getRootConfig();
                                UserObject user = rootConfig.getUserObject();
                                // The stored user gets the plain values held by this listener, not
                                // the encrypted ones that were sent.
                                user.setName(name);
                                user.setProvince(province);
                                user.setCity(city);
                                user.setMelliCode(melliCode);
                                user.setAddress(address);
                                user.setPostalCode(postalCode);
                                user.setCreditCardNumber(cardNumber);
                                // The whole root config is written back as JSON through the
                                // session's helper.
                                activity.session.helper.updateRootConfig(rootConfig.toJson());
                                unlockForm();
                                // Kind 1 on this success path, with the server's fa text; the
                                // error path uses kind 0.
                                AppUtil.showMessage(1, activity.appConfig, activity.context, activity.binding.rootLayout, response.getFa());
                            }

                            @Override
                            public void onError(SimpleError error) {
                                if (activity.isDestroyed()) return;
                                unlockForm();
                                AppUtil.showMessage(0, activity.appConfig, activity.context, activity.binding.rootLayout, error.getErrorMessage());
                            }
                        });
            }

            // The card encryption failed, so nothing was sent; the form is made editable again and
            // the parser's message is shown.
            @Override
            public void onError(String error) {
                unlockForm();
                AppUtil.showToast(activity, error);
            }
        });
    }

    @Override
    public void onError(String error) {
        // The name encryption failed, so no further step runs.
        unlockForm();
        AppUtil.showToast(activity, error);
    }

    /**
     * Returns the form to its editable state: re-enables its children and the save button and
     * swaps the progress view back for the label.
     */
    private void unlockForm() {
        AppUtil.setViewsEnabled(activity.binding.formLayout, true);
        activity.binding.saveButton.setEnabled(true);
        activity.binding.saveProgress.setVisibility(View.GONE);
        activity.binding.saveText.setVisibility(View.VISIBLE);
    }
}
