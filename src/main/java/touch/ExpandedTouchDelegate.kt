/*
 * Forwards touches that start inside an enlarged hit rectangle to a smaller delegate view, and
 * moves each forwarded event onto the edge of that view. A down event inside bounds sets
 * delegateTargeted. Later pointer, move, up and cancel events follow that flag until a cancel
 * clears it. For an event still within the slop area, the view's rect is built in its parent's
 * coordinates and an edge is picked from the touch direction. The line from the touch to the
 * view's center is then intersected with that edge. Events beyond the slop area are moved outside
 * the view instead.
 */
package touch

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

class ExpandedTouchDelegate(val bounds: Rect, val delegateView: View) : TouchDelegate(bounds, delegateView) {
    /**
     * Set on each down and cleared only by cancel; an up leaves it set until the next down
     * overwrites it.
     */
    var delegateTargeted = false
    val touchSlop = ViewConfiguration.get(delegateView.context).scaledTouchSlop
    /**
     * The bounds grown by the touch slop on every side; for example, a slop of 8 turns 0,0,100,40
     * into -8,-8,108,48.
     */
    val slopBounds = Rect(bounds).apply { inset(-touchSlop, -touchSlop) }
    val delegateRect = Rect()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var sendToDelegate = false
        var hit = true
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                sendToDelegate = bounds.contains(x, y)
                this.delegateTargeted = sendToDelegate
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                sendToDelegate = this.delegateTargeted
                // A targeted gesture that drifts past the slop area is still forwarded, but not as
                // a hit.
                if (sendToDelegate && !slopBounds.contains(x, y)) hit = false
            }
            MotionEvent.ACTION_CANCEL -> {
                sendToDelegate = this.delegateTargeted
                this.delegateTargeted = false
            }
        }
        return if (sendToDelegate) {
            val view = delegateView
            if (hit) {
                val tempRect = delegateRect
                tempRect.setEmpty()
                // Offsetting an empty rect yields the view's top-left in parent coordinates, and
                // width and height then give right and bottom.
                val parent = view.parent as ViewGroup
                parent.offsetDescendantRectToMyCoords(view, tempRect)
                val top = tempRect.top
                tempRect.bottom = view.height + top
                val left = tempRect.left
                tempRect.right = view.width + left
                val deltaY = (tempRect.top - y).toFloat()
                val deltaX = tempRect.left - x
                // Ratio of the vertical to the horizontal distance from the touch to the rect's
                // top-left corner; a deltaX of zero gives an infinite or NaN float.
                val atan = deltaY / deltaX
                val horizontalOffset = tempRect.width() * atan / 2
                val verticalOffset = (tempRect.height() / 2) / atan
                val halfHeight = tempRect.height() / 2.0f
                val halfWidth = tempRect.width() / 2.0f
                val point = Point(0, 0)
                val width = Point(tempRect.right, 0)
                val bottomRight = Point(tempRect.right, tempRect.bottom)
                val bottomLeft = Point(0, tempRect.bottom)
                var edge = Pair(Point(), Point())
                // If the offset fits within half the height, the touch is placed left or right of
                // the view; otherwise it is tested against top and bottom. If the touch shares
                // that left or top coordinate, or neither test holds, edge stays two zero points.
                if (-halfHeight <= horizontalOffset && horizontalOffset <= halfHeight) {
                    val edgeLeft = tempRect.left
                    if (edgeLeft < x) {
                        edge = Pair(width, bottomRight)
                    } else if (edgeLeft > x) {
                        edge = Pair(point, bottomLeft)
                    }
                } else if (-halfWidth <= verticalOffset && verticalOffset <= halfWidth) {
                    val edgeTop = tempRect.top
                    if (edgeTop < y) {
                        edge = Pair(bottomLeft, bottomRight)
                    } else if (edgeTop > y) {
                        edge = Pair(point, width)
                    }
                }
                // Intersect the line from the touch point to the view's center with the chosen edge.
                val lineA = y - tempRect.centerY()
                val lineB = tempRect.centerX() - x
                val lineC = tempRect.centerY() * x - tempRect.centerX() * y
                val start = edge.first
                val end = edge.second
                val edgeA = start.y - end.y
                val edgeB = end.x - start.x
                val edgeC = start.x * end.y - end.x * start.y
                // Cramer's rule with integer division. Parallel lines or a zero edge divide by
                // zero, and runCatching then falls back to the center. Example: for rect
                // 100,100,150,150 and touch 200,110, the edge x=150 is chosen and the intersection
                // is 150,120.
                val intersectY = runCatching {
                    (edgeA * lineC - lineA * edgeC) / (lineA * edgeB - edgeA * lineB)
                }.getOrDefault(tempRect.centerY())
                val rectTop = tempRect.top
                // Only Y is kept at or below the top; X is not clamped.
                val clampedY = if (intersectY < rectTop) rectTop else intersectY
                val intersectX = runCatching {
                    (edgeC * lineB - lineC * edgeB) / (lineA * edgeB - edgeA * lineB)
                }.getOrDefault(tempRect.centerX())
                val rectLeft = tempRect.left
                val pointF =
                    PointF(intersectX.toFloat() - rectLeft, clampedY.toFloat() - tempRect.top)
                event.setLocation(pointF.x, pointF.y)
            } else {
                // Twice the slop to the negative side on both axes, which lies outside the view.
                val outside = -touchSlop * 2.0f
                event.setLocation(outside, outside)
            }
            // The view's dispatch result becomes this delegate's result, and untargeted events
            // return false.
            view.dispatchTouchEvent(event)
        } else false
    }
}
