/*
 * Receives the outcome of loading a poll and updates the views held by a PollCallbackHolder:
 * success hides the progress view and hands every poll view to PostItemRenderer.bindPoll, failure
 * shows the error block. Both paths do nothing once the renderer's activity is destroyed, so views
 * of a finished screen are not touched.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.FullPollVal;

public final class PollLoadCallback implements OnlineDAO.PollCallback {
    public final PollCallbackHolder parent;

    public PollLoadCallback(PollCallbackHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(FullPollVal fullPollVal) {
        if (!(parent.renderer.activity.isDestroyed())) {
            parent.pollProgress.setVisibility(View.GONE);
            PostItemRenderer
                    .bindPoll(
                            parent.renderer,
                            fullPollVal,
                            parent.pollCard,
                            parent.pollIcon,
                            parent.pollTitle,
                            parent.pollStateIcon,
                            parent.pollLoader,
                            parent.pollSubtitle,
                            parent.optionsContainer,
                            parent.pollFooter,
                            parent.pollCounter
                    );
        }

    }

    @Override
    public final void onError(SimpleError simpleError) {
        if (!(parent.renderer.activity.isDestroyed())) {
            parent.loadingView.setVisibility(View.GONE);
            parent.errorContainer.setVisibility(View.VISIBLE);
            // The title comes from the renderer's app text for errors, while the line below shows
            // the SimpleError message; the container, message and icon are all switched to
            // VISIBLE.
            String title = parent.renderer.appText.getError();
            parent.errorTitleText.setText(title);
            String error = simpleError.getErrorMessage();
            parent.errorMessageText.setVisibility(View.VISIBLE);
            parent.errorMessageText.setText(error);
            parent.errorIcon.setVisibility(View.VISIBLE);
        }
    }
}
