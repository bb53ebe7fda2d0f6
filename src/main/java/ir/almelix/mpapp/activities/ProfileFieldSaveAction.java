/*
 * Checks the value typed into a change-phone-or-email dialog. If it passes, the dialog closes and
 * the edit-profile activity shows its OTP dialog for that field id, type and value. Email must
 * match the platform pattern, phone must pass a length and prefix check, and both must differ from
 * the user's current value. Any other type only has to be non-empty. Each failure shows a message
 * over the dialog and keeps it open.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.util.Patterns;
import android.view.ViewGroup;

import bindings.ChangePhoneEmailRequestBinding;
import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final  class ProfileFieldSaveAction extends ClickAction {
    public final EditProfileActivity activity;
    public final ChangePhoneEmailRequestBinding binding;
    public final String fieldType;
    public final Dialog dialog;
    public final int fieldId;

    public ProfileFieldSaveAction(EditProfileActivity activity, ChangePhoneEmailRequestBinding binding, String fieldType, Dialog dialog, int fieldId) {
        this.activity = activity;
        this.binding = binding;
        this.fieldType = fieldType;
        this.dialog = dialog;
        this.fieldId = fieldId;
    }

    @Override
    public final  void performAction() {
        EditProfileActivity activity = this.activity;
        // The keyboard is hidden before validation, so it closes whatever the outcome.
        AppUtil.hideKeyboard(activity.context);
        String fieldValue = this.binding.valueInput.getText().toString();
        if (fieldValue.length() > 0) {
            String fieldType = this.fieldType;
            if (fieldType.equals("email")) {
                if (!Patterns.EMAIL_ADDRESS.matcher(fieldValue).matches()) {
                    AppUtil.showMessage(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getEmailIsWrong());
                    return;
                }
                if (fieldValue.equals(activity.userObject.getEmail())) {
                    AppUtil.showMessage(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getDuplicateEmail());
                    return;
                }
            } else if (fieldType.equals("phone")) {
                fieldValue = AppUtil.normalizeDigits(fieldValue);
                // Length and prefix are checked on a copy with spaces and hyphens removed, while
                // fieldValue itself is not stripped here. For example, "0912 345-6789" becomes
                // "09123456789", which has 11 characters and starts with 0, so it passes.
                String fixed_phone = fieldValue.trim().replaceAll(" ", "").replaceAll("-", "");
                // The value is rejected below 10 or above 15 characters, or when it starts with
                // none of '+', '0' or '9'. Because && binds tighter than ||, the three prefix
                // tests form one clause.
                if (fixed_phone.length() < 10 || fixed_phone.length() > 15
                        || !fixed_phone.startsWith("+") && !fixed_phone.startsWith("0") && !fixed_phone.startsWith("9")) {
                    AppUtil.showMessage(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getPhoneIsWrong());
                    return;
                }
                if (fieldValue.equals(activity.userObject.getPhone())) {
                    AppUtil.showMessage(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getDuplicatePhone());
                    return;
                }
            }
            // This runs for every field type that reached here, so email and other values also go
            // through normalizeDigits, and phones get a second pass.
            fieldValue = AppUtil.normalizeDigits(fieldValue);
            this.dialog.dismiss();
            activity.showOtpDialog(this.fieldId, fieldType, fieldValue);
            return;
        }
        // This is reached only when the typed value is empty.
        AppUtil.showMessage(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getFieldsCantBeEmpty());
    }
}
