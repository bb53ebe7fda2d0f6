/*
 * Submits the one-time code typed into the OTP dialog while the profile is being edited. A
 * non-numeric code only shows a message on the dialog. Otherwise the form is swapped for a
 * progress view and the error text is cleared. Then a User check_otp_for_request_change request
 * carrying the state, type and code is sent through the activity's shared OnlineDAO, with an
 * EditProfileCallback set as its generic callback.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.OtpDialogViews;
import ir.almelix.mpapp.dataproviders.CodedResponseReceiver;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.ui.listeners.ClickAction;

import java.util.HashMap;

public final class OtpVerifyAction extends ClickAction {

   public final EditProfileActivity activity;

   public final OtpDialogViews views;

   public final String type;

 /**
  * Sent as the request's state field in decimal, so 2 becomes "2".
  */
 public final   int state;

 public final   Dialog dialog;

 public final   String newValue;

    public OtpVerifyAction(EditProfileActivity activity, OtpDialogViews views, String type, int state, Dialog dialog, String message) {
        this.activity=activity;
        this.views=views;
        this.type=type;
        this.state=state;
        this.dialog=dialog;
        this.newValue=message;
    }

    @Override
    public void perform() {
        AppUtil.hideKeyboard(this.activity.activity);
        String verifyCode = this.views.input.getText().toString();
        if (!AppUtil.isNumeric(verifyCode)) {

            // The message is attached to the dialog's decor view so that it shows inside the
            // dialog window.
            AppUtil.showMessage(this.activity.appConfig, this.activity.activity, (ViewGroup) this.dialog.getWindow().getDecorView(), this.activity.appText.getOtpCantBeEmpty());
        } else {
            this.views.form.setVisibility(View.GONE);
            this.views.progress.setVisibility(View.VISIBLE);
            views.error.setText("");
            OnlineDAO dao = this.activity.onlineDao;
            String loginData = this.activity.session.getLoginData();
            String stateValue = String.valueOf(this.state);
            // The callback is assigned on the shared DAO before enqueueing, and the
            // CodedResponseReceiver wraps that same DAO.
            dao.genericCallback = new EditProfileCallback(this);
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", loginData));
            map.put("state", stateValue);
            map.put("type", this.type);
            map.put("otp", verifyCode);
            MajorRequestJson json = new MajorRequestJson(dao.engineKey, "User", "check_otp_for_request_change", map);
            dao.apiService.postMajorRequest(json).enqueue(new CodedResponseReceiver(dao));
        }
    }
}
