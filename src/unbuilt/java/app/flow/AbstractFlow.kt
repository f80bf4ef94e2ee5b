/*
 * Wraps each collector in a qe.p_2 tied to the caller's coroutine context and passes it to
 * collectFlow, releasing it in finally even when collection throws.
 */
package app.flow

import kotlin.coroutines.coroutineContext

internal abstract class AbstractFlow<T : Any> : pe.d_2<T> {
    override suspend fun collect(collector: pe.e_2<T>) {
        val safeCollector = qe.p_2(collector, coroutineContext)
        return try {
            collectFlow(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectFlow(collector: qe.p_2<T>)
}
