/*
 * Click action that clears imageZoomVisible and hides imageZoomLayout together, so the flag and
 * the view's visibility stay in step.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class QuizHideAction extends ClickAction {
    public final IxnoRelAnswersActivity activity;

    public QuizHideAction(IxnoRelAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.imageZoomVisible = false;
        activity.binding.imageZoomLayout.setVisibility(View.GONE);
    }
}
