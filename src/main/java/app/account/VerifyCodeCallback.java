/*
 * Handles the server reply to the registration code check. On success it stores the returned login
 * data and identity and marks the activity result OK. It then either closes the activity after a
 * short delay or shows LogedInUserFragment, depending on a config flag. On failure it redirects to
 * login for three error codes or shows an error dialog.
 */
package app.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.SimpleError;

public final class VerifyCodeCallback implements OnlineDAO.ProfileListener {
    public final AccountRegisterFragment fragment;

    public VerifyCodeCallback(AccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        if (fragment.accountActivity.isDestroyed()) return;
        AppUtil.showMessage(fragment.appConfig, fragment.accountActivity, fragment.binding.messageContainer, fragment.appText.getYouRegisteredSuccessfully());
        fragment.configProvider.setLoginData(response);
        fragment.configProvider.setIdentity(fragment.loginId);
        // RESULT_OK is set before any finish, so the caller of the account activity sees success
        // whether the activity closes now or stays open.
        fragment.accountActivity.setResult(Activity.RESULT_OK);

        fragment.binding.loader.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);

        // Only the value "1", after trimming spaces, closes the activity; any other value keeps it
        // open and shows the logged-in screen.
        if (fragment.appConfig.getCloseAccountActivityAfterLogin().trim().equals("1")) {
            // Finishing waits 700 ms after the success message is shown. The runnable rechecks
            // isDestroyed because the activity may close during the wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment.accountActivity.isDestroyed()) return;
                    fragment.accountActivity.finish();
                }
            }, 700);
        } else {
            Fragment regThankyouFrgmnt = new LogedInUserFragment();
            AccountActivity.showFragment(fragment.accountActivity, regThankyouFrgmnt, "LogedInUserFragment");
        }
    }

    @Override
    public void onError(SimpleError error) {
        if (fragment.accountActivity.isDestroyed()) return;
        fragment.binding.loader.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        // These error codes send the user to the login screen instead of showing a dialog
        if (error.getErrorCode() == 26314 || error.getErrorCode() == 26315 || error.getErrorCode() == 26316) {
            Fragment loginFrgmnt = new LoginFragment();
            Bundle args = new Bundle();
            // Unlike SignupCallback, which passes an empty password, this redirect passes the
            // typed password along with the detected identity type and loginId.
            args.putString("type", AppUtil.detectIdentityType(fragment.loginId));
            args.putString("value", fragment.loginId);
            args.putString("password", fragment.binding.passwordInput.getText().toString());
            loginFrgmnt.setArguments(args);
            AccountActivity.showFragment(fragment.accountActivity, loginFrgmnt, "LoginFragment");
        } else
            new DialogHelper(fragment.binding.messageContainer, fragment.accountActivity, fragment.configProvider, fragment.rootConfig).showSimpleDialog(fragment.appText.getError(), error.getErrorMessage(), true);
    }
}
