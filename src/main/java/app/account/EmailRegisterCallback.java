/*
 * Handles the server reply to an e-mail code request started from LoginFragment. On either outcome
 * it first returns if the activity is destroyed, then restores the submit card and hides the
 * spinner. A success stores the typed e-mail as the session identity and moves on to
 * OtpVerifyFragment in login mode; an error either reroutes to registration or shows an error
 * dialog.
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

public final class EmailRegisterCallback implements OnlineDAO.BasicResponseCallback {
    public final LoginFragment owner;

    public EmailRegisterCallback(LoginFragment baseAccountActivity) {
        this.owner = baseAccountActivity;
    }

    @Override
    public final void onError(SimpleError simpleError) {
        LoginFragment baseAccountActivity = this.owner;
        // A reply can land after the screen is gone; every view access below depends on this
        // guard.
        if (baseAccountActivity.activity.isDestroyed()) {
            return;
        }
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
        // This error code sends the user on to registration with the entered e-mail.
        if (simpleError.getErrorCode().intValue() == 26313) {
            Fragment accountRegisterFragment = new AccountRegisterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "email");
            bundle.putString("value", baseAccountActivity.views.email.getText().toString());
            // Password is left empty because this e-mail path collects none; the four keys match
            // those set by the phone and password login callbacks.
            bundle.putString("password", "");
            bundle.putString("message", simpleError.getErrorMessage());
            accountRegisterFragment.setArguments(bundle);
            AccountActivity.showFragment(baseAccountActivity.activity, accountRegisterFragment, "RegisterFragment");
            return;
        }
        new DialogHelper(baseAccountActivity.views.snackbarAnchor, baseAccountActivity.activity, baseAccountActivity.userSession, baseAccountActivity.rootConfig).showSimpleDialog(baseAccountActivity.appText.getError(), simpleError.getErrorMessage(), true);
    }

    @Override
    public final void onSuccess(Bs5Response bs5Response) {
        LoginFragment baseAccountActivity = this.owner;
        if (baseAccountActivity.activity.isDestroyed()) {
            return;
        }
        AppUtil.showMessage(baseAccountActivity.appConfig, baseAccountActivity.activity, baseAccountActivity.views.snackbarAnchor, bs5Response.getFa());
        baseAccountActivity.userSession.setIdentity(baseAccountActivity.views.email.getText().toString());
        OtpVerifyFragment otpVerifyFragment = new OtpVerifyFragment();
        // flow must be set before the fragment is shown, since OtpVerifyFragment reads it while
        // building its view.
        otpVerifyFragment.flow = "login";
        AccountActivity.showFragment(baseAccountActivity.activity, otpVerifyFragment, "OtpVerifyFragment");
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
    }
}
