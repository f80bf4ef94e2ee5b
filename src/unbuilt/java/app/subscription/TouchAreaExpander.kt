/*
 * Widens the tappable area of targetView once its layout is known. On the first global layout it
 * unregisters itself, takes the target's hit rect, grows each side by its extra margin and adds an
 * ExpandedTouchDelegate for that rect to the parent. The parent's delegate is swapped for a
 * CompositeTouchDelegate, and any delegate it already had is kept inside.
 */
package app.subscription

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import touch.ExpandedTouchDelegate
import com.zenrolio.androidx.view.CompositeTouchDelegate

internal class TouchAreaExpander(
    private val anchorView: View,
    private val targetView: View,
    private val extraLeft: Int,
    private val extraTop: Int,
    private val extraRight: Int,
    private val extraBottom: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first makes the expansion run once. The listener must have been added to
        // anchorView's observer for this removal to take effect.
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val hitRect = Rect()
        targetView.getHitRect(hitRect)

        hitRect.apply {
            // Example: a hit rect of 100,100,148,148 with 16 on every side becomes 84,84,164,164,
            // in the parent's coordinates as getHitRect returns them.
            left -= extraLeft
            top -= extraTop
            right += extraRight
            bottom += extraBottom
        }

        val parent = targetView.parent as View
        var touchDelegate = parent.touchDelegate

        // A later expander on the same parent finds the composite and only appends to it, so
        // several children can each keep their own expanded area.
        if (touchDelegate !is CompositeTouchDelegate) {
            touchDelegate = CompositeTouchDelegate(parent).apply {
                val existingTouchDelegate = parent.touchDelegate
                if (existingTouchDelegate != null) {
                    delegates.add(existingTouchDelegate)
                }
            }
            parent.touchDelegate = touchDelegate
        }

        (parent.touchDelegate as CompositeTouchDelegate).delegates.add(
            ExpandedTouchDelegate(
                expandedTouchRect = hitRect,
                childView = targetView
            )
        )
    }
}
