/*
 * Handles the server reply to a request made from the OTP verify screen. Success restarts the
 * resend countdown, shows the verify button again, shows the server's message and clears the code
 * field. Failure shows the resend and verify buttons and reports the error in a modal dialog
 * instead of an inline message.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class AccountRequestCallback implements OnlineDAO.BasicResponseCallback {
    public final OtpVerifyFragment screen;

    public AccountRequestCallback(OtpVerifyFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        // Skips all view updates once the hosting activity has been destroyed.
        if (screen.activity.isDestroyed()) {
            return;
        }
        OtpVerifyFragment.startResendTimer(screen);
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
        AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, response.getFa());
        screen.binding.codeInput.setText("");
    }

    @Override
    public void onError(SimpleError error) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        screen.binding.resendCodeButton.setVisibility(View.VISIBLE);
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
        // The dialog title is the app's localized error text and its body is the server's error
        // message.
        new DialogHelper(screen.binding.rootLayout, screen.activity, screen.session, screen.rootConfig)
                .showSimpleDialog(screen.appText.getError(), error.getErrorMessage(), true);
    }
}
