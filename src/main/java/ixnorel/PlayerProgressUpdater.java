/*
 * Self-rescheduling runnable that moves the fragment's seek bar to the player's position in whole
 * seconds. After the activity is destroyed it neither updates nor posts itself again, which ends
 * the loop.
 */
package ixnorel;

import android.media.MediaPlayer;

public final class PlayerProgressUpdater implements Runnable {
    public final IxnoRelFragment state;

    public PlayerProgressUpdater(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public void run() {
        IxnoRelFragment owner = state;
        if (!owner.quizActivity.isDestroyed()) {
            MediaPlayer player = owner.quizActivity.mediaPlayer;
            if (player != null) {
                int currentSeconds = 0;
                try {
                    // Integer division turns milliseconds into seconds, so 2750 ms becomes 2; if
                    // the call throws, the bar is set to 0.
                    currentSeconds = player.getCurrentPosition() / 1000;
                } catch (Exception exception) {
                    exception.getMessage();
                }
                owner.binding.seekBar.setProgress(currentSeconds);
            }
            // Keep updating once per second while the activity is alive
            owner.handler.postDelayed(this, 1000L);
        }
    }
}
