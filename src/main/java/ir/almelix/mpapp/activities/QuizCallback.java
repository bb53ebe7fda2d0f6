/*
 * Dialog callback for the quiz screen. Confirming routes action code "126" with the id, as a
 * string, of the quiz this one depends on. The neutral and cancel choices do nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class QuizCallback implements DialogHelper.DialogCallback {
    public final QuizActivity activity;

    public QuizCallback(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        QuizActivity act = activity;
        // The depended quiz data is read only on confirm, so it must be present by then.
        new ActionRouter(act.binding.rootLayout, act.activity, act.cacheRepository, act.rootConfig)
                .dispatchAction(
                        "126",
                        String.valueOf(act.quiz.getDependedQuizData().getId())
                );
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onCancel() {

    }
}
