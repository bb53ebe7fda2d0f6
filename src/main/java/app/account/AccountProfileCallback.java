/*
 * Handles the server reply to a request made from the OTP verify screen. On success it restarts
 * the resend countdown, shows the server's message and clears the code field. On failure it shows
 * the resend button and reports the error through AppUtil.showMessage. Both paths show the verify
 * button again and hide the progress bar.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class AccountProfileCallback implements OnlineDAO.BasicResponseCallback {
    public final OtpVerifyFragment screen;

    public AccountProfileCallback(OtpVerifyFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        // A reply can arrive after the activity is destroyed, and touching its views then would
        // act on a dead screen, so the method returns without doing anything.
        if (screen.activity.isDestroyed()) return;
        OtpVerifyFragment.startResendTimer(screen);
        AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, response.getFa());
        screen.binding.codeInput.setText("");
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(SimpleError error) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        screen.binding.resendCodeButton.setVisibility(View.VISIBLE);
        AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, error.getErrorMessage());
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
    }
}
