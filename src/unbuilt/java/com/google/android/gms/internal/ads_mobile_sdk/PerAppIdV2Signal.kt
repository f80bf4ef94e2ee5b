package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Represents the per-app ID v2 signal.
 *
 * This class holds `paidV2`, which contains the per-app ID v2 information and the pub option. It
 * implements [SignalListener] to set the user's per-app ID v2, paid v2 creation time, pub option
 * and user option on the [Signals] object, but only if `paidV2` is non-null and valid.
 *
 * @property paidV2 The user's paid v2 information, which includes the per-app ID, creation time and
 *   pub option.
 */
internal data class PerAppIdV2Signal(private val paidV2: PerAppIdV2?) : SignalListener {

  override fun onSignal(signals: Signals) {
    paidV2?.let {
      // Because let is inline, this return exits onSignal itself. Invalid info changes nothing on
      // the signals.
      if (!it.paidV2Info.isValid()) {
        return
      }
      // All four fields are written together, or none are.
      signals.personallyIdentifiableInformation.apply {
        perAppIdV2 = it.paidV2Info.perAppId
        paidV2CreationTimeMilliseconds = it.paidV2Info.creationTimeMilliseconds
        paidV2PubOption = it.pubOption
        paidV2UserOption = it.userOption
      }
    }
  }
}
