/*
 * Suspending presenter extension that only awaits the timeout job, with no delay or lock.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun FullscreenContentPresenter.destroyDelayContinuation() { this@destroyDelayContinuation.awaitTimeoutJob() }
