/*
 * Toggle for the play button. If audio is playing, it pauses and the icon resets to play.
 * Otherwise a prepared player resumes through the fragment. An unprepared one starts preparing the
 * voice URL while the loading view replaces the button.
 */
package ixnorel;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final IxnoRelFragment state;

    public PlayPauseClickListener(IxnoRelFragment owner) {
        state = owner;
    }

    @Override
    public void onClick(View view) {
        IxnoRelFragment owner = state;
        if (owner.quizActivity.mediaPlayer.isPlaying()) {
            owner.quizActivity.mediaPlayer.pause();
            owner.binding.playButton.setIcon(AppUtil.getIcon("play"));
            return;
        }

        if (owner.prepared) {
            owner.resumePlayback();
            return;
        }

        owner.prepareAudio(owner.voiceUrl, true);
        owner.binding.loadingView.setVisibility(View.VISIBLE);
        owner.binding.playButton.setVisibility(View.INVISIBLE);
    }
}
