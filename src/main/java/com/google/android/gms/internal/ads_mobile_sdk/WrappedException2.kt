/*
 * Exception subclass that stores a Throwable as its cause and hands it back unchanged from unwrap.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class WrappedException2(private val wrapped: Throwable) : Exception(wrapped), ThrowableWrapper {
  override fun unwrap(): Throwable {
    return wrapped
  }
}
