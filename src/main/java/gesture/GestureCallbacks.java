/*
 * Each detector callback forwards to the listener. The touch-down point and the scrolling flag are
 * kept on the listener itself, so onDown must run first for onScroll's offsets to be right.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.views.GestureTouchListener;

/**
 * Turns GestureDetector callbacks into the hooks of a GestureTouchListener. A scroll goes to zoom
 * when it is mostly horizontal and to exposure otherwise, measured from where the gesture started.
 */
public final class GestureCallbacks extends GestureDetector.SimpleOnGestureListener {
    private final GestureTouchListener listener;

    public GestureCallbacks(GestureTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Truncated to whole pixels. onScroll measures total travel from this point, not the
        // per-event distance arguments.
        listener.startX = (int) e.getX();
        listener.startY = (int) e.getY();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onTap(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listener.onDoubleTap();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        listener.onLongPress();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // onScrollStarted fires only on the first scroll event that finds scrolling false; this
        // class never resets the flag.
        if (!listener.scrolling) {
            listener.scrolling = true;
            listener.onScrollStarted();
        }
        float dx = e2.getX() - listener.startX;
        // Flipped so an upward drag is positive. For example, a start at (100, 500) and a move to
        // (130, 380) give dx 30 and dy 120, so exposure gets 120.
        float dy = listener.startY - e2.getY();
        // On a tie, with equal magnitudes, the scroll goes to exposure.
        if (Math.abs(dx) > Math.abs(dy)) {
            listener.onZoomScroll(dx);
        } else {
            listener.onExposureScroll(dy);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only the horizontal velocity is forwarded; the vertical one is dropped.
        listener.onFlingX(velocityX);
        return true;
    }
}
