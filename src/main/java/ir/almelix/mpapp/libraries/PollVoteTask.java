/*
 * Click action that casts the user's vote for one poll option. It refuses when the renderer's
 * current poll is no longer active. A logged-in user's vote is sent unless another poll request
 * holds the renderer's isPaused flag, and a user without login data is asked to log in through a
 * confirm dialog. The vote is a MajorRequestJson for the Poll engine's vote action, enqueued with
 * a FullPollCallback built from the DAO, after the DAO's pollCallback has been set to a
 * PollResultCallback wrapping this task.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.dataproviders.FullPollCallback;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import ir.almelix.mpapp.models.postitems.subitems.Poll;
import ir.almelix.mpapp.models.postitems.subitems.PollItem;
import app.ui.listeners.ClickAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PollVoteTask extends ClickAction {
    public final PostItemRenderer host;
    public final AVLoadingIndicatorView loadingView;
    public final Poll poll;
    public final PollItem pollItem;
    public final TextView resultText;
    public final List optionTexts;
    public final List optionBars;
    public final List optionLabels;
    public final List optionIcons;
    public final IconicsImageView icon;

    public PollVoteTask(PostItemRenderer host,
                        AVLoadingIndicatorView loadingView,
                        Poll poll, PollItem pollItem, TextView resultText,
                        ArrayList optionTexts, ArrayList optionBars, ArrayList optionLabels,
                        ArrayList optionIcons, IconicsImageView icon) {
        this.host = host;
        this.loadingView = loadingView;
        this.poll = poll;
        this.pollItem = pollItem;
        this.resultText = resultText;
        this.optionTexts = optionTexts;
        this.optionBars = optionBars;
        this.optionLabels = optionLabels;
        this.optionIcons = optionIcons;
        this.icon = icon;
    }

    @Override
    public void run() {
        // Activity is read from the renderer's currentPoll rather than from the poll field, so the
        // latest loaded state decides. A value of 0 only shows the ended message.
        if (host.currentPoll.getPoll().getActive() == 0) {
            AppUtil.showToast(host.activity, host.appText.getPollHasEnded());
            return;
        }
        if (host.userSession.hasLoginData()) {
            // While another poll request is in flight the tap is dropped with no feedback. In both
            // cases a logged-in user returns before the login dialog.
            if (!host.isPaused) {
                host.isPaused = true;
                loadingView.setVisibility(View.VISIBLE);
                OnlineDAO onlineDao = host.onlineDao;
                String userId = host.userSession.getLoginData();
                String pollId = String.valueOf(poll.getId());
                String voteId = String.valueOf(pollItem.getId());
                // The response handler is built with only the DAO and not with this task, so this
                // callback is attached to the DAO before the call is enqueued.
                onlineDao.pollCallback = new PollResultCallback(this);
                // The request body holds the package name and the user id, then the poll id and
                // the chosen option id, all as strings. For example, poll 12 and option 3 are sent
                // as id "12" and vote "3".
                HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"),
                        new kotlin.Pair<>("user_id", userId));
                params.put("id", pollId);
                params.put("vote", voteId);
                MajorRequestJson request = new MajorRequestJson(onlineDao.engineKey, "Poll", "vote", params);
                onlineDao.apiService.postMajorRequest(request).enqueue(new FullPollCallback(onlineDao));
            }
            return;
        }

        // Only a user without login data reaches this point. The dialog gets the error title, the
        // login prompt, the login and cancel labels and an empty extra text, and
        // GatewayPaymentListener receives this task to act on the choice.
        new DialogHelper(host.container, host.activity, host.userSession, host.rootConfig).showConfirmDialog(false,
                host.appText.getError(),
                host.appText.getYouNeedLoginToVote(),
                host.appText.getLogin(),
                host.appText.getCancel(),
                "",
                new GatewayPaymentListener(this));
    }
}
