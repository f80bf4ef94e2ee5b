/*
 * Implements a coroutine context as a chain of nodes, each pairing one element with the context to
 * its left, so [A, B, C] is stored as CombinedContext(CombinedContext(A, B), C). Lookups walk from
 * the outermost node inward, and fold visits elements innermost first. plus hands merging to
 * ContextFold.MERGE, and toString uses ContextFold.NAMES. Equality and hashing ignore element
 * order.
 */
package lb

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CombinedContext) {
                // Contexts with a different number of elements cannot be equal
                var otherSize = 2
                // Each node holds one element and the innermost left is one more, so counting
                // starts at 2 and each nested node adds one; [A, B, C] counts 3.
                var otherCur: CombinedContext = other
                while (true) {
                    otherCur = otherCur.left as? CombinedContext ?: break
                    otherSize++
                }
                var size = 2
                var cur: CombinedContext = this
                while (true) {
                    cur = cur.left as? CombinedContext ?: break
                    size++
                }
                if (otherSize != size) {
                    return false
                }
                // Every element of this context must be found in the other one
                cur = this
                while (true) {
                    val element = cur.element
                    if (other.get(element.key) != element) {
                        return false
                    }
                    val next = cur.left
                    if (next !is CombinedContext) {
                        // The innermost left is taken to be a single element, because minusKey and
                        // ContextFold.MERGE never wrap EmptyCoroutineContext.
                        val last = next as CoroutineContext.Element
                        return other.get(last.key) == last
                    }
                    cur = next
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding the left side first makes elements arrive innermost first, so [A, B] yields
        // operation(operation(initial, A), B).
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            val element = cur.element.get(key)
            if (element != null) {
                return element
            }
            val next = cur.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            cur = next
        }
    }

    override fun hashCode(): Int {
        // Adding the hashes recursively sums every element's hash, so contexts holding the same
        // elements in any order share a hash.
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val element2 = element.get(key)
        if (element2 != null) {
            // Dropping this node removes the match; deeper nodes are not searched because MERGE
            // keeps one element per key.
            return left
        }
        val newLeft = left.minusKey(key)
        if (newLeft === left) {
            return this
        }
        return when {
            // When only one other element remains, that element is returned alone rather than
            // wrapped around an empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) {
            return this
        }
        return context.fold<Any>(this, ContextFold.MERGE) as CoroutineContext
    }

    override fun toString(): String {
        return "[" + (fold<Any>("", ContextFold.NAMES) as String) + "]"
    }
}
