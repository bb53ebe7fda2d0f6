/*
 * Next-button action for the answers screen. When unusedFlag is set, it shows a single-question
 * fragment if viewState is 2 and otherwise closes the screen. When the flag is not set, it
 * advances the shared question index and shows a fragment for that question.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ixnorel.SingleQuestionFragment;
import ixnorel.IxnoRelFragment;

public final class QuizNextAction extends ClickAction {

    public final IxnoRelAnswersActivity activity;

    public QuizNextAction(IxnoRelAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.unusedFlag) {
            if (activity.viewState == 2) {
                IxnoRelAnswersActivity.showFragment(activity.activity, new SingleQuestionFragment(), "ListOfQuestionsDescFragment");
            } else {
                activity.finish();
            }
        } else {
            // The index is clamped to the last question: with 5 questions, pressing next at index
            // 4 stays at 4 and shows that question again.
            activity.zeroCounter = activity.zeroCounter + 1;
            if (activity.zeroCounter >= activity.questions.size()) {
                activity.zeroCounter = activity.questions.size() - 1;
            }

            // A new fragment is created on each click and given the index before it is shown.
            IxnoRelFragment currentQuestionFragment = new IxnoRelFragment();
            currentQuestionFragment.questionIndex = activity.zeroCounter;
            IxnoRelAnswersActivity.showFragment(activity.activity, currentQuestionFragment, "SingleQuestionDescFragment");
        }
    }
}
