/*
 * Toggles background music from the post screen: it pauses the bound music service if it is
 * playing, and otherwise stops every video before resuming the music.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class BackgroundMusicToggleAction extends ClickAction {

    public final PostActivity postActivity;

    public BackgroundMusicToggleAction(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public final void execute() {
        // Both checks are needed, since the service can be bound before its player exists; if
        // either fails, a message is shown on the root layout and nothing is toggled.
        if (this.postActivity.serviceBound && this.postActivity.musicService.player != null) {
            if (this.postActivity.musicService.isPlaying()) {
                this.postActivity.musicService.pausePlayback();
            } else {
                // Videos are paused first so that resumed music never plays over a running video.
                this.postActivity.pauseAllVideos();
                this.postActivity.musicService.resumePlayback();
            }
        } else AppUtil.showMessage(this.postActivity.appConfig, this.postActivity.baseActivity, this.postActivity.views.rootLayout, "Current Playing VoicePlayer is NULL");
    }
}
