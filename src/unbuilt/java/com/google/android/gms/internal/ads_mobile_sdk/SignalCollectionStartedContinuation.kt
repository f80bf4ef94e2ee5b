/*
 * Invokes the listener's signal-collection-started hook as an extension continuation.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun RequestEventListener.SignalCollectionStartedContinuation() {
  onSignalCollectionStarted()
}
