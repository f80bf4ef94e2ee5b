package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * A wrapper for [kotlinx.coroutines.TimeoutCancellationException]. This wrapper keeps the
 * exception a [CancellationException] with the same message and exposes the original [Throwable]
 * through [unwrap].
 */
internal class TimeoutCancelException(
  private val timeoutException: TimeoutCancellationException,
) : CancellationException(timeoutException.message), ThrowableWrapper {
  /**
   * This class is not a TimeoutCancellationException, so type checks for a timeout must use the
   * unwrapped value.
   */
  override fun unwrap(): Throwable {
    return timeoutException
  }
}
