/*
 * Runs when the OnlineDAO created by LoginFragment reports completion. It reveals the submit card
 * and shows only the input fields that the app config's sign-up mode calls for. It prefills the
 * field that matches the passed login type and attaches the submit handler. In OTP mode the
 * password field stays hidden; otherwise it is shown and prefilled when a password was passed.
 * Errors raise a toast.
 */
package app.account;

import android.os.Handler;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;

public final class LoginDataCallback implements OnlineDAO.CompletionCallback {

    public final LoginFragment fragment;

    public LoginDataCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.views.submitCard.setVisibility(View.VISIBLE);

        // In OTP mode username and password are both hidden and only one contact field remains;
        // any value other than "phone" selects email.
        if (fragment.appConfig.getSignupPasswordOrOtp().equals("otp")) {
            fragment.views.username.setVisibility(View.GONE);
            fragment.views.password.setVisibility(View.GONE);

            if (fragment.appConfig.getSignupPhoneOrEmail().equals("phone")) {
                fragment.views.phone.setVisibility(View.VISIBLE);
                fragment.views.email.setVisibility(View.GONE);
                // Prefill applies only when the passed type matches the visible field, so type
                // "email" in phone mode leaves the phone field empty.
                if (fragment.loginType.equals("phone"))
                    fragment.views.phone.setText(fragment.prefillValue);
            } else {
                fragment.views.phone.setVisibility(View.GONE);
                fragment.views.email.setVisibility(View.VISIBLE);
                if (fragment.loginType.equals("email"))
                    fragment.views.email.setText(fragment.prefillValue);
            }
        } else {
            if (fragment.appConfig.getSignupUsername().equals("1")) {
                fragment.views.username.setVisibility(View.VISIBLE);
                fragment.views.email.setVisibility(View.GONE);
                fragment.views.phone.setVisibility(View.GONE);
                if (fragment.loginType.equals("username"))
                    fragment.views.username.setText(fragment.prefillValue);
            } else {
                fragment.views.username.setVisibility(View.GONE);
                if (fragment.appConfig.getSignupPhoneOrEmail().equals("phone")) {
                    fragment.views.phone.setVisibility(View.VISIBLE);
                    fragment.views.email.setVisibility(View.GONE);
                    if (fragment.loginType.equals("phone"))
                        fragment.views.phone.setText(fragment.prefillValue);
                } else {
                    fragment.views.phone.setVisibility(View.GONE);
                    fragment.views.email.setVisibility(View.VISIBLE);
                    if (fragment.loginType.equals("email"))
                        fragment.views.email.setText(fragment.prefillValue);
                }
            }
            fragment.views.password.setVisibility(View.VISIBLE);
            // prefillPassword can be null here, because LoginFragment stores getString("password")
            // without a default.
            if (fragment.prefillPassword != null && !fragment.prefillPassword.equals(""))
                fragment.views.password.setText(fragment.prefillPassword);
        }

        // An empty loginType means no "type" argument arrived, so nothing is scheduled; otherwise
        // the runnable fires after 1L * 1 * 1000 = 1000 ms.
        if (!fragment.loginType.equals("")) {
            new Handler().postDelayed(new DeferredClickRunnable(fragment), 1L * 1 * 1000);
        }

        // The listener receives this callback rather than the fragment, and reaches the fragment
        // through its field.
        fragment.views.submitCard.setOnClickListener(new SubmitClickAction(this));
    }

    @Override
    public void onError(String error) {
        AppUtil.showToast(fragment.fragmentActivity, "" + "Error" + ": " + error);
    }
}
