/*
 * Feeds every touch to a scale detector and a gesture detector, then runs a small state machine. A
 * second finger going down starts a zoom. Moves with two fingers shift the image by how far their
 * midpoint has travelled. A finger lifting, or a cancel, ends the zoom through endZoom. Meanwhile
 * onScale sets the scale. While the return animation runs, every event is swallowed until
 * ScaleListener clears animating. The fields used here must be set before the first touch, and
 * startPoint, lastPoint and targetSize are filled in place, so they must not be null.
 */
package zoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Pinch-to-zoom on a post image: two fingers scale and move the image, and it returns to its place
 * when they lift. State 0 is idle, 1 is zooming.
 */
public final class ImageZoomTouchListener implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {
    public int state;
    public float scaleFactor;
    public PointF startPoint;
    public PointF lastPoint;
    public Point targetSize;
    public boolean animating;
    public ScaleListener scaleListener;
    public ZoomConfig config;
    public View target;
    public ZoomSettings settings;
    public Interpolator interpolator;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (animating) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2 && state == 0) {
            state = 1;
            midPoint(event, startPoint);
            targetSize.set(target.getWidth(), target.getHeight());
            // Stops a scrolling parent from taking over the gesture once two fingers are down.
            view.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE && state == 1 && event.getPointerCount() >= 2) {
            midPoint(event, lastPoint);
            // The translation is the midpoint's offset from where the pinch began. For example, a
            // start of (100, 200) and a midpoint now at (130, 180) move the image 30 right and 20
            // up.
            target.setTranslationX(lastPoint.x - startPoint.x);
            target.setTranslationY(lastPoint.y - startPoint.y);
        } else if (state == 1 && (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)) {
            // Any lifted finger ends the zoom, even when two or more fingers remain.
            endZoom();
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The running product is clamped to the range 1 to 5. A scale of 4 times a step of 1.5
        // gives 6, which is held at 5; 1 times 0.8 stays at 1, so the image never shrinks below
        // its own size.
        scaleFactor = Math.max(1.0f, Math.min(scaleFactor * detector.getScaleFactor(), 5.0f));
        target.setScaleX(scaleFactor);
        target.setScaleY(scaleFactor);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private void endZoom() {
        state = 0;
        scaleFactor = 1.0f;
        if (settings.enabled) {
            animating = true;
            target.animate().scaleX(1.0f).scaleY(1.0f).translationX(0).translationY(0)
                    .setInterpolator(interpolator).setListener(scaleListener).start();
        } else {
            target.setScaleX(1.0f);
            target.setScaleY(1.0f);
            target.setTranslationX(0);
            target.setTranslationY(0);
        }
    }

    private static void midPoint(MotionEvent event, PointF point) {
        // Uses only pointers 0 and 1, so a third finger does not move the midpoint.
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * A single tap still reaches the image's own click listener.
     */
    public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public final ImageZoomTouchListener owner;

        public GestureListener(ImageZoomTouchListener owner) {
            this.owner = owner;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            owner.target.performClick();
            return true;
        }
    }

    /**
     * Ends the return animation, after which a new pinch is accepted.
     */
    public static final class ScaleListener extends AnimatorListenerAdapter {
        public final ImageZoomTouchListener owner;

        public ScaleListener(ImageZoomTouchListener owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            owner.animating = false;
        }
    }
}
