/*
 * A TypeEvaluator whose type picks the value kind: 0 interpolates the four edges of two Rects, and
 * any other value interpolates arrays of PathNode parameters. cachedPathData holds the object that
 * is returned, so successive calls can hand back the same instance with new values.
 */
package animation

import android.animation.TypeEvaluator
import android.graphics.Rect
import pathdata.PathNode

/**
 * Evaluates either [Rect] values or path data, reusing the cached result object when one is present.
 */

class RectPathEvaluator(val type: Int) : TypeEvaluator<Any> {
    var cachedPathData: Any? = null

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
        when (type) {
            0 -> {
                startValue as Rect
                endValue as Rect
                // Each edge moves linearly and the offset is truncated toward zero, so left 0 to
                // 100 at fraction 0.25 gives 25.
                val l1 = startValue.left + ((endValue.left - startValue.left) * fraction).toInt()
                val t1 = startValue.top + ((endValue.top - startValue.top) * fraction).toInt()
                val r1 = startValue.right + ((endValue.right - startValue.right) * fraction).toInt()
                val b1 = startValue.bottom + ((endValue.bottom - startValue.bottom) * fraction).toInt()

                // A non-null cache is overwritten in place and returned; otherwise a new Rect is
                // allocated.
                val currentRect = cachedPathData as Rect?
                return if (currentRect == null) {
                    Rect(l1, t1, r1, b1)
                } else {
                    currentRect.set(l1, t1, r1, b1)
                    currentRect
                }
            }
            else -> {
                startValue as Array<PathNode>
                endValue as Array<PathNode>
                // When this check on the two arrays fails, IllegalArgumentException is thrown
                // instead.
                if (kotlin.jvm.internal.m_2.f(startValue, endValue)) {
                    if (!kotlin.jvm.internal.m_2.f(cachedPathData as Array<PathNode>?, startValue)) {
                        cachedPathData = kotlin.jvm.internal.m_2.r(startValue)
                    }
                    val myPathData = cachedPathData as Array<PathNode>
                    for (i in startValue.indices) {
                        val currentPath = myPathData[i]
                        val current = startValue[i]
                        val target = endValue[i]
                        // Each node takes its type from the start value, not the end value.
                        currentPath.type = current.type
                        // The loop follows the start node's parameter count, so the cached and end
                        // nodes need at least as many parameters.
                        for (j in current.params.indices) {
                            // Parameters blend linearly, so 10 to 30 at fraction 0.5 gives 10 ×
                            // 0.5 + 30 × 0.5 = 20.
                            currentPath.params[j] = current.params[j] * (1 - fraction) + target.params[j] * fraction
                        }
                    }
                    return myPathData
                } else {
                    throw IllegalArgumentException("Can't interpolate between two incompatible pathData")
                }
            }
        }
    }
}
