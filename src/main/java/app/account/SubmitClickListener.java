/*
 * Validates the code screen's input and sends it for checking when the submit card is tapped. Both
 * modes close the keyboard, require a non-empty code of at least 4 characters and swap the submit
 * card for the spinner before calling checkOtp with the session identity. In "forget" mode a new
 * password is also required and length-checked, and PasswordChangeCallback gets the reply;
 * otherwise the password argument is null and LoginVerifyCallback gets it.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class SubmitClickListener extends ClickAction {
    public final SetupListener listener;

    public SubmitClickListener(SetupListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClicked() {
        if (listener.fragment.flow.equals("forget")) {
            AppUtil.hideKeyboard(listener.fragment.activity);
            // Either field being empty gives the same empty-code message; checks stop at the first
            // failure.
            if (!AppUtil.hasText(listener.fragment.binding.otpInput) || !AppUtil.hasText(listener.fragment.binding.newPasswordInput)) {
                AppUtil.showMessage(listener.fragment.appConfig, listener.fragment.activity, listener.fragment.binding.messageContainer, listener.fragment.appText.getOtpCantBeEmpty());
                return;
            }
            String otp = listener.fragment.binding.otpInput.getText().toString();
            String newPassword = listener.fragment.binding.newPasswordInput.getText().toString();
            int passwordMinLength = AppUtil.parseInt(listener.fragment.appConfig.getPasswordMinLength());
            // Falls back to 4 when no minimum is configured.
            if (passwordMinLength == 0) {
                passwordMinLength = 4;
            }

            // The code length rule is fixed at 4 and is checked before the password length.
            if (otp.length() < 4) {
                AppUtil.showMessage(listener.fragment.appConfig, listener.fragment.activity, listener.fragment.binding.messageContainer, listener.fragment.appText.getOtpCantBeLessThan4Letter());
                return;
            }
            if (newPassword.length() < passwordMinLength) {
                String errorMsg = String.format(listener.fragment.appText.getPasswordMustBeAtLeastNChars(), passwordMinLength);
                AppUtil.showMessage(listener.fragment.appConfig, listener.fragment.activity, listener.fragment.binding.messageContainer, errorMsg);
                return;
            }
            // The card is hidden and the spinner shown only after validation passes, so a failed
            // check leaves the form usable.
            listener.fragment.binding.submitCard.setVisibility(View.GONE);
            listener.fragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
            listener.fragment.onlineDAO.checkOtp(otp, listener.fragment.session.getIdentity(), newPassword, new PasswordChangeCallback(listener.fragment));

        } else {
            AppUtil.hideKeyboard(listener.fragment.activity);
            if (!AppUtil.hasText(listener.fragment.binding.otpInput)) {
                AppUtil.showMessage(listener.fragment.appConfig, listener.fragment.activity, listener.fragment.binding.messageContainer, listener.fragment.appText.getOtpCantBeEmpty());
                return;
            }
            String otp = listener.fragment.binding.otpInput.getText().toString();
            if (otp.length() < 4) {
                AppUtil.showMessage(listener.fragment.appConfig, listener.fragment.activity, listener.fragment.binding.messageContainer, listener.fragment.appText.getOtpCantBeLessThan4Letter());
                return;
            }
            listener.fragment.binding.submitCard.setVisibility(View.GONE);
            listener.fragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
            // Passes null for the password, since this mode collects none.
            listener.fragment.onlineDAO.checkOtp(otp, listener.fragment.session.getIdentity(), null, new LoginVerifyCallback(listener.fragment));
        }
    }
}
