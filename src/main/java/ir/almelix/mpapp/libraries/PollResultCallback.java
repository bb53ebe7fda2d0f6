/*
 * Handles a poll reply for a PollVoteTask. Unless the activity is already destroyed, either
 * outcome clears the host's isPaused flag and hides the loading view; success redraws the results
 * and failure shows the error message as a toast.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.FullPollVal;

public final class PollResultCallback implements OnlineDAO.PollCallback {
    public final PollVoteTask parent;

    public PollResultCallback(PollVoteTask parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(FullPollVal fullPollVal) {
        if (!(parent.host.activity.isDestroyed())) {
            parent.host.isPaused = false;
            parent.loadingView.setVisibility(View.GONE);
            // refreshPollResults receives the previous currentPoll alongside the new FullPollVal,
            // and currentPoll is replaced with the new value only after this call.
            parent.host
                    .refreshPollResults(
                            true,
                            parent.host.currentPoll,
                            fullPollVal,
                            parent.resultText,
                            parent.optionTexts,
                            parent.optionBars,
                            parent.optionLabels,
                            parent.optionIcons,
                            parent.icon
                    );

            parent.host.currentPoll = fullPollVal;
        }

    }

    @Override
    public final void onError(SimpleError simpleError) {
        if (!(parent.host.activity.isDestroyed())) {
            parent.host.isPaused = false;
            parent.loadingView.setVisibility(View.GONE);
            AppUtil.showToast(parent.host.activity, simpleError.getErrorMessage());
        }
    }
}
