/*
 * Runnable that re-enables the quiz confirm button; any exception along the way is caught and
 * dropped, so running it never throws.
 */
package ir.almelix.mpapp.activities;

public final class QuizEnableRunnable implements Runnable {
    public final QuizActivity activity;

    public QuizEnableRunnable(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            QuizActivity quizActivity = this.activity;
            quizActivity.binding.confirmButton.setEnabled(true);
        } catch (Exception ignored) {
        }
    }
}
