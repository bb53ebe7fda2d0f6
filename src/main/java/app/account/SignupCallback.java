/*
 * Handles the server reply to a registration request from AccountRegisterFragment. On success it
 * saves loginId as the identity, shows the server's message and opens OtpVerifyFragment with flow
 * "register". On failure it either redirects to the login screen with the identifier filled in or
 * shows the error in a dialog.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class SignupCallback implements OnlineDAO.SettingsListener {
    public final AccountRegisterFragment fragment;

    public SignupCallback(AccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        // Each handler first stops if the activity is gone, then swaps the loader back for the
        // submit button.
        if (fragment.accountActivity.isDestroyed()) return;
        fragment.binding.loader.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        fragment.configProvider.setIdentity(fragment.loginId);
        AppUtil.showMessage(fragment.appConfig, fragment.accountActivity, fragment.binding.messageContainer, response.getFa());
        OtpVerifyFragment otpFragment = new OtpVerifyFragment();
        otpFragment.flow = "register";
        AccountActivity.showFragment(fragment.accountActivity, otpFragment, "OtpVerifyFragment");
    }

    @Override
    public void onError(SimpleError error) {
        if (fragment.accountActivity.isDestroyed()) return;
        fragment.binding.loader.setVisibility(View.GONE);
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        // These error codes send the user to the login screen instead of showing a dialog
        if (error.getErrorCode() == 26315 || error.getErrorCode() == 26316) {
            // Codes 26315 and 26316 open login with the type detected from loginId, the same
            // loginId as value, and an empty password. VerifyCodeCallback also handles 26314 this
            // way and passes the typed password instead.
            Fragment loginFrgmnt = new LoginFragment();
            Bundle args = new Bundle();
            args.putString("type", AppUtil.detectIdentityType(fragment.loginId));
            args.putString("value", fragment.loginId);
            args.putString("password", "");
            loginFrgmnt.setArguments(args);
            AccountActivity.showFragment(fragment.accountActivity, loginFrgmnt, "LoginFragment");
        } else
            new DialogHelper(fragment.binding.messageContainer, fragment.accountActivity, fragment.configProvider, fragment.rootConfig).showSimpleDialog(fragment.appText.getError(), error.getErrorMessage(), true);
    }
}
