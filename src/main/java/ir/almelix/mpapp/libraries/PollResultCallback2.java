/*
 * Handles the answer to a poll refresh started by PollRefreshAction. Both outcomes clear the
 * renderer's isPaused flag and show the icon again instead of the spinner. Success redraws the
 * results, and an error shows its message as a toast.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.FullPollVal;

public final class PollResultCallback2 implements OnlineDAO.PollCallback {
    public final PollRefreshAction owner;

    public PollResultCallback2(PollRefreshAction owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(FullPollVal fullPollVal) {
        if (owner.screen.activity.isDestroyed()) return;
        owner.screen.isPaused = false;
        owner.icon.setVisibility(View.VISIBLE);
        owner.loadingView.setVisibility(View.GONE);
        owner.screen.refreshPollResults(true, owner.screen.currentPoll, fullPollVal,
                owner.resultText, owner.optionTexts, owner.optionBars, owner.optionLabels, owner.optionIcons, owner.icon);
        // This is stored after the redraw, so refreshPollResults still receives the previous poll
        // as its second argument.
        owner.screen.currentPoll = fullPollVal;
    }

    @Override
    public void onError(SimpleError error) {
        if (owner.screen.activity.isDestroyed()) return;
        owner.screen.isPaused = false;
        owner.icon.setVisibility(View.VISIBLE);
        owner.loadingView.setVisibility(View.GONE);
        AppUtil.showToast(owner.screen.activity, error.getErrorMessage());
    }
}
