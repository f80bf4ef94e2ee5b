/*
 * Turns an optional NativeRequest into a NativeAdSignal wrapped in a SuccessResponse under the
 * NATIVE_AD signal type. With no request, an all-default signal is returned. Otherwise the request
 * fields are mapped into signal form, and an UNKNOWN aspect ratio becomes a null orientation. Any
 * other ratio becomes its enum name lowercased with Locale.ROOT.
 * ExecutorFlags.shouldRequestServerData decides whether the signal writes the video, image-loading
 * and AdChoices options.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd.NativeAdType
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd.NativeMediaAspectRatio
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest
import java.util.Locale
import java.util.Optional

internal class NativeAdSignalSource(
  private val nativeRequest: Optional<NativeRequest>,
  private val flags: ExecutorFlags,
) : SignalSource2 {

  override suspend fun getSignalInternal(): AppSetResult {
    // orElse(null) lets the null check below pick the branch, and both branches wrap their signal
    // in a SuccessResponse.
    val nativeRequest = nativeRequest.orElse(null)
    return if (nativeRequest == null) {
      // No native request provided. Return empty signal.
      SuccessResponse(result = NativeAdSignal())
    } else {
      SuccessResponse(
        result =
          NativeAdSignal(
            nativeVersion = 3,
            nativeTemplateIds =
              nativeRequest.nativeAdTypes.map {
                // Each requested ad type becomes a string template id in request order, NATIVE as
                // "6" and CUSTOM as "3". An empty type list gives an empty list, which is still
                // set because it is non-null.
                when (it) {
                  NativeAdType.NATIVE -> "6"
                  NativeAdType.CUSTOM -> "3"
                }
              },
            nativeCustomTemplates = nativeRequest.customFormatIds,
            enableNativeMediaOrientation = true,
            nativeMediaOrientation =
              nativeRequest.mediaAspectRatio
                .takeIf { it != NativeMediaAspectRatio.UNKNOWN }
                ?.name
                ?.lowercase(Locale.ROOT),
            shouldRequestMultipleImages = nativeRequest.shouldRequestMultipleImages,
            customMuteThisAdRequested = nativeRequest.customMuteThisAdRequested,
            customClickGestureDirection =
              nativeRequest.customClickGestureDirection?.value,
            customClickGestureAllowTaps =
              if (nativeRequest.customClickGestureDirection != null) {
                // Tap permission is sent only alongside a gesture direction, so when there is no
                // direction both values are null.
                nativeRequest.customClickGestureAllowTaps
              } else {
                null
              },
            populateAdditionalNativeAdOptions = flags.shouldRequestServerData(),
            videoOptions = nativeRequest.videoOptions,
            isImageLoadingDisabled = nativeRequest.isImageLoadingDisabled,
            adChoicesPlacement = nativeRequest.adChoicesPlacement.value,
          )
      )
    }
  }

  override fun getSignalType(): SignalType = SignalType.NATIVE_AD

  companion object
}
