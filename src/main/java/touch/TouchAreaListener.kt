package touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Waits for view's first layout, then gives viewUnder a touch delegate that grows view's hit rect
 * by dimension on every side.
 */
class TouchAreaListener(private val view: View, private val viewUnder: View, private val dimension: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val rect = Rect()
        view.getHitRect(rect)
        rect.inset(-dimension, -dimension)
        viewUnder.touchDelegate = TouchDelegate(rect, view)
    }
}
