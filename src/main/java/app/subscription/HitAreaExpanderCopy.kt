/*
 * After layout, enlarges the target's touch area once by adding an expanded delegate to a
 * composite held by the parent.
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
class HitAreaExpanderCopy(private val triggerView: View,
    private val targetView: View,
    private val extraLeft: Int,
    private val extraTop: Int,
    private val extraRight: Int,
    private val extraBottom: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Detaching before doing any work makes the listener act a single time.
        this.triggerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val hitRect = Rect()
        // The rectangle is in the parent's coordinates, which is what the parent's delegates work
        // in, and it is empty until layout.
        this.targetView.getHitRect(hitRect)

        // Subtracting from left and top and adding to right and bottom grows it outward: 10 on
        // each side turns (0,0,40,40) into (-10,-10,50,50).
        hitRect.left -= extraLeft
        hitRect.top -= extraTop
        hitRect.right += extraRight
        hitRect.bottom += extraBottom

        val parent = this.targetView.parent as View
        val parentTouchDelegate = parent.touchDelegate
        if (parentTouchDelegate !is CompositeTouchDelegate) {
            val composite = CompositeTouchDelegate(parent)
            if (parentTouchDelegate != null) {
                composite.delegates.add(parentTouchDelegate)
            }

            parent.touchDelegate = composite
        }

        // The cast holds because the block above leaves a composite on the parent in every case.
        val touchDelegate = ExpandedTouchDelegate(hitRect, this.targetView)
        (parent.touchDelegate as CompositeTouchDelegate).delegates.add(touchDelegate)
    }
}
