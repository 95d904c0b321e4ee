/*
 * Turns the touches an activity forwards through onTouchEvent into swipe directions and double
 * taps. The GestureDetector built around this object calls back onFling or onDoubleTap, and each
 * of those reports one result to the SimpleGestureListener given at construction.
 */
package com.dratero.moby_dick_sqebooksq;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Watches the touches an activity dispatches and reports flings as swipes and double taps to its
 * listener. It only observes: the activity's normal dispatch still gets every event.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

    /**
     * Direction codes handed to onSwipe; SWIPE_UP to SWIPE_RIGHT are 1 to 4.
     */
    public static final int SWIPE_UP = 1;
    public static final int SWIPE_DOWN = 2;
    public static final int SWIPE_LEFT = 3;
    public static final int SWIPE_RIGHT = 4;

    private final GestureDetector detector;
    private final SimpleGestureListener listener;

    public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
        // The detector gets this object as its listener, so its fling and double-tap callbacks
        // arrive in the overrides below; it only sees events the activity passes to onTouchEvent.
        this.detector = new GestureDetector(context, this);
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // The larger axis wins, and a tie counts as vertical; screen y grows downward. For
        // example, dx = 120 and dy = -30 gives SWIPE_RIGHT, and dx = 10 and dy = 10 gives
        // SWIPE_DOWN.
        if (Math.abs(dx) > Math.abs(dy)) {
            listener.onSwipe(dx > 0 ? SWIPE_RIGHT : SWIPE_LEFT);
        } else {
            listener.onSwipe(dy > 0 ? SWIPE_DOWN : SWIPE_UP);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        listener.onDoubleTap();
        return true;
    }

    public interface SimpleGestureListener {
        void onSwipe(int direction);

        void onDoubleTap();
    }
}
