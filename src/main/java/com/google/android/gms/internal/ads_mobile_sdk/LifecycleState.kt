/*
 * Lifecycle states, each with an integer priority that rises in declaration order from NONE (-2)
 * to RESUMED (4).
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class LifecycleState(val priority: Int) {
  NONE(-2),
  STOPPED(-1),
  PAUSED(0),
  CREATED(1),
  INITIAL(2),
  STARTED(3),
  RESUMED(4),
}
