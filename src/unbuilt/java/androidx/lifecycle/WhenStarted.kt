package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] through [whenStateAtLeast] with [Lifecycle.State.STARTED] on the main dispatcher,
 * using the lifecycle of this scope.
 *
 * @see whenStateAtLeast
 */
suspend fun LifecycleCoroutineScope.whenStarted(block: suspend CoroutineScope.() -> Unit) {
    // The lifecycle is read here, before switching context, so the block is tied to this scope's
    // lifecycle.
    val lifecycle = this.lifecycle
    // The immediate dispatcher skips a redispatch when the caller is already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        whenStateAtLeast(lifecycle, Lifecycle.State.STARTED, block)
    }
}
