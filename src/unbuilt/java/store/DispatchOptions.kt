/*
 * A dispatch key holding a purchase policy and a semaphore sized by maxParallel, four by default.
 */
package store

import kotlinx.coroutines.sync.Semaphore

class DispatchOptions @JvmOverloads constructor(
    maxParallel: Int = DEFAULT_MAX_PARALLEL,
    val policy: PurchaseSession = PurchaseSession.RESPECT_PERFORMANCE,
) : DispatchKey {
    val channel = Semaphore(maxParallel)

    /**
     * Every DispatchOptions instance equals every other, whatever its limit or policy.
     */
    override fun equals(other: Any?): Boolean = other is DispatchOptions

    override fun hashCode(): Int = DispatchOptions::class.java.hashCode()

    private companion object {
        const val DEFAULT_MAX_PARALLEL = 4
    }
}
