/*
 * Handles the server reply to an email-based password-reset code request sent by SubmitAction. On
 * success it stores the typed email as the session identity and opens OtpVerifyFragment with flow
 * "forget". On failure it shows the error inline. Both paths undo the backPressHandled flag and
 * swap the loader back for the submit card.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class ForgetEmailCallback implements OnlineDAO.BasicResponseCallback {
    public final ForgetPasswordFragment fragment;

    public ForgetEmailCallback(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        // Each handler stops here if the activity was destroyed while the request was pending,
        // since every later step touches its views.
        if (fragment.activity.isDestroyed()) return;
        // Undoes the backPressHandled = true that SubmitAction set before sending.
        fragment.activity.backPressHandled = false;
        AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.messageContainer, response.getFa());
        fragment.sessionManager.setIdentity(fragment.binding.emailInput.getText().toString());
        OtpVerifyFragment otpFragment = new OtpVerifyFragment();
        otpFragment.flow = "forget";
        AccountActivity.showFragment(fragment.activity, otpFragment, "OtpVerifyFragment");
        fragment.binding.submitCard.setVisibility(View.VISIBLE);
        fragment.binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void onError(SimpleError error) {
        if (fragment.activity.isDestroyed()) return;
        fragment.activity.backPressHandled = false;
        AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.messageContainer, error.getErrorMessage());
        fragment.binding.submitCard.setVisibility(View.VISIBLE);
        fragment.binding.loader.setVisibility(View.GONE);
    }
}
