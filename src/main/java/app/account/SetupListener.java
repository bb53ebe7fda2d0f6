/*
 * Receives the OnlineDAO readiness signal for OtpVerifyFragment: on completion it shows the submit
 * card, starts the resend countdown and attaches the submit and resend click handlers; on error it
 * only shows a toast prefixed with "Error: ".
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;

public final class SetupListener implements OnlineDAO.CompletionCallback {
    public final OtpVerifyFragment fragment;

    public SetupListener(OtpVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        this.fragment.binding.submitCard.setVisibility(View.VISIBLE);
        OtpVerifyFragment.startResendTimer(fragment);
        this.fragment.binding.submitCard.setOnClickListener(new SubmitClickListener(this));
        this.fragment.binding.resendOtpText.setOnClickListener(new ResendClickListener(this));
    }

    @Override
    public final void onError(String message) {
        AppUtil.showToast(fragment.hostActivity, "Error: " + message);
    }
}
