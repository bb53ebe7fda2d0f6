/*
 * Closes the audio player panel on the post screen, pausing the music service first if it is
 * playing so the sound stops along with the panel.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class HidePostPlayerAction extends ClickAction {
    public final PostActivity postActivity;

    public HidePostPlayerAction(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public final void perform() {
        if (postActivity.musicService.isPlaying()) {
            postActivity.musicService.pausePlayback();
        }
        postActivity.views.playerLayout.setVisibility(View.GONE);
    }
}
