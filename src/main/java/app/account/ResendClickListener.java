/*
 * Re-requests a code when the resend link is tapped: it hides the submit card and the link, shows
 * the spinner and closes the keyboard, then asks OnlineDAO to resend to the session identity by
 * SMS when signup is set to "phone" and by e-mail for any other value.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class ResendClickListener extends ClickAction {
    public final SetupListener listener;

    public ResendClickListener(SetupListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClicked() {
        listener.fragment.binding.submitCard.setVisibility(View.GONE);
        listener.fragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
        listener.fragment.binding.resendOtpText.setVisibility(View.INVISIBLE);
        AppUtil.hideKeyboard(listener.fragment.activity);
        if (listener.fragment.appConfig.getSignupPhoneOrEmail().equals("phone")) {
            listener.fragment.onlineDAO.sendOtpBySms(listener.fragment.session.getIdentity(), new AccountRequestCallback(listener.fragment));
        } else {
            listener.fragment.onlineDAO.sendOtpByEmail(listener.fragment.session.getIdentity(), new AccountProfileCallback(listener.fragment));
        }
    }
}
