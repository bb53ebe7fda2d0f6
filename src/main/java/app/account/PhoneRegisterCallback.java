/*
 * Handles the server reply to an SMS code request started from LoginFragment. After a
 * destroyed-activity guard, success stores the normalized phone number as the session identity,
 * restores the submit card, shows the server message and opens OtpVerifyFragment in login mode; an
 * error restores the card and either reroutes to registration or shows an error dialog.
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

public final class PhoneRegisterCallback implements OnlineDAO.BasicResponseCallback {
    public final LoginFragment owner;

    public PhoneRegisterCallback(LoginFragment baseAccountActivity) {
        this.owner = baseAccountActivity;
    }

    @Override
    public final void onError(SimpleError simpleError) {
        LoginFragment baseAccountActivity = this.owner;
        if (baseAccountActivity.activity.isDestroyed()) {
            return;
        }
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
        // This error code sends the user on to registration with the entered phone number.
        if (simpleError.getErrorCode().intValue() == 26312) {
            Fragment accountRegisterFragment = new AccountRegisterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "phone");
            // The phone text is normalized before being passed on, the same form the success path
            // stores as identity.
            bundle.putString("value", AppUtil.normalizePhone(baseAccountActivity.views.phone.getText().toString()));
            // Password is empty because this phone path collects none; the four keys match those
            // set by the e-mail and password login callbacks.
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
        // Identity is saved before OtpVerifyFragment is created, since that fragment reads it from
        // the session to show it and to send codes against it.
        baseAccountActivity.userSession.setIdentity(AppUtil.normalizePhone(baseAccountActivity.views.phone.getText().toString()));
        baseAccountActivity.views.submitCard.setVisibility(View.VISIBLE);
        baseAccountActivity.views.loading.setVisibility(View.GONE);
        AppUtil.showMessage(baseAccountActivity.appConfig, baseAccountActivity.activity, baseAccountActivity.views.snackbarAnchor, bs5Response.getFa());
        OtpVerifyFragment otpVerifyFragment = new OtpVerifyFragment();
        // Must be set before showFragment, since the fragment reads flow while building its view.
        otpVerifyFragment.flow = "login";
        AccountActivity.showFragment(baseAccountActivity.activity, otpVerifyFragment, "OtpVerifyFragment");
    }
}
