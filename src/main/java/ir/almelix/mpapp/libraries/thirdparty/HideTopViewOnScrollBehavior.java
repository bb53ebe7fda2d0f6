/*
 * Slides a view upward out of place while nested content scrolls forward, and back into place when
 * it scrolls backward, by animating translationY. Layout records how far the view has to travel,
 * and only purely vertical nested scrolls are accepted. Each scroll event compares its direction
 * with visibilityState, so an animation starts only when the direction changes, and any animation
 * still running is cancelled first.
 */
package ir.almelix.mpapp.libraries.thirdparty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.VisibilityListener;

import com.google.android.material.animation.AnimationUtils;

public class HideTopViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public HideTopViewOnScrollBehavior() {
    }

    public HideTopViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Distance to slide when hiding, refreshed on every layout. It is 0 before the first layout,
     * so hiding at that point moves nothing.
     */
    public int topViewHeight = 0;
    /**
     * 1 while shown (translation 0), 2 while hidden or hiding.
     */
    public int visibilityState = 1;
    public ViewPropertyAnimator currentAnimator;

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // A 56 px tall view with an 8 px top margin gives 64, so hiding moves it up by its own
        // height plus that margin.
        topViewHeight = child.getMeasuredHeight() + layoutParams.topMargin;
        // Returning false leaves the child's positioning to CoordinatorLayout's default layout.
        return false;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        if (dyConsumed > 0) {
            if (visibilityState != 2) {
                if (currentAnimator != null) {
                    // The old animator is cancelled first so that two animations never drive
                    // translationY at once.
                    currentAnimator.cancel();
                    child.clearAnimation();
                }
                visibilityState = 2;
                int y = -topViewHeight;
                currentAnimator = child.animate()
                        .translationY(y)
                        .setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR)
                        .setDuration(225)
                        .setListener(new VisibilityListener(this));
            }
        } else if (dyConsumed < 0) {
            if (visibilityState != 1) {
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                    child.clearAnimation();
                }
                visibilityState = 1;
                currentAnimator = child.animate()
                        .translationY(0)
                        .setInterpolator(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR)
                        .setDuration(175)
                        .setListener(new VisibilityListener(this));
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Exact equality means a scroll that reports both axes is declined.
        return axes == ViewGroup.SCROLL_AXIS_VERTICAL;
    }
}
