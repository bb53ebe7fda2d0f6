/*
 * Completion listener that resets the fragment's play button icon to play when the media player
 * reaches the end of the track.
 */
package ixnorel;

import android.media.MediaPlayer;

import ir.almelix.mpapp.libraries.AppUtil;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final IxnoRelFragment state;

    public PlaybackCompletionListener(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        IxnoRelFragment owner = state;
        owner.binding.playButton.setIcon(AppUtil.getIcon("play"));
    }
}
