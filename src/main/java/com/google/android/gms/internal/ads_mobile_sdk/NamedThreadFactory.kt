/*
 * Names each new pool thread after its pool plus a running number.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(
    private val poolName: String,
) : ThreadFactory {
    private val counter = AtomicInteger(1)

    override fun newThread(runnable: Runnable): Thread {
        // getAndIncrement is atomic and starts at 1, so concurrent calls get distinct numbers: the
        // first thread of pool BG is named GMA(BG) 1 and the next GMA(BG) 2.
        val threadId = counter.getAndIncrement()
        return Thread(runnable, "GMA($poolName) $threadId")
    }
}
