/*
 * Supplies the default ExecutorProvider as a singleton that builds fixed-size thread pools whose
 * threads are named after the pool.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit

internal object DefaultExecutorFactory : ExecutorProvider {
    override fun newExecutor(
        corePoolSize: Int,
        keepAlive: Duration,
        poolName: String
    ): AbstractExecutorService {
        // Core and maximum sizes are equal, so the pool stays fixed and the unbounded queue holds
        // extra tasks. Keep-alive is cut to whole seconds, so 1500 ms becomes 1 s.
        return ThreadPoolExecutor(
            corePoolSize,
            corePoolSize,
            keepAlive.toLong(DurationUnit.SECONDS),
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            NamedThreadFactory(poolName)
        )
    }
}
