/*
 * SeekBar listener that moves the background music service's player only when the user lets go of
 * the thumb; progress-change and touch-start events do nothing.
 */
package ir.almelix.mpapp.libraries;

import android.widget.SeekBar;

import ir.almelix.mpapp.activities.PostActivity;
import ir.almelix.mpapp.services.BackgroundMusicService;

public final class VoiceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VoicePlayer player;

    public VoiceSeekListener(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing happens without a seek callback, or when this player's index differs from the
        // service's current track. Dragging another player's bar therefore never moves the audio
        // that is playing.
        if (player.seekChangeCallback == null) return;
        int progress = player.progress;
        int timestamp = seekBar.getProgress();
        BackgroundMusicService service = ((PostActivity.PostSeekCallback) player.seekChangeCallback).activity.musicService;
        if (progress != service.currentIndex) return;
        com.google.android.exoplayer2.ExoPlayer exoPlayer = service.player;
        // seek bar works in seconds, the player in milliseconds
        exoPlayer.seekTo(timestamp * 1000L);
    }
}
