/*
 * Handles a tap on a session card's delete button. It refuses to delete the session whose device
 * id matches the device running the app, and shows a message instead. Otherwise it opens a confirm
 * dialog and gives ActiveSessionsDeleteCallback the card view, the session key and the session id,
 * which that callback uses to act on the answer.
 */
package ir.almelix.mpapp.activities;

import androidx.cardview.widget.CardView;

import databinding.SessionItemBinding;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Session;

import java.util.List;

import app.ui.listeners.ClickAction;

public final class ActiveSessionDeleteAction extends ClickAction {

    public final ActiveSessionsActivity activity;
    /**
     * Raw list of Session objects, read at tap time with position, so the entry at that index when
     * tapped is the one checked and deleted.
     */
    public final List sessions;
    public final int position;
    public final SessionItemBinding viewHolder;
    /**
     * Passed to the delete callback unchanged; ActiveSessionsCallback fills it with the activity's
     * loginId for every card.
     */
    public final String sessionKey;

    public ActiveSessionDeleteAction(ActiveSessionsActivity activity,
                                      List sessions,
                                      int position,
                                      SessionItemBinding viewHolder,
                                      String sessionKey) {
        this.activity = activity;
        this.sessions = sessions;
        this.position = position;
        this.viewHolder = viewHolder;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onClicked() {
        ActiveSessionsActivity activeSessionsActivity = activity;
        // The current device's own session can never be removed from here: a matching device id
        // shows a message and returns before any dialog is built.
        if (AppUtil.getDeviceId(activeSessionsActivity.context).equals(((Session) sessions.get(position)).getDeviceId())) {
            AppUtil.showMessage(activeSessionsActivity.appConfig, activeSessionsActivity.activity, activeSessionsActivity.binding.rootLayout, activeSessionsActivity.appText.getYouCantDeleteYourCurrentDeviceSession());
            return;
        }
        // The card and session id are captured now, so the callback can still act on them after
        // the dialog closes.
        final CardView view = viewHolder.card;
        final int replyId = ((Session) sessions.get(position)).getId();
        DialogHelper dialogHelper = new DialogHelper(activeSessionsActivity.binding.rootLayout, activeSessionsActivity.activity, activeSessionsActivity.appSession, activeSessionsActivity.rootConfig);
        dialogHelper.showConfirmDialog(true, activeSessionsActivity.appText.getAreYouSure(), activeSessionsActivity.appText.getAreYouSureToDeleteThisSession(), activeSessionsActivity.appText.getDelete(), activeSessionsActivity.appText.getCancel(), "", new ActiveSessionsDeleteCallback(activeSessionsActivity, view, sessionKey, replyId));
    }
}
