/*
 * Previous-button action for the answers screen that moves the shared question index back by one,
 * never below 0, and shows a new fragment for that question.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ixnorel.IxnoRelFragment;

public final class QuizPreviousAction extends ClickAction {

    public final IxnoRelAnswersActivity activity;

    public QuizPreviousAction(IxnoRelAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.zeroCounter = activity.zeroCounter - 1;
        // At index 0 the decrement gives -1, which is reset to 0, so the first question is shown
        // again.
        if (activity.zeroCounter <= -1) {
            activity.zeroCounter = 0;
        }
        IxnoRelFragment currentQuestionFragment = new IxnoRelFragment();
        currentQuestionFragment.questionIndex = activity.zeroCounter;
        IxnoRelAnswersActivity.showFragment(activity.activity, currentQuestionFragment, "SingleQuestionDescFragment");
    }
}
