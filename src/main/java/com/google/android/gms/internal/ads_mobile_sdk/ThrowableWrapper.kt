package com.google.android.gms.internal.ads_mobile_sdk

/** A [Throwable] wrapper, which is unwrapped at the call site using the [unwrap] method. */
internal interface ThrowableWrapper {
  /** Returns the wrapped [Throwable]. */
  fun unwrap(): Throwable
}
