package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Represents the per-app ID v1 signal.
 *
 * This class holds `paidV1Info`, which contains the per-app ID v1 and its creation time. It
 * implements [SignalListener] to set the user's per-app ID v1 and paid v1 creation time on the
 * [Signals] object, but only if `paidV1Info` is non-null and valid.
 *
 * @property paidV1Info The user's paid v1 information, which includes the per-app ID and creation
 *   time.
 * @see ConsentManager.getPaidV1Info
 */
internal data class PerAppIdV1Signal(private val paidV1Info: PaidV1Info?) : SignalListener {

  override fun onSignal(signals: Signals) {
    paidV1Info?.let {
      // Absent or invalid info leaves both fields untouched, so the ID and its creation time are
      // always written as a pair.
      if (it.isValid()) {
        signals.personallyIdentifiableInformation.apply {
          perAppIdV1 = it.perAppId
          paidV1CreationTimeMilliseconds = it.creationTimeMilliseconds
        }
      }
    }
  }
}
