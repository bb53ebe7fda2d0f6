/*
 * Adapter listener that runs when a question is chosen. It stores the position in the activity's
 * zeroCounter, creates an IxnoRelFragment for that question index, and asks the activity to show
 * it under the name SingleQuestionDescFragment.
 */
package ixnorel;

import app.ui.adapters.QuestionAdapter;

import ir.almelix.mpapp.activities.IxnoRelAnswersActivity;

public final class SingleQuestionOptionListener implements QuestionAdapter.OptionSelectListener {
    public final SingleQuestionFragment fragment;

    public SingleQuestionOptionListener(SingleQuestionFragment hostFragment) {
        fragment = hostFragment;
    }

    @Override
    public void onOptionSelected(int position) {
        SingleQuestionFragment host = fragment;
        host.activity.zeroCounter = position;
        IxnoRelFragment fragment2 = new IxnoRelFragment();
        fragment2.questionIndex = position;
        IxnoRelAnswersActivity.showFragment(host.activity, fragment2, "SingleQuestionDescFragment");
    }
}
