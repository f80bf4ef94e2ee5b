/*
 * Abstracts how named executors are built from a thread count, a keep-alive and a pool name.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.AbstractExecutorService
import kotlin.time.Duration

internal interface ExecutorProvider {
    fun newExecutor(
        corePoolSize: Int,
        keepAlive: Duration,
        poolName: String
    ): AbstractExecutorService
}
