/*
 * Keeps the time label in step with the seek bar, whose progress is counted in seconds. A user
 * drag updates the label and seeks the player. Programmatic changes, such as the setProgress calls
 * from PlayerProgressUpdater, only update the label.
 */
package ixnorel;

import android.widget.SeekBar;

import ir.almelix.mpapp.libraries.AppUtil;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final IxnoRelFragment state;

    public SeekBarChangeListener(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        IxnoRelFragment owner = state;
        if (owner.quizActivity.mediaPlayer != null && fromUser) {
            // Progress 125 splits into minutes 2 and seconds 5; each part goes through
            // formatTwoDigits and is followed by the duration text.
            int minutes = progress / 60;
            int seconds = progress % 60;
            String minuteLabel = AppUtil.formatTwoDigits(minutes);
            String secondLabel = AppUtil.formatTwoDigits(seconds);
            owner.binding.timeText.setText(minuteLabel + ":" + secondLabel + "    " + owner.durationText);
            // seekTo takes milliseconds, so progress 125 seeks to 125000.
            owner.quizActivity.mediaPlayer.seekTo(progress * 1000);
        }

        // A programmatic progress of 0 leaves the label as it was.
        if (!fromUser && owner.quizActivity.mediaPlayer != null && progress != 0) {
            int minutes = progress / 60;
            int seconds = progress % 60;
            String minuteLabel = AppUtil.formatTwoDigits(minutes);
            String secondLabel = AppUtil.formatTwoDigits(seconds);
            owner.binding.timeText.setText(minuteLabel + ":" + secondLabel + "    " + owner.durationText);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
