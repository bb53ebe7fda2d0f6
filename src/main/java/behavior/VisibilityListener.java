package behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ir.almelix.mpapp.libraries.thirdparty.HideTopViewOnScrollBehavior;

/**
 * Clears the behavior's running animator once a slide in or out has ended.
 */
public final class VisibilityListener extends AnimatorListenerAdapter {
    public final HideTopViewOnScrollBehavior<?> behavior;

    public VisibilityListener(HideTopViewOnScrollBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator calls onAnimationEnd after a cancel too, so a slide that is interrupted also
        // leaves the field null.
        behavior.currentAnimator = null;
    }
}
