/*
 * Skip-to-next handler for PostActivity's voice players: it advances the bound music service,
 * syncs the player views to the service's new index, and then may scroll to the playing voice.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class AudioSkipTask extends ClickAction {
    public final PostActivity activity;

    public AudioSkipTask(PostActivity postActivity) {
        activity = postActivity;
    }

    @Override
    public final void execute() {
        // With one voice player or none there is nothing to skip to, so the tap does nothing.
        if (activity.voicePlayers.size() > 1) {
            // Skipping needs a bound service with a live player; without one, only the scroll step
            // below can run.
            if (activity.serviceBound && activity.musicService.player != null) {
                activity.musicService.playNext();
                PostActivity.updateVoicePlayers(activity, activity.musicService.currentIndex, true);
            }
            // The flag is trimmed before comparing, so "1" and " 1 " both turn scrolling on.
            if (activity.appConfig.getAudioPlayerSkipsOptionJumpToPos().trim().equals("1")) {
                PostActivity.scrollToPlayingVoice(activity);
            }
        }
    }
}
