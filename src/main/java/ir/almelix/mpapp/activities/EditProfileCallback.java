/*
 * Handles the server reply to an email or phone change confirmed through OtpVerifyAction's dialog
 * on the edit-profile screen. On error it brings back the confirm button, hides the progress view
 * and shows the message on the dialog. On success it closes the dialog and marks the activity
 * result. It then writes the new value both to the visible text and to the stored root config,
 * with the verify flag set to 1. For states 2 and 3 it also restyles the verify badge, and it
 * picks the success message by state.
 */
package ir.almelix.mpapp.activities;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.App;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class EditProfileCallback implements OnlineDAO.GenericResultCallback {
    public final OtpVerifyAction owner;

    public EditProfileCallback(OtpVerifyAction action) {
        owner = action;
    }

    @Override
    public final void onError(SimpleError error) {
        // The dialog stays open on error and the confirm button returns, so the user can confirm
        // again.
        owner.views.confirmButton.setVisibility(View.VISIBLE);
        owner.views.progressView.setVisibility(View.GONE);
        // The error shows on the dialog's decor view because the dialog is still on screen; the
        // success message further down passes 1 in this first argument instead of 0.
        AppUtil.showMessage(0, owner.activity.appConfig, owner.activity.activity, (ViewGroup) owner.dialog.getWindow().getDecorView(), error.getErrorMessage());
    }

    @Override
    public final void onSuccess(Bs5Response bs5Response) {
        // The success path runs only while the activity is alive. The dialog is dismissed before
        // any view or config is updated.
        if (!owner.activity.activity.isDestroyed()) {
            String msg;
            owner.dialog.dismiss();
            // -1 is Activity.RESULT_OK, which tells the caller that the profile changed.
            owner.activity.activity.setResult(-1);
            int unset = App.UNSET;
            // Any type other than "email" is handled as a phone change.
            if (owner.type.equals("email")) {
                owner.activity.binding.emailText.setText(owner.newValue);
                // The root config is read, edited and saved back as JSON, so later reads of the
                // session see the new email and its verified flag.
                RootConfig rootConfig2 = owner.activity.session.getRootConfig();
                rootConfig2.getUserObject().setEmail(owner.newValue);
                rootConfig2.getUserObject().setEmailVerify(1);
                owner.activity.session.helper.updateRootConfig(rootConfig2.toJson());
                // States 2 and 3 switch the badge to the verified icon, colours and texts. Any
                // other state updates the value but leaves the badge as it was.
                if (owner.state == 2 || owner.state == 3) {
                    owner.activity.binding.emailVerifyIcon.setIcon(AppUtil.getIcon("check_all"));
                    owner.activity.binding.emailVerifyIcon.setColorFilter(AppUtil.parseColor(owner.activity.appConfig.getEditProfileVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                    owner.activity.binding.emailVerifyLabel.setTextColor(AppUtil.parseColor(owner.activity.appConfig.getEditProfileVerifiedIconColor()));
                    owner.activity.binding.emailVerifyLabel.setText(owner.activity.appText.getEmailIsVerified());
                    owner.activity.binding.changeEmailLabel.setText(owner.activity.appText.getChangeEmail());
                    owner.activity.binding.changeEmailCard.setCardBackgroundColor(AppUtil.parseColor(owner.activity.appConfig.getEditProfileChangeBtnColor()));
                    owner.activity.binding.changeEmailLabel.setTextColor(AppUtil.parseColor(owner.activity.appConfig.getEditProfileChangeBtnTextColor()));
                }
                // State 3 gives the verified text and state 2 the added text; any other state
                // keeps this changed text. For example, state 2 replaces the default set here.
                msg = owner.activity.appText.getEmailChangedSuccessfully();
                if (owner.state == 3) {
                    msg = owner.activity.appText.getEmailVerifiedSuccessfully();
                }
                if (owner.state == 2) {
                    msg = owner.activity.appText.getEmailAddedSuccessfully();
                }
            } else {
                // The phone branch mirrors the email branch step for step, using the phone views,
                // setter and texts.
                owner.activity.binding.phoneText.setText(owner.newValue);
                RootConfig rootConfig = owner.activity.session.getRootConfig();
                rootConfig.getUserObject().setPhone(owner.newValue);
                rootConfig.getUserObject().setPhoneVerify(1);
                owner.activity.session.helper.updateRootConfig(rootConfig.toJson());
                if (owner.state == 2 || owner.state == 3) {
                    owner.activity.binding.phoneVerifyIcon.setIcon(AppUtil.getIcon("check_all"));
                    owner.activity.binding.phoneVerifyIcon.setColorFilter(AppUtil.parseColor(owner.activity.appConfig.getEditProfileVerifiedIconColor()), PorterDuff.Mode.SRC_IN);
                    owner.activity.binding.phoneVerifyLabel.setTextColor(AppUtil.parseColor(owner.activity.appConfig.getEditProfileVerifiedIconColor()));
                    owner.activity.binding.phoneVerifyLabel.setText(owner.activity.appText.getPhoneIsVerified());
                    owner.activity.binding.changePhoneLabel.setText(owner.activity.appText.getChangePhone());
                    owner.activity.binding.changePhoneCard.setCardBackgroundColor(AppUtil.parseColor(owner.activity.appConfig.getEditProfileChangeBtnColor()));
                    owner.activity.binding.changePhoneLabel.setTextColor(AppUtil.parseColor(owner.activity.appConfig.getEditProfileChangeBtnTextColor()));
                }
                msg = owner.activity.appText.getPhoneChangedSuccessfully();
                if (owner.state == 3) {
                    msg = owner.activity.appText.getPhoneVerifiedSuccessfully();
                }
                if (owner.state == 2) {
                    msg = owner.activity.appText.getPhoneAddedSuccessfully();
                }
            }
            // The message goes on the activity's root layout, since the dialog is already
            // dismissed.
            AppUtil.showMessage(
                    1,
                    owner.activity.appConfig,
                    owner.activity.activity,
                    owner.activity.binding.rootLayout,
                    msg
            );
        }
    }
}
