/*
 * Enlarges a view's tap area once layout is done: the view's hit rectangle is grown by four pixel
 * insets and registered on the parent as an ExpandedTouchDelegate. That delegate is held by a
 * CompositeTouchDelegate, so several enlarged children and any delegate the parent already had can
 * share the one parent.
 */
package app.subscription

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import touch.CompositeTouchDelegate
import touch.ExpandedTouchDelegate

// Once laid out, widens the touch area of delegateView by the given insets through its parent's touch delegate.
class TouchDelegateExpander(
    private val anchorView: View,
    private val delegateView: View,
    private val insetLeft: Int,
    private val insetTop: Int,
    private val insetRight: Int,
    private val insetBottom: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    public override fun onGlobalLayout() {
        // Unregisters first so the work happens on the first layout only; staying registered would
        // add another delegate on every layout pass.
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val hitRect = Rect()
        delegateView.getHitRect(hitRect)
        // Left and top insets are subtracted and right and bottom added, e.g. a 0,0 to 100,40 rect
        // with insets of 48 becomes -48,-48 to 148,88.
        hitRect.left -= insetLeft
        hitRect.top -= insetTop
        hitRect.right += insetRight
        hitRect.bottom += insetBottom
        // getHitRect gives the rectangle in the parent's coordinates, which is the frame the
        // parent's touch delegate receives events in.
        val parent = delegateView.parent as View
        var touchDelegate: TouchDelegate?
        val touchDelegate1 = parent.touchDelegate.also { touchDelegate = it }
        // Keep any existing delegate by wrapping it in a composite one
        if (touchDelegate !is CompositeTouchDelegate) {
            val compositeTouchDelegate = CompositeTouchDelegate(parent)
            if (touchDelegate1 != null) {
                compositeTouchDelegate.delegates.add(touchDelegate1)
            }
            parent.touchDelegate = compositeTouchDelegate
        }
        val expandedTouchDelegate = ExpandedTouchDelegate(hitRect, delegateView)
        val touchDelegate2 = parent.touchDelegate
        // The cast holds because the block above installs a composite whenever the parent lacks
        // one.
        val composite = touchDelegate2 as CompositeTouchDelegate
        composite.delegates.add(expandedTouchDelegate)
    }
}
