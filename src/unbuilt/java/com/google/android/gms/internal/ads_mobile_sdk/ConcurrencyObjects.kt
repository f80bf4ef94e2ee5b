/*
 * Owns two shared thread pools, background and load, built through DefaultExecutorFactory and
 * exposed as Guava ListeningExecutorServices. Their starting sizes come from the processor count,
 * clamped to 2..10 for background and 2..5 for load. applyFlags later resizes both pools and
 * resets their keep-alive from Flags.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.common.util.concurrent.ListeningExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ConcurrencyObjects {

    companion object {
        private val provider: ExecutorProvider = DefaultExecutorFactory

        /**
         * Starting keep-alive for both pools, which applyFlags replaces with the flag value.
         */
        private val timeout = 10.toDuration(DurationUnit.SECONDS)
    }


    // BG
    private val bgPool = provider.newExecutor(
        max(2, min(10, Runtime.getRuntime().availableProcessors())),
        timeout,
        "BG"
    )
    /**
     * backgroundExecutor and backgroundExecutorAlias both return this same wrapper.
     */
    private val bgListening = ListeningExecutorWrapper(bgPool)
    private val bgListeningAlias: ListeningExecutorService = bgListening
    val backgroundExecutor: ListeningExecutorService
        get() = bgListening
    val backgroundExecutorAlias: ListeningExecutorService
        get() = bgListeningAlias


    // LOAD
    private val loadPool = provider.newExecutor(
        max(2, min(5, Runtime.getRuntime().availableProcessors())),
        timeout,
        "Load"
    )
    private val loadListening = ListeningExecutorWrapper(loadPool)
    val loadExecutor: ListeningExecutorService
        get() = loadListening

    /**
     * The casts succeed because DefaultExecutorFactory returns ThreadPoolExecutor instances, so
     * changing the provider to return another type would break them.
     */
    fun applyFlags(flags: Flags) {
        (loadPool as ThreadPoolExecutor).setKeepAliveTime(
            flags.keepAliveMillis().inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        )
        // Clamped to at least 2 and at most the processor count. For example, a flag of 8 on a
        // 4-core device gives 4, and a flag of 1 gives 2.
        val loadThreads =
            max(2, min(flags.loadMaxThreads(), Runtime.getRuntime().availableProcessors()))
        // ThreadPoolExecutor rejects a maximum below the core size and, on newer Java, a core
        // above the maximum. So when growing, the maximum is raised first, and when shrinking, the
        // core is lowered first.
        if (loadThreads > loadPool.maximumPoolSize) {
            loadPool.maximumPoolSize = loadThreads
            loadPool.corePoolSize = loadThreads
        } else {
            loadPool.corePoolSize = loadThreads
            loadPool.maximumPoolSize = loadThreads
        }

        (bgPool as ThreadPoolExecutor).setKeepAliveTime(
            flags.keepAliveMillis().inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        )
        // Uses the same clamping and resize order as the load pool, driven by the background flag.
        val bgThreads = max(2, min(flags.bgMaxThreads(), Runtime.getRuntime().availableProcessors()))
        if (bgThreads > bgPool.maximumPoolSize) {
            bgPool.maximumPoolSize = bgThreads
            bgPool.corePoolSize = bgThreads
        } else {
            bgPool.corePoolSize = bgThreads
            bgPool.maximumPoolSize = bgThreads
        }
    }
}
