/*
 * Handles the login form's submit button according to the sign-up mode in the app config. In OTP
 * mode it checks the phone or email field and asks the DAO to send a code, passing a phone or
 * email register callback. In password mode it takes the identity from the username, phone or
 * email field. It shows a message and stops when a field is empty or the phone is invalid;
 * otherwise it locks the form and posts a simpleLogin request. The keyboard is hidden on every
 * path.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.RawBodyCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

import app.ui.listeners.ClickAction;

public final class SubmitClickAction extends ClickAction {

    public final LoginDataCallback callback;

    public SubmitClickAction(LoginDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick() {
        // The callback holds the LoginFragment that created it, which gives this class access to
        // the widgets, config and DAO.
        LoginFragment fragment = callback.fragment;
        if (fragment.appConfig.getSignupPasswordOrOtp().equals("otp")) {
            if (fragment.appConfig.getSignupPhoneOrEmail().equals("phone")) {
                // Emptiness is checked before format, so an empty field gets the cannot-be-empty
                // message rather than phone-is-wrong.
                if (AppUtil.hasText(fragment.views.phone)) {
                    if (AppUtil.isValidPhone(fragment.views.phone)) {
                        // Hiding the button while the loader shows keeps it from being tapped
                        // again while the request is pending.
                        fragment.views.submitCard.setVisibility(View.GONE);
                        fragment.views.loading.setVisibility(View.VISIBLE);

                        // The phone is normalized before sending, the same normalization password
                        // mode applies to a phone identity.
                        fragment.dao.sendOtpBySms(
                                AppUtil.normalizePhone(fragment.views.phone.getText().toString()), new PhoneRegisterCallback(fragment)
                        );
                    } else
                        AppUtil.showMessage(
                                fragment.appConfig, fragment.activity, fragment.views.snackbarAnchor,
                                fragment.appText.getPhoneIsWrong()
                        );
                } else
                    AppUtil.showMessage(
                            fragment.appConfig, fragment.activity, fragment.views.snackbarAnchor,
                            fragment.appText.getPhoneCantBeEmpty()
                    );
            } else {
                // Email is only checked for being non-empty; there is no format check on this
                // path.
                if (AppUtil.hasText(fragment.views.email)) {
                    fragment.views.submitCard.setVisibility(View.GONE);
                    fragment.views.loading.setVisibility(View.VISIBLE);

                    fragment.dao.sendOtpByEmail(
                            fragment.views.email.getText().toString(), new EmailRegisterCallback(fragment)
                    );
                } else
                    AppUtil.showMessage(
                            fragment.appConfig, fragment.activity, fragment.views.snackbarAnchor,
                            fragment.appText.getEmailCantBeEmpty()
                    );
            }
        } else {
            // Resetting identity on each submit keeps a value from an earlier attempt from being
            // sent.
            fragment.identity = "";
            // Every branch below either sets this to true or returns, so the check further down
            // passes whenever it is reached.
            boolean canUserLogin = false;
            if (fragment.appConfig.getSignupUsername().equals("1")) {
                if (AppUtil.hasText(fragment.views.username) && AppUtil.hasText(fragment.views.password)) {
                    canUserLogin = true;
                    fragment.identity = fragment.views.username.getText().toString();
                } else {
                    AppUtil.showMessage(
                            fragment.appConfig, fragment.activity, fragment.views.snackbarAnchor,
                            fragment.appText.getFieldsCantBeEmpty()
                    );
                    AppUtil.hideKeyboard(fragment.activity);
                    return;
                }
            } else {
                if (fragment.appConfig.getSignupPhoneOrEmail().equals("phone")) {
                    if (AppUtil.hasText(fragment.views.phone) && AppUtil.hasText(fragment.views.password)) {
                        if (AppUtil.isValidPhone(fragment.views.phone)) {
                            canUserLogin = true;
                            fragment.identity = AppUtil.normalizePhone(fragment.views.phone.getText().toString());
                        } else {
                            AppUtil.showMessage(
                                    fragment.appConfig, fragment.activity, fragment.views.snackbarAnchor,
                                    fragment.appText.getPhoneIsWrong()
                            );
                            AppUtil.hideKeyboard(fragment.activity);
                            return;
                        }
                    } else {
                        AppUtil.showMessage(
                                fragment.appConfig, fragment.activity, fragment.views.snackbarAnchor,
                                fragment.appText.getFieldsCantBeEmpty()
                        );
                        AppUtil.hideKeyboard(fragment.activity);
                        return;
                    }
                } else {
                    if (AppUtil.hasText(fragment.views.email) && AppUtil.hasText(fragment.views.password)) {
                        canUserLogin = true;
                        fragment.identity = fragment.views.email.getText().toString();
                    } else {
                        AppUtil.showMessage(fragment.appConfig,
                                fragment.activity,
                                fragment.views.snackbarAnchor,
                                fragment.appText.getFieldsCantBeEmpty());
                        AppUtil.hideKeyboard(fragment.activity);
                        return;
                    }
                }
            }

            if (canUserLogin) {
                fragment.views.submitCard.setVisibility(View.GONE);
                fragment.views.loading.setVisibility(View.VISIBLE);
                // All four inputs are disabled and the password loses focus, so the values read
                // next match what stays on screen during the request.
                fragment.views.phone.setEnabled(false);
                fragment.views.email.setEnabled(false);
                fragment.views.username.setEnabled(false);
                fragment.views.password.setEnabled(false);
                fragment.views.password.clearFocus();
                OnlineDAO dao = fragment.dao;
                String identity = fragment.identity;
                String password = fragment.views.password.getText().toString();
                // LoginCallback is stored on the DAO's otpCallback field before the request is
                // enqueued, while the enqueued RawBodyCallback receives only the DAO.
                dao.otpCallback = new LoginCallback(fragment);
                // The body carries packagename, identity, password, device_name and device_id, and
                // is wrapped with the DAO's engine key, target "User" and action "simpleLogin".
                HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"),
                        new kotlin.Pair<>("identity", identity));
                map.put("password", password);
                map.put("device_name", AppUtil.getDeviceName());
                map.put("device_id", AppUtil.getDeviceId(dao.context));
                MajorRequestJson json = new MajorRequestJson(dao.engineKey, "User", "simpleLogin", map);
                // enqueue returns immediately and the response arrives later through the callback,
                // so the method goes straight on to hide the keyboard.
                dao.apiService.postMajorRequest(json).enqueue(new RawBodyCallback(dao));
            }
        }
        AppUtil.hideKeyboard(fragment.activity);
    }
}
