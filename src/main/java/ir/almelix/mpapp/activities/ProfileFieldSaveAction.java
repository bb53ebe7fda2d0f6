package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.util.Patterns;
import android.view.ViewGroup;

import app.ui.binding.ChangeRequestViews;
import ir.almelix.mpapp.libraries.AppUtil;
import listener.ClickAction;

public final  class ProfileFieldSaveAction extends ClickAction {
    public final EditProfileActivity activity;
    public final ChangeRequestViews binding;
    public final String fieldType;
    public final Dialog dialog;
    public final int fieldId;

    public ProfileFieldSaveAction(EditProfileActivity activity, ChangeRequestViews binding, String fieldType, Dialog dialog, int fieldId) {
        this.activity = activity;
        this.binding = binding;
        this.fieldType = fieldType;
        this.dialog = dialog;
        this.fieldId = fieldId;
    }

    @Override
    public final  void performAction() {
        EditProfileActivity activity = this.activity;
        AppUtil.hideKeyboard(activity.context);
        String fieldValue = com.google.android.gms.internal.ads.f_2.b(this.binding.valueInput);
        if (fieldValue.length() > 0) {
            String fieldType = this.fieldType;
            if (fieldType.equals("email")) {
                if (!Patterns.EMAIL_ADDRESS.matcher(fieldValue).matches()) {
                    AppUtil.showSnackbar(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getEmailIsWrong());
                    return;
                }
                if (fieldValue.equals(activity.userObject.getEmail())) {
                    AppUtil.showSnackbar(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getDuplicateEmail());
                    return;
                }
            } else if (fieldType.equals("phone")) {
                String fixed_phone = fieldValue.trim().replaceAll(" ", "").replaceAll("-", "");
                if (fixed_phone.length() < 10 || fixed_phone.length() > 15
                        || !fixed_phone.startsWith("+") && !fixed_phone.startsWith("0") && !fixed_phone.startsWith("9")) {
                    AppUtil.showSnackbar(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getPhoneIsWrong());
                    return;
                }
                if (fieldValue.equals(activity.userObject.getPhone())) {
                    AppUtil.showSnackbar(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getDuplicatePhone());
                    return;
                }
            }
            fieldValue = AppUtil.normalizeInput(fieldValue);
            this.dialog.dismiss();
            activity.requestFieldChange(this.fieldId, fieldType, fieldValue);
            return;
        }
        AppUtil.showSnackbar(activity.appConfig, activity.context, (ViewGroup) this.dialog.getWindow().getDecorView(), activity.appText.getFieldsCantBeEmpty());
    }
}
