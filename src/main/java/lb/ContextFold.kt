/*
 * Supplies the two fold steps used by CombinedContext: NAMES joins element descriptions into text
 * for toString, and MERGE adds one element to a context for plus.
 */
package lb

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextFold private constructor(private val kind: Int) :
    Function2<Any, CoroutineContext.Element, Any> {
    override fun invoke(p1: Any, p2: CoroutineContext.Element): Any {
        if (kind == 0) {
            // Joins the element descriptions with ", "
            val acc = p1 as String
            val element = p2
            return if (acc.length == 0) {
                element.toString()
            } else {
                "$acc, $element"
            }
        } else {
            // Adds the element, keeping the continuation interceptor last
            val combined = p1 as CoroutineContext
            val element = p2
            // Removing the same key first lets the new element replace an older one.
            var removed = combined.minusKey(element.key)
            // Nothing else remains, so the element alone becomes the context.
            if (removed === EmptyCoroutineContext) return element
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                return CombinedContext(removed, element)
            } else {
                removed = removed.minusKey(ContinuationInterceptor)
                if (removed === EmptyCoroutineContext) return CombinedContext(element, interceptor)
                // Re-attaching the interceptor outermost keeps it last, so adding B to [A, I]
                // gives [A, B, I].
                return CombinedContext(CombinedContext(removed, element), interceptor)
            }
        }
    }

    companion object {
        val NAMES = ContextFold(0)
        val MERGE = ContextFold(1)
    }
}
