/*
 * Receives a parsed email string and uses it to ask the server to change the user's email and send
 * a one-time code. It installs a one-off result callback on the shared OnlineDAO. It then builds a
 * request map from the logged-in user id, the state given at construction and the email, and posts
 * it. The reply either reveals the OTP dialog content with the server message or closes the dialog
 * and shows an error dialog; parser errors are ignored.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.OtpDialogViews;
import ir.almelix.mpapp.dataproviders.CodedResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class EmailChangeListener implements NativeStringParser.ParserCallback {

    public final EditProfileActivity activity;
    public final int state;
    public final OtpDialogViews viewHolder;
    public final Dialog dialog;

    public EmailChangeListener(EditProfileActivity activity, int state, OtpDialogViews viewHolder, Dialog dialog) {
        this.activity = activity;
        this.state = state;
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(String result) {
        // request otp
        OnlineDAO onlineDao = activity.onlineDao;
        String userId = activity.session.getLoginData();
        String stateValue = String.valueOf(state);
        // The callback must be stored on the DAO before the request is queued, because the
        // response callback is given only the DAO and not this object; setting genericCallback
        // again later replaces it.
        onlineDao.genericCallback = new OnlineDAO.GenericResultCallback() {
            @Override
            public void onSuccess(Bs5Response result) {
                if (!activity.activity.isDestroyed()) {
                    // Swaps the progress indicator for the dialog content and shows the server
                    // text returned by getFa().
                    viewHolder.progress.setVisibility(View.INVISIBLE);
                    viewHolder.content.setVisibility(View.VISIBLE);
                    AppUtil.showMessage(activity.appConfig, activity.activity, viewHolder.messageView, result.getFa());
                }
            }

            @Override
            public void onError(SimpleError error) {
                if (!activity.activity.isDestroyed()) {
                    // On failure the OTP dialog is closed first, and the error then appears in a
                    // separate simple dialog.
                    dialog.dismiss();

                    new DialogHelper(activity.binding.dialogContainer, activity.activity, activity.session, activity.rootConfig)
                            .showSimpleDialog(activity.appText.getError(), error.getErrorMessage(), true);
                }
            }
        };
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id",
                userId));
        // The state is sent as its decimal string; for example, state 2 is sent as "2".
        map.put("state", stateValue);
        map.put("email", result);
        MajorRequestJson json = new MajorRequestJson(onlineDao.engineKey, "User", "request_change_email_and_otp_send", map);
        onlineDao.api.postMajorRequest(json).enqueue(new CodedResponseCallback(onlineDao));
    }

    /**
     * Parse failures are dropped: no request is sent and nothing is shown.
     */
    @Override
    public final void onError(String errorMessage) {

    }
}
