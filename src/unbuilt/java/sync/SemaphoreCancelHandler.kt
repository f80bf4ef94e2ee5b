/*
 * Cancellation callback that ignores its cause and unlocks the lock for the continuation's owner;
 * for any index other than 0 it first writes that owner into the lock through ownerUpdater.
 */
package sync

import kotlin.jvm.internal.Lambda

class SemaphoreCancelHandler(
    private val semaphore: MutexLock,
    private val continuation: OwnerContinuation,
    private val index: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (index) {
            0 -> semaphore.unlock(continuation.owner)
            else -> {
                MutexLock.ownerUpdater.set(semaphore, continuation.owner)
                semaphore.unlock(continuation.owner)
            }
        }
    }
}
