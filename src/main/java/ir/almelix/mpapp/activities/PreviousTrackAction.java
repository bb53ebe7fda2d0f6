/*
 * Plays the post's previous audio track, wrapping from the first track to the last, then syncs the
 * voice players and may scroll to the one that is playing.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PreviousTrackAction extends ClickAction {

    public final PostActivity activity;

    public PreviousTrackAction(PostActivity activity) {
        this.activity=activity;
    }

    @Override
    public void perform() {

        // Nothing happens with one voice player or none; the track change also needs a bound
        // service with an existing player.
        if (activity.voicePlayers.size()>1) {
            if (activity.serviceBound) {
                if (activity.musicService.player != null) {
                    int newIndex = 0;
                    if (activity.musicService.currentIndex > 0) {
                        newIndex = activity.musicService.currentIndex - 1;

                    } else {
                        // Wraps around, so index 0 in a 4-track list moves to 3.
                        newIndex = activity.musicService.audioList.size() - 1;

                    }
                    activity.musicService.currentIndex = newIndex;
                    activity.musicService.playTrack(newIndex, true);
                    PostActivity.updateVoicePlayers(activity, activity.musicService.currentIndex, true);

                }
            }
            if (activity.appConfig.getAudioPlayerSkipsOptionJumpToPos().trim().equals("1")) {

                PostActivity.scrollToPlayingVoice(activity);
            }
        }

    }



}
