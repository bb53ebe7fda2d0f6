/*
 * Checks and submits the contact form. After hiding the keyboard, it requires all four inputs to
 * be non-empty and checks the captcha answer against the product of two factors held by the
 * activity. It also rejects messages shorter than ten characters. A valid form is sent as a
 * ContactUs write request through the activity's shared OnlineDAO, and a ContactUsCallback is set
 * as that DAO's genericCallback just before the call.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.Bs5ResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.ui.listeners.ClickAction;

import java.util.HashMap;

public final class ContactUsSubmitAction extends ClickAction {

    public final ContactUsActivity activity;

    public ContactUsSubmitAction(ContactUsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void perform() {
        AppUtil.hideKeyboard(this.activity.context);
        // When any field is empty it only shows a message, and the loading and error views keep
        // their current visibility.
        if(AppUtil.hasText(this.activity.binding.subjectInput) && AppUtil.hasText(this.activity.binding.captchaInput) && AppUtil.hasText(this.activity.binding.contactInput) && AppUtil.hasText(this.activity.binding.messageInput)){
            this.activity.binding.loadingView.setVisibility(View.VISIBLE);
            this.activity.binding.errorView.setVisibility(View.GONE);
            String text = this.activity.binding.messageInput.getText().toString();
            String userCaptcha = this.activity.binding.captchaInput.getText().toString();
            String mobileEmail = this.activity.binding.contactInput.getText().toString();
            String subject = this.activity.binding.subjectInput.getText().toString();
            // The expected answer is the decimal product, so factors 4 and 7 give "28"; the input
            // is not trimmed, so " 28" does not match.
            String correctCaptha = String.valueOf(this.activity.firstFactor * this.activity.secondFactor);
            if (userCaptcha.equals(correctCaptha)) {
                String loginData = "";
                // Without stored login data, the user_id field is sent as an empty string.
                if (this.activity.session.hasLoginData()) {
                    loginData = this.activity.session.getLoginData();
                }

                // Length is measured after trimming, so nine letters padded with spaces still
                // count as too short.
                if (text.trim().length() < 10) {
                    AppUtil.showMessage(this.activity.appConfig, this.activity.context, this.activity.binding.snackbarRoot, this.activity.appText.getMessageIsTooShort());
                    this.activity.binding.loadingView.setVisibility(View.GONE);
                    this.activity.binding.errorView.setVisibility(View.VISIBLE);
                } else {
                    OnlineDAO dao = this.activity.onlineDao;
                    // The callback is assigned on the shared DAO object before the request is
                    // enqueued, and the Bs5ResponseCallback wraps that same DAO.
                    dao.genericCallback = new ContactUsCallback(this);
                    HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData));
                    map.put("subject", subject);
                    map.put("phone_email", mobileEmail);
                    map.put("text", text);
                    MajorRequestJson json = new MajorRequestJson(dao.engineKey, "ContactUs", "write", map);
                    dao.apiService.postMajorRequest(json).enqueue(new Bs5ResponseCallback(dao));
                }


            } else {
                AppUtil.showMessage(this.activity.appConfig, this.activity.context, this.activity.binding.snackbarRoot, this.activity.appText.getWrongCaptcha());
                this.activity.binding.loadingView.setVisibility(View.GONE);
                this.activity.binding.errorView.setVisibility(View.VISIBLE);
            }
        }else{
            AppUtil.showMessage(this.activity.appConfig,this.activity.context,this.activity.binding.snackbarRoot,this.activity.appText.getFieldsCantBeEmpty());
        }

    }
}
