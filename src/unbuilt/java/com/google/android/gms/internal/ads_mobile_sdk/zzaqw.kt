package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation

/**
 * Implementation of the [SignalCallbacks] interface.
 *
 * This class handles the signals from an [RtbAdLoader]. It converts the signals into an [RtbAdapterData]
 * object that contains information such as the signal itself, SDK version, adapter version,
 * latency, and any error messages.
 */
class RtbSignalCallbacks(
  adapterName: String,
  adapterProxy: RtbAdLoader,
  private val startTime: Duration,
  private val clock: Clock,
  private val continuation: CancellableContinuation<RtbAdapterData>, // Saves the continuation for completions
) : SignalCallbacks {

  // Result object to store signal data.
  private val signalResult = RtbAdapterData(
    adapterName = adapterName,
    sdkVersion = adapterProxy.sdkVersion.toString(),
    adapterVersion = adapterProxy.adapterVersion.toString(),
  )

  // Flag to ensure a callback is only called once.
  private val completed = AtomicBoolean(false)

  private fun complete(signalErrorMessage: String?, signalErrorCode: SignalErrorCode) {
    // The first of onSuccess or onFailure wins and later calls are dropped. Resuming a
    // continuation twice throws IllegalStateException.
    if (completed.getAndSet(true)) return

    signalResult.setSignalErrorCode(signalErrorCode.value)
    // For example, a start at 1000 ms and a callback at 1250 ms give a latency of 250.
    signalResult.setLatency(
      (SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - startTime).inWholeMilliseconds
    )
    signalResult.setSignalErrorMessage(signalErrorMessage)
    // If the timeout has already cancelled the coroutine, this resume is ignored.
    continuation.resume(signalResult)
  }

  /** To be invoked with the string version of the signal data. */
  override fun onSuccess(signals: String) {
    // This shares the completed flag with complete(), so success and failure cannot both be
    // delivered.
    if (completed.getAndSet(true)) return

    signalResult.setSignals(signals)
    signalResult.setSignalErrorCode(SignalErrorCode.NO_ERROR.value)
    signalResult.setLatency(
      (SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - startTime).inWholeMilliseconds
    )
    continuation.resume(signalResult)
  }

  /**
   * Notifies the caller that signals could not be generated.
   *
   * @param failure An error message. Should only be used for debugging purposes.
   */
  override fun onFailure(failure: String) {
    complete(failure, SignalErrorCode.ADAPTER_ERROR)
  }

  /** To be invoked to notify the app of signal generation failure. */
  override fun onFailure(adError: AdError) {
    complete(adError.message, SignalErrorCode.ADAPTER_ERROR)
  }
}
