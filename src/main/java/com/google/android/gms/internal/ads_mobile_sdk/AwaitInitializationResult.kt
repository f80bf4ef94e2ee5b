package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.Deferred

/**
 * A use case that waits for an adapter's initialization to complete.
 *
 * This is a functional object that returns the result of the adapter initialization.
 */
internal class AwaitInitializationResult(private val deferred: Deferred<*>) {

  /**
   * Suspends the coroutine until the adapter's initialization is complete and returns its result.
   */
  suspend operator fun invoke(): Any? {
    // If the deferred failed, await rethrows its exception; cancelling this caller stops only the
    // wait, not the deferred.
    return deferred.await()
  }
}
