/*
 * Runs after NativeStringParser returns the phone value. It installs a result callback on the
 * shared DAO and posts a User request_change_phone_and_otp_send request carrying the login data,
 * state and phone. The reply is handled through a CodedResponseHandler built on the same DAO. The
 * callback then either switches the dialog from phone entry to code entry, or closes it and shows
 * an error dialog.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.OtpDialogViews;
import ir.almelix.mpapp.dataproviders.CodedResponseHandler;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

/**
 * Sends the phone change request with the parsed phone number and shows the
 * verification code view on success.
 */
public final class PhoneChangeCallback implements NativeStringParser.ParserCallback {

    public final EditProfileActivity activity;
    /**
     * Sent as its decimal string in the request's state field.
     */
    public final int state;
    public final OtpDialogViews      binding;
    public final Dialog dialog;

    public PhoneChangeCallback(EditProfileActivity activity, int state, OtpDialogViews binding, Dialog dialog) {
        this.activity = activity;
        this.state    = state;
        this.binding  = binding;
        this.dialog   = dialog;
    }

    @Override
    public void onSuccess(String result) {
        String parsedPhone = result;
        EditProfileActivity act = this.activity;
        OnlineDAO dao = act.onlineDao;
        String loginData = act.session.getLoginData();
        String stateValue = String.valueOf(state);
        // Assigned before the request is queued so it is in place when the reply arrives; it
        // replaces whatever generic callback the DAO held.
        dao.genericCallback = new OnlineDAO.GenericResultCallback() {
            @Override
            public void onSuccess(Bs5Response response) {
                if (!activity.activity.isDestroyed()) {
                    // INVISIBLE keeps the phone section's space in the layout, unlike GONE.
                    binding.phoneLayout.setVisibility(View.INVISIBLE);
                    binding.otpLayout.setVisibility(View.VISIBLE);
                    AppUtil.showMessage(activity.appConfig, activity.activity, binding.rootLayout, response.getFa());
                }
            }

            @Override
            public void onError(SimpleError simpleError) {
                if (!activity.activity.isDestroyed()) {
                    // The code dialog is closed first, so the error dialog opens over the profile
                    // screen's own root layout.
                    dialog.dismiss();
                    new DialogHelper(
                            activity.binding.rootLayout,
                            activity.activity,
                            activity.session,
                            activity.rootConfig
                    ).showSimpleDialog(activity.appText.getError(), simpleError.getErrorMessage(), true);
                }
            }
        };
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.mobileapp"), new kotlin.Pair<>("user_id",
                loginData));
        map.put("state", stateValue);
        // The phone is sent exactly as the parser returned it, with no further trimming or checks
        // here.
        map.put("phone", parsedPhone);
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "User", "request_change_phone_and_otp_send", map);
        dao.apiService.postMajorRequest(json).enqueue(new CodedResponseHandler(dao));
    }

    @Override
    public void onError(String message) {
        // no-op
    }
}
