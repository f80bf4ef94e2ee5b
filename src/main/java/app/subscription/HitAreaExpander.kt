/*
 * Runs once after the first layout. It reads the target's hit rectangle in parent coordinates,
 * grows it and adds it to the parent's delegate list.
 */
package app.subscription

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import touch.CompositeTouchDelegate
import touch.ExpandedTouchDelegate

/**
 * Once laid out, widens the touch area of [targetView] by the given amounts
 * through a composite touch delegate on its parent.
 */
class HitAreaExpander(private val triggerView: View,
    private val targetView: View,
    private val extraLeft: Int,
    private val extraTop: Int,
    private val extraRight: Int,
    private val extraBottom: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first keeps later layout passes from adding more delegates.
        this.triggerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val hitRect = Rect()
        // Before layout this rectangle is empty, so the work waits for it.
        this.targetView.getHitRect(hitRect)

        // Example: extras of 16 turn (100,200,180,260) into (84,184,196,276).
        hitRect.left -= extraLeft
        hitRect.top -= extraTop
        hitRect.right += extraRight
        hitRect.bottom += extraBottom

        val parent = this.targetView.parent as View
        val parentTouchDelegate = parent.touchDelegate
        // Reusing an existing composite lets several children share one parent. A plain delegate
        // already on the parent is kept by moving it into the new composite.
        if (parentTouchDelegate !is CompositeTouchDelegate) {
            val composite = CompositeTouchDelegate(parent)
            if (parentTouchDelegate != null) {
                composite.delegates.add(parentTouchDelegate)
            }

            parent.touchDelegate = composite
        }

        val touchDelegate = ExpandedTouchDelegate(hitRect, this.targetView)
        (parent.touchDelegate as CompositeTouchDelegate).delegates.add(touchDelegate)
    }
}
