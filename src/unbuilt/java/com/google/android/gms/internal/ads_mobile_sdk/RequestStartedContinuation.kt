/*
 * Invokes the listener's request-started hook as an extension continuation.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun RequestEventListener.RequestStartedContinuation() {
  onRequestStarted()
}
