/*
 * Carries native-ad request options as nullable values and copies them onto a Signals object
 * through its setters. Most fields are passed through as they are, nulls included. The template
 * list is set only when it is non-null. Video options, image loading and AdChoices placement are
 * written only when populateAdditionalNativeAdOptions is true.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions

internal data class NativeAdSignal(
  private val nativeVersion: Int? = null,
  private val nativeTemplateIds: List<String>? = null,
  private val nativeCustomTemplates: List<String>? = null,
  private val enableNativeMediaOrientation: Boolean? = null,
  private val nativeMediaOrientation: String? = null,
  private val shouldRequestMultipleImages: Boolean? = null,
  private val customMuteThisAdRequested: Boolean? = null,
  private val customClickGestureDirection: Int? = null,
  private val customClickGestureAllowTaps: Boolean? = null,
  private val populateAdditionalNativeAdOptions: Boolean = false,
  private val videoOptions: VideoOptions? = null,
  private val isImageLoadingDisabled: Boolean? = null,
  private val adChoicesPlacement: Int? = null,
) : SignalListener {

  override fun onSignal(signals: Signals) {
    signals.setNativeVersion(nativeVersion)
    // Unlike the neighbouring setters, setNativeTemplates is skipped on a null list, so a default
    // instance leaves the templates untouched instead of passing null.
    if (nativeTemplateIds != null) {
      signals.setNativeTemplates(nativeTemplateIds)
    }
    signals.setNativeCustomTemplates(nativeCustomTemplates)
    signals.setEnableNativeMediaOrientation(enableNativeMediaOrientation)
    signals.setNativeMediaOrientation(nativeMediaOrientation)
    signals.setShouldRequestMultipleImages(shouldRequestMultipleImages)
    signals.setCustomMuteThisAdRequested(customMuteThisAdRequested)
    signals.setCustomClickGestureDirection(customClickGestureDirection)
    signals.setCustomClickGestureAllowTaps(customClickGestureAllowTaps)
    // When the flag is false, which is the default, the three settings below are never written,
    // even if values were supplied.
    if (populateAdditionalNativeAdOptions) {
      signals.setVideoOptionsSignal(
        videoOptions?.let {
          VideoOptionsSignal(
            startMuted = it.startMuted,
            customControlsRequested = it.customControlsRequested,
            clickToExpandRequested = it.clickToExpandRequested,
          )
        },
      )
      signals.setImageLoadingDisabled(isImageLoadingDisabled)
      signals.setAdChoicesPlacement(adChoicesPlacement)
    }
  }
}
