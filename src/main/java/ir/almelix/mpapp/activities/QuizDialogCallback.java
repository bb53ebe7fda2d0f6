/*
 * Answers the quiz dialog. Confirm finishes the quiz activity, cancel does nothing, and neutral
 * removes all fragments and then recreates the activity.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class QuizDialogCallback implements DialogHelper.DialogCallback {

    public final QuizActivity activity;

    public QuizDialogCallback(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onNeutral() {
        QuizActivity quizActivity = activity;
        QuizActivity.removeAllFragments(quizActivity.activity);
        quizActivity.recreate();
    }
}
