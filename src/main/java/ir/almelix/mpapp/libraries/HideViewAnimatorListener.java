/*
 * Animator listener that, when the animation finishes, hides the target layout and sets the
 * coordinator layout's elevation to the pixel value of 0 dp. Only the end event is handled; the
 * other callbacks keep the adapter's empty defaults.
 */
package ir.almelix.mpapp.libraries;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final View hideTarget;
    public final View elevatedView;

    public HideViewAnimatorListener(LinearLayout hideTarget, CoordinatorLayout elevatedView) {
        this.hideTarget = hideTarget;
        this.elevatedView = elevatedView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        hideTarget.setVisibility(View.GONE);
        elevatedView.setElevation(AppUtil.dpToPx(0));
    }
}
