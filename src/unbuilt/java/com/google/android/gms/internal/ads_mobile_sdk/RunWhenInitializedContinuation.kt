package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Suspends until the SDK's initialization job has completed, then runs [block].
 */
internal suspend fun runWhenInitializedContinuation(
  initializer: InternalMobileAds,
  block: suspend () -> Unit,
) {
  // Returns once the job completes for any reason, including failure or cancellation.
  initializer.initializationJob().join()
  block()
}
