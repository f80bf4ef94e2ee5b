/*
 * Suspends for the flag-configured destroy delay, then takes the presenter's lock and awaits the
 * timeout job unless close already completed.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun FullscreenContentPresenter.destroyAfmaSequence() {
    delay(flags.destroyDelayMillis())

    // Because the check and the wait both run under the lock, other holders of that lock cannot
    // run between them.
    getLock().withLock {
        if (!isCloseCompleted()) {
            awaitTimeoutJob()
        }
    }
}
