/*
 * Collects per-adapter data for one ad response and exposes it as a ResponseInfo.
 * loadFromTransaction must run first, because it sets the configuration and response id and adds
 * one zero-latency placeholder per ad configuration. onRenderResult then replaces entries by
 * configIndex, and trimAdapterResponses records the winner and drops later entries.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdapterResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import time.TimeUnitsCompanion
import java.util.Collections

class ResponseInfoBuilder {
  /**
   * Set only by loadFromTransaction, and requireResponseInfo throws
   * UninitializedPropertyAccessException if it is read before that.
   */
  private lateinit var commonConfiguration: CommonConfiguration
  private var responseId: String? = null

  private var adapterResponses = Collections.synchronizedList(mutableListOf<AdapterResponseInfo>())
  private var winningAdapterResponse: AdapterResponseInfo? = null

  private fun updateAdapterResponse(
    adConfiguration: AdConfiguration,
    latencyMs: Long,
    error: MediationAdError?,
  ) {
    // Throws if configIndex falls outside the list. Only latency and error change, and every other
    // field is copied from the placeholder.
    val current = adapterResponses[adConfiguration.configIndex]
    val updated =
      AdapterResponseInfo(
        current.adapterClassName,
        TimeUnitsCompanion.toMillis(latencyMs),
        error,
        current.credentials,
        current.adSourceName,
        current.adSourceId,
        current.adSourceInstanceName,
        current.adSourceInstanceId,
      )
    adapterResponses[adConfiguration.configIndex] = updated
  }

  /**
   * Returns null until loadFromTransaction has set the common configuration.
   */
  val responseInfo: ResponseInfo?
    get() =
      if (this::commonConfiguration.isInitialized)
        ResponseInfo(
          winningAdapterResponse?.adapterClassName,
          responseId,
          commonConfiguration.bundle,
          winningAdapterResponse,
          adapterResponses,
        )
      else null

  val requireResponseInfo: ResponseInfo
    get() =
      ResponseInfo(
        winningAdapterResponse?.adapterClassName,
        responseId,
        commonConfiguration.bundle,
        winningAdapterResponse,
        adapterResponses,
      )

  fun loadFromTransaction(transaction: ServerTransaction) {
    commonConfiguration = transaction.serverResponse.commonConfiguration
    // Only the first configuration's response id is kept, and the id stays null when there are no
    // configurations.
    responseId = transaction.serverResponse.adConfigurations.firstOrNull()?.responseId
    transaction.serverResponse.adConfigurations.forEach {
      adapterResponses.add(
        AdapterResponseInfo(
          it.adNetworkClassName,
          0L,
          null,
          JsonFieldReader.readCredentials(it.adapterData),
          it.adSourceName,
          it.adSourceId,
          it.adSourceInstanceName,
          it.adSourceInstanceId,
        )
      )
    }
  }

  fun onRenderResult(adConfiguration: AdConfiguration, latencyMs: Long, renderResult: Result) {
    // InternalMediationError is matched before BaseAdError, and any other result type leaves the
    // entry unchanged.
    when (renderResult) {
      is Success ->
        updateAdapterResponse(adConfiguration, latencyMs, error = null)
      is InternalMediationError ->
        updateAdapterResponse(
          adConfiguration,
          latencyMs,
          renderResult.mediationAdError,
        )
      is BaseAdError -> {
        // Other ad errors become a MediationAdError built from the error code's message and the
        // internal-error type message.
        updateAdapterResponse(
          adConfiguration,
          latencyMs,
          MediationAdError(
            renderResult.errorCode.message.value,
            AdErrorType.INTERNAL_ERROR.message,
            "com.google.android.gms.ads",
          ),
        )
      }
      else -> {}
    }
  }

  fun trimAdapterResponses(winningAdConfiguration: AdConfiguration) {
    // Read before the list is replaced, while configIndex still points into the full list.
    winningAdapterResponse = adapterResponses[winningAdConfiguration.configIndex]
    // Keeps the entries up to and including the winner, so configIndex 2 keeps indices 0, 1 and 2.
    val range = 0..winningAdConfiguration.configIndex
    adapterResponses =
      if (range.isEmpty()) {
        mutableListOf()
      } else {
        adapterResponses
          .subList(range.first(), range.last() + 1)
          .toMutableList()
      }
  }
}
