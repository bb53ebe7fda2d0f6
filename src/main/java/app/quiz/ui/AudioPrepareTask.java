package app.quiz.ui;

import android.view.View;

/**
 * Prepares the question's audio on a worker thread; the player's prepared listener then shows the
 * controls. A failure shows a warning in place of the play button.
 */
public final class AudioPrepareTask implements Runnable {
    public final QuizSingleQuestionFragment fragment;

    public AudioPrepareTask(QuizSingleQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // prepare() blocks until the source is ready, which is why this runs off the main
            // thread.
            fragment.quizActivity.mediaPlayer.prepare();
        } catch (Exception e) {
            // The catch runs on the worker thread; views may only change on the UI thread.
            fragment.quizActivity.runOnUiThread(() -> {
                fragment.binding.loadingIndicator.setVisibility(View.GONE);
                fragment.binding.warningText.setVisibility(View.VISIBLE);
                fragment.binding.warningText.setText("Error 25");
            });
        }
    }
}
