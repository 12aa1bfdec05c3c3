/*
 * Turns raw touch events on a view into four directional swipes and single taps, delivered through
 * abstract hooks that a subclass implements. onTouch passes every event to a gesture detector. The
 * detector's inner listener claims each down event and, on a fling, picks the dominant axis and
 * checks both distance and speed against thresholds. The distance threshold comes from a dimension
 * resource, falling back to 100 pixels, and the velocity threshold is copied from it once at
 * construction.
 */
package ua.fenvevia.a2048.game;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.R;

public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Minimum travel in pixels along the dominant axis. It can be changed through the setter,
     * which leaves the velocity threshold unchanged.
     */
    public float swipeThreshold;
    /**
     * Minimum fling speed in pixels per second, fixed at construction to the same number as the
     * initial distance threshold.
     */
    public final float swipeVelocityThreshold;
    public final GestureDetector gestureDetector;

    public final float getSwipeThreshold() {
        return this.swipeThreshold;
    }

    public final void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public final float getSwipeVelocityThreshold() {
        return this.swipeVelocityThreshold;
    }

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    public abstract void onSwipeTop();

    public abstract void onSwipeBottom();

    public abstract void onSingleTap(@Nullable MotionEvent event);

    @Override
    public boolean onTouch(@NotNull View v, @NotNull MotionEvent event) {
        // Returning the detector's result matters: for the down event it is true via onDown, so
        // the view keeps receiving the rest of the gesture.
        return this.gestureDetector.onTouchEvent(event);
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(@NotNull MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float velocityX,
                               float velocityY) {

            boolean result = false;
            try {

                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Ties go to the vertical branch. Example: with diffX -150, diffY 40, velocityX
                // -800 and a threshold of 100, both checks pass and onSwipeLeft is called.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > OnSwipeTouchListener.this.getSwipeThreshold() && Math.abs(velocityX) > OnSwipeTouchListener.this.getSwipeVelocityThreshold()) {

                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > OnSwipeTouchListener.this.getSwipeThreshold() && Math.abs(velocityY) > OnSwipeTouchListener.this.getSwipeVelocityThreshold()) {

                    if (diffY > 0) {
                        onSwipeBottom();
                    } else {
                        OnSwipeTouchListener.this.onSwipeTop();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return result;
        }

        @Override
        public boolean onSingleTapConfirmed(@Nullable MotionEvent e) {

            OnSwipeTouchListener.this.onSingleTap(e);
            // Fires only once the detector has ruled out a double tap, so single taps arrive after
            // a short delay.
            return super.onSingleTapConfirmed(e);
        }
    }

    public OnSwipeTouchListener(@Nullable Context ctx) {
        // Fallback used when there is no context or no resources. getDimension returns the
        // resource already converted to pixels.
        float swipeThreshold = 100.0f;
        if (ctx != null) {

            Resources resources = ctx.getResources();
            if (resources != null) {

                swipeThreshold = resources.getDimension(R.dimen.swipe_threshold);
            }
        }

        this.swipeThreshold = swipeThreshold;
        this.swipeVelocityThreshold = swipeThreshold;
        this.gestureDetector = new GestureDetector(ctx, new GestureListener());
    }
}
