/*
 * Handles the result of submitting the OTP code for login or registration. Success stores the
 * returned login data in the session and sets the activity result to OK. It then shows a login or
 * registration message, chosen by screen.flow, and either closes the activity or switches to the
 * logged-in fragment. A special error means the device limit was exceeded: the reply data is kept
 * as temporary login data, and a confirm dialog lets the user go on to select a session. Every
 * path returns early if the activity is destroyed, and otherwise shows the verify button again.
 */
package app.account;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class LoginVerifyCallback implements OnlineDAO.OtpCallback {
    public final OtpVerifyFragment screen;

    public LoginVerifyCallback(OtpVerifyFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(String loginData) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        // The session holds the login data before the screen is closed or replaced below.
        screen.session.setLoginData(loginData);
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.activity.setResult(Activity.RESULT_OK);
        screen.binding.progressBar.setVisibility(View.GONE);
        // Any flow value other than "login" gets the registration message.
        if (screen.flow.equals("login")) {
            AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, screen.appText.getYouLoggedInSuccessfully());
        } else {
            AppUtil.showMessage(screen.appConfig, screen.activity, screen.binding.rootLayout, screen.appText.getYouRegisteredSuccessfully());
        }
        // The config value is trimmed and only an exact "1" closes the activity; any other value,
        // including " 1 " before trimming is applied, shows LogedInUserFragment instead.
        if (screen.appConfig.getCloseAccountActivityAfterLogin().trim().equals("1")) {
            // Finishing waits 700 ms so the success message stays visible for a moment, and the
            // activity may be destroyed in that time, so it is checked again before finish().
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!screen.activity.isDestroyed()) {
                        screen.activity.finish();
                    }
                }
            }, 700);
        } else {
            AccountActivity.showFragment(screen.activity, new LogedInUserFragment(), "LogedInUserFragment");
        }
    }

    @Override
    public void onSpecialError(Bs5Response response) {
        if (screen.activity.isDestroyed()) return;
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
        // The reply data is stored through setLoginDataTemp rather than setLoginData as on
        // success.
        screen.session.setLoginDataTemp(response.getData());
        String message = response.getFa() + "\n" + screen.appText.getPleaseRemoveAtLeastOneLoginSession();
        new DialogHelper(screen.binding.rootLayout, screen.activity, screen.session, screen.rootConfig).showConfirmDialog(false,
                screen.appText.getDeviceLimitExceed(),
                message,
                screen.appText.getSelectSession(),
                screen.appText.getCancel(),
                "",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirming dispatches action "118" with an empty argument; cancel and
                        // neutral do nothing, leaving the user on this screen.
                        new ActionRouter(screen.binding.rootLayout, screen.activity, screen.session, screen.rootConfig).dispatchAction("118", "");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onNeutral() {

                    }

                });
    }

    @Override
    public void onError(SimpleError error) {
        OtpVerifyFragment s = screen;
        if (s.activity.isDestroyed()) return;
        new DialogHelper(screen.binding.rootLayout, screen.activity, screen.session, screen.rootConfig).showSimpleDialog(screen.appText.getError(), error.getErrorMessage(), true);
        screen.binding.verifyButton.setVisibility(View.VISIBLE);
        screen.binding.progressBar.setVisibility(View.GONE);
    }

}
