/*
 * Handles the server reply to an SMS password-reset code request sent by SubmitAction. Success
 * stores the normalized phone as the identity, restores the submit card and opens
 * OtpVerifyFragment with flow "forget". Failure restores the card and shows the error in a dialog
 * rather than inline, unlike the email callback.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.activities.AccountActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class ForgetPasswordCallback implements OnlineDAO.BasicResponseCallback {
    public final ForgetPasswordFragment fragment;

    public ForgetPasswordCallback(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        // Skips all UI work when the activity is already gone.
        if (fragment.activity.isDestroyed()) return;
        fragment.activity.backPressHandled = false;
        // Normalizes the input with the same AppUtil.normalizePhone call SubmitAction used when
        // sending, so the stored identity matches the number the code was sent to.
        fragment.sessionManager.setIdentity(AppUtil.normalizePhone(fragment.binding.phoneInput.getText().toString()));
        fragment.binding.submitCard.setVisibility(View.VISIBLE);
        fragment.binding.loader.setVisibility(View.GONE);

        AppUtil.showMessage(fragment.appConfig, fragment.activity, fragment.binding.messageContainer, response.getFa());
        OtpVerifyFragment otpFragment = new OtpVerifyFragment();
        otpFragment.flow = "forget";
        AccountActivity.showFragment(fragment.activity, otpFragment, "OtpVerifyFragment");
    }

    @Override
    public void onError(SimpleError error) {
        if (fragment.activity.isDestroyed()) return;
        fragment.activity.backPressHandled = false;
        fragment.binding.submitCard.setVisibility(View.VISIBLE);
        fragment.binding.loader.setVisibility(View.GONE);
        new DialogHelper(fragment.binding.messageContainer, fragment.activity, fragment.sessionManager, fragment.config).showSimpleDialog(fragment.appText.getError(), error.getErrorMessage(), true);
    }
}
