/*
 * Handles the result of submitting the OTP code during a password change. Success shows the
 * localized "password changed" text and goes back to the login fragment. A special error shows
 * only the generic localized error text. Any other error shows the server's message in a dialog.
 * Each path returns early if the activity is destroyed, and otherwise shows the verify button
 * again and hides the progress bar.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class PasswordChangeCallback implements OnlineDAO.OtpCallback {
    public final OtpVerifyFragment screen;

    public PasswordChangeCallback(OtpVerifyFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(String message) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
        AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, screen.appText.getPasswordSuccessfullyChanged());
        // Replaces this screen with a fresh LoginFragment so the user can sign in again.
        AccountActivity.showFragment(screen.activity, new LoginFragment(), "LoginFragment");
    }

    @Override
    public void onSpecialError(Bs5Response response) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
        // Only the localized error text is shown here, not the server's message as in onError.
        AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, screen.appText.getError());
    }

    @Override
    public void onError(SimpleError error) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        // The error dialog is shown before the buttons are reset; the order has no visible effect
        // because both happen on the same call.
        new DialogHelper(screen.binding.rootLayout, screen.activity, screen.session, screen.rootConfig).showSimpleDialog(screen.appText.getError(), error.getErrorMessage(), true);
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
    }
}
