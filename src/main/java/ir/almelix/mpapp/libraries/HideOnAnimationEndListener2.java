/*
 * Animation listener that hides its layout with GONE when the animation ends, because a view
 * Animation alone leaves the view's visibility unchanged; start and repeat events do nothing here.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public final class HideOnAnimationEndListener2 implements Animation.AnimationListener {
    public final View hideTarget;

    public HideOnAnimationEndListener2(LinearLayout hideTarget) {
        this.hideTarget = hideTarget;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        hideTarget.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // ignored
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // ignored
    }
}
