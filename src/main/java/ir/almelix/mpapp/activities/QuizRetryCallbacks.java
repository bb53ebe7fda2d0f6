package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

// quiz retry dialog callback implementation
public final class QuizRetryCallbacks implements DialogHelper.DialogCallback {
    public final QuizActivity activity;

    // initialize callbacks with required objects
    public QuizRetryCallbacks(QuizActivity activity) {
        this.activity = activity;
    }

    // do nothing
    @Override
    public final void onNeutral() {
    }

    // go to next question
    @Override
    public final void onConfirm() {
        // Confirming moves on to the next question; the other buttons leave the quiz as it is.
        this.activity.nextQuestion();
    }

    // do nothing
    @Override
    public final void onCancel() {
    }
}
