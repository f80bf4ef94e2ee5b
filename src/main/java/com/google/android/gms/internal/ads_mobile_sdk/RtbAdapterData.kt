package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * This class encapsulates an entry of the 'adapter_data' object within the RTB signals.
 *
 * The 'adapter_data' object takes the following form:
 *
 * "adapter_data": [
 * {
 * “name”: “adapter_class_name”,
 * “adapter_version”: “adapter_version”,
 * “sdk_version”: “sdk_version”,
 * “signals”: “encoded_signals_string”
 * }
 * ]
 */
internal data class RtbAdapterData(
  @SerializedName("name")
  val adapterClassName: String? = null,

  @SerializedName("adapter_version")
  val adapterVersion: String? = null,

  @SerializedName("sdk_version")
  val sdkVersion: String? = null,

  @SerializedName("signals")
  private var signals: String? = null,

  @SerializedName("signal_error")
  private var signalErrorMessage: String? = null,

  @SerializedName("signal_error_code")
  private var signalErrorCode: Int? = null,

  @SerializedName("latency")
  private var latency: Long? = null,
) {

  /**
   * The result fields are private and mutable, so they are filled in after construction. Gson
   * reads them under their serialized names.
   */
  fun setSignals(signals: String?) {
    this.signals = signals
  }

  fun setSignalErrorCode(signalErrorCode: Int?) {
    this.signalErrorCode = signalErrorCode
  }

  fun setSignalErrorMessage(signalErrorMessage: String?) {
    this.signalErrorMessage = signalErrorMessage
  }

  /**
   * Passing null clears a value, and Gson leaves out null fields by default.
   */
  fun setLatency(latency: Long?) {
    this.latency = latency
  }
}
