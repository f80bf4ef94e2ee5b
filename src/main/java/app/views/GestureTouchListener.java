package app.views;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import gesture.GestureCallbacks;

/**
 * Base touch listener whose callbacks are all empty; subclasses override the ones they need. While
 * disabled, every event goes unconsumed.
 */
public class GestureTouchListener implements View.OnTouchListener {
    public boolean disabled;
    public final GestureDetector gestureDetector;
    public int pointerCount;
    public int startX;
    public int startY;
    /** Set by the first scroll of a gesture, cleared when the finger lifts. */
    public boolean scrolling;

    public GestureTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureCallbacks(this));
    }

    public void onDoubleTap() {
    }

    public void onFlingX(float f) {
    }

    public void onLongPress() {
    }

    /** First scroll of a gesture; the scroll hooks below follow. */
    public void onScrollStarted() {
    }

    /** Vertical scroll; delta is the upward distance from the gesture start. */
    public void onExposureScroll(float delta) {
    }

    /** Horizontal scroll; delta is the distance to the right of the gesture start. */
    public void onZoomScroll(float delta) {
    }

    /** The finger lifted after a scroll. */
    public void onScrollFinished() {
    }

    public void onTap(float x, float y) {
    }

    public void onTouchUp() {
        if (scrolling) {
            scrolling = false;
            onScrollFinished();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.disabled) {
            return false;
        }
        this.pointerCount = motionEvent.getPointerCount();
        // onTouchUp fires for ACTION_UP even on multi-pointer events.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            onTouchUp();
        }
        // Only single-pointer events reach the detector. Multi-finger events give no gestures and
        // are not consumed.
        if (this.pointerCount == 1) {
            return this.gestureDetector.onTouchEvent(motionEvent);
        }
        return false;
    }
}
