/*
 * Runs each store access while holding a permit from the semaphore, which by default allows
 * Int.MAX_VALUE callers at once.
 */
package store

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import serialization.Serializer

class ConcurrentAccessor @JvmOverloads constructor(
    private val store: SharedStore,
    private val serializer: Serializer,
    private val channel: Semaphore = Semaphore(Int.MAX_VALUE),
    private val policy: PurchaseSession = PurchaseSession.RESPECT_PERFORMANCE,
) : StoreAccessor {
    override suspend operator fun invoke(): StoreValue = channel.withPermit {
        // Cancelling the calling coroutine interrupts the blocking access.
        runInterruptible {
            access()
        }
    }
}
