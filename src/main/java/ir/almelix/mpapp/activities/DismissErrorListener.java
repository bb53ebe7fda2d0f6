/*
 * Hides the quiz activity's loading panel when the dismiss button, shown after a failed attempt to
 * finish the quiz, is pressed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class DismissErrorListener extends ClickAction {
    public final FinishQuizCallback finishCallback;

    public DismissErrorListener(FinishQuizCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onClick() {
        finishCallback.quizTextCallback.quizActivity.binding.loadingView.setVisibility(View.GONE);
    }
}
