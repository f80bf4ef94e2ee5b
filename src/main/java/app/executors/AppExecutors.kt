package app.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Shared executors of the app.
 */
object AppExecutors {
    /** One background thread; tasks run in the order they are given. */
    @JvmField
    val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()
}
