package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.CancellationException

/**
 * Wraps a [CancellationException] and implements [ThrowableWrapper] to provide access to the
 * original exception via [unwrap()].
 */
class WrappedCancellationException(private val cancellationException: CancellationException) :
  CancellationException(cancellationException.message), ThrowableWrapper {
  /**
   * Returns the wrapped instance. The wrapper copies only its message, not its cause or stack.
   */
  override fun unwrap(): Throwable = cancellationException
}
