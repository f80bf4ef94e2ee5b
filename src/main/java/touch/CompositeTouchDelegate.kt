package touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * Lets one parent view hold several touch delegates. Each delegate sees the event at its original
 * location; the event counts as handled when any of them handles it.
 */
class CompositeTouchDelegate(view: View) : TouchDelegate(Rect(), view) {
    val delegates = mutableListOf<TouchDelegate>()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        var handled = false
        for (delegate in delegates) {
            event.setLocation(x, y)
            handled = delegate.onTouchEvent(event) || handled
        }
        return handled
    }
}
