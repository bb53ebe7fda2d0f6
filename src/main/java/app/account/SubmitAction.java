/*
 * Validates the reset form and starts the matching code request when the submit card is tapped.
 * The branch uses the same signupPhoneOrEmail check that decided which input is visible. A phone
 * must be non-empty and valid, an email only non-empty, and each failed check shows its own
 * message.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class SubmitAction extends ClickAction {
    public final ForgetPasswordFragment fragment;

    public SubmitAction(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        AppUtil.hideKeyboard(fragment.activity);
        if (fragment.appConfig.getSignupPhoneOrEmail().equals("phone")) {
            if (AppUtil.hasText(fragment.binding.phoneInput)) {
                if (AppUtil.isValidPhone(fragment.binding.phoneInput)) {
                    // Before sending, the card is hidden, the loader shown and backPressHandled
                    // set. ForgetPasswordCallback or ForgetEmailCallback undoes all three when the
                    // reply arrives, unless the activity has been destroyed.
                    fragment.binding.submitCard.setVisibility(View.GONE);
                    fragment.binding.loader.setVisibility(View.VISIBLE);
                    fragment.activity.backPressHandled = true;
                    fragment.dao.sendOtpBySms(AppUtil.normalizePhone(fragment.binding.phoneInput.getText().toString()), new ForgetPasswordCallback(fragment));
                } else
                    AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.messageContainer, fragment.appText.getPhoneIsWrong());
            } else
                AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.messageContainer, fragment.appText.getPhoneCantBeEmpty());
        } else {
            if (AppUtil.hasText(fragment.binding.emailInput)) {
                fragment.binding.submitCard.setVisibility(View.GONE);
                fragment.binding.loader.setVisibility(View.VISIBLE);
                fragment.activity.backPressHandled = true;
                // The email is sent as typed, with no normalization step like the one applied to
                // the phone.
                fragment.dao.sendOtpByEmail(fragment.binding.emailInput.getText().toString(), new ForgetEmailCallback(fragment));
            } else
                AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.messageContainer, fragment.appText.getEmailCantBeEmpty());
        }
    }
}
