package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

// quiz dialog callback implementation
public final class QuizCallbacks implements DialogHelper.DialogCallback {
    public final QuizActivity activity;

    // initialize callbacks with required objects
    public QuizCallbacks(QuizActivity activity) {
        this.activity = activity;
    }

    // do nothing
    @Override
    public final void onNeutral() {
    }

    // go to next question
    @Override
    public final void onConfirm() {
        // Confirming moves straight to the next question; neutral and cancel leave the quiz as it
        // is.
        this.activity.nextQuestion();
    }

    // do nothing
    @Override
    public final void onCancel() {
    }
}
