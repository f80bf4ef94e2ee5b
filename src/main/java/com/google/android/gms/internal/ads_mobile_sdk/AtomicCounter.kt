package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.atomic.AtomicInteger

/**
 * Wraps an AtomicInteger that starts at zero and exposes its current value as count.
 */
class AtomicCounter {
  private val counter = AtomicInteger(0)

  val count: Int
    get() = counter.get()
}
