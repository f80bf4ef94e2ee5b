/*
 * Groups a signal request with its request ID, entry time and signals into one read-only
 * data-class value.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest
import kotlin.time.Duration

data class SignalGenerationData(
  val entryTime: Duration,
  val requestId: String,
  val signalRequest: SignalRequest,
  val signals: Signals,
)
