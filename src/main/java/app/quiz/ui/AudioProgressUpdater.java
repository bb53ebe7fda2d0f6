package app.quiz.ui;

/**
 * Moves the seek bar along with the playing audio, once a second while it plays.
 */
public final class AudioProgressUpdater implements Runnable {
    public final QuizSingleQuestionFragment fragment;

    public AudioProgressUpdater(QuizSingleQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Stops rescheduling once playback pauses or ends or the player is gone; playback that
        // resumes needs this posted again.
        if (fragment.quizActivity.mediaPlayer != null && fragment.quizActivity.mediaPlayer.isPlaying()) {
            // Progress is in whole seconds: 61500 ms shows 61.
            fragment.binding.voiceSeekBar.setProgress(fragment.quizActivity.mediaPlayer.getCurrentPosition() / 1000);
            fragment.handler.postDelayed(this, 1000);
        }
    }
}
