/*
 * Animator listener that hides the voice player's view once an animation ends, after the
 * superclass hook has run.
 */
package ir.almelix.mpapp.libraries;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewAnimatorListener2 extends AnimatorListenerAdapter {
    public final VoicePlayer player;

    public HideViewAnimatorListener2(VoicePlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Any exception while reaching the view is ignored, and the listener then returns
        // normally.
        try {
            player.binding.playerView.setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }
}
