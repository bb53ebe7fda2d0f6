/*
 * Handles the confirm button of a session-deletion dialog. It dims and locks the session's card,
 * installs a result handler on the activity's shared OnlineDAO, and then posts a
 * "User"/"delete_session" request through the DAO's API service. On failure the card is restored
 * and an error dialog is shown. On success a message is shown and the activity is recreated with
 * the recreating flag set. Cancel and neutral do nothing.
 */
package ir.almelix.mpapp.activities;

import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.SimpleResponseCallback;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class ActiveSessionsDeleteCallback implements DialogHelper.DialogCallback {
    public final ActiveSessionsActivity activity;
    public final CardView card;
    public final String deleteId;
    public final int sessionId;

    public ActiveSessionsDeleteCallback(
            ActiveSessionsActivity activity,
            CardView card,
            String deleteId,
            int sessionId
    ) {
        this.activity = activity;
        this.card = card;
        this.deleteId = deleteId;
        this.sessionId = sessionId;
    }

    @Override
    public void onCancel() {
        
    }

    @Override
    public void onConfirm() {
        // Disabling clicks and fading the card to 0.3 alpha keep it from being tapped again while
        // the request is pending. onError undoes both; success recreates the whole screen instead.
        card.setClickable(false);
        card.setAlpha(0.3F);

        OnlineDAO dao = activity.onlineDao;
        String sessionIdText = String.valueOf(sessionId);

        // The handler is assigned to the DAO before the request is enqueued below, so the DAO
        // already holds it when SimpleResponseCallback, built from the same DAO, gets the reply.
        dao.resultCallback = new OnlineDAO.ResultCallback() {
            @Override
            public void onError(SimpleError errorBody) {
                // The reply can arrive after the screen has closed. The destroyed check skips
                // touching its views or opening a dialog in that case.
                if (!activity.activity.isDestroyed()) {
                    card.setClickable(true);
                    card.setAlpha(1.0F);

                    new DialogHelper(activity.binding.rootLayout, activity.activity, activity.appSession, activity.rootConfig)
                            .showSimpleDialog(
                                    activity.appText.getError(),
                                    errorBody.getErrorMessage(),
                                    true
                            );
                }
            }

            @Override
            public void onSuccess(Bs5Response tmpResponse) {
                if (!activity.activity.isDestroyed()) {
                    AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, tmpResponse.getFa());
                    // The flag is written before recreate() so it is already stored when the new
                    // instance starts.
                    activity.pref.setRecreating(true);
                    activity.activity.recreate();
                }
            }
        };

        // Every parameter goes in as text. The int session id was converted above, for example 42
        // becomes "42".
        HashMap map = new HashMap<>();
        map.put("packagename", "com.example.app");
        map.put("id", deleteId);
        map.put("session_id", sessionIdText);
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "User", "delete_session", map);
        dao.apiService.postMajorRequest(json).enqueue(new SimpleResponseCallback(dao));
    }

    @Override
    public void onNeutral() {
        
    }
}
