/*
 * Builds an AdSizeSignal from the device display metrics and from the optional banner request's
 * single size and size list. When no single size is set, it falls back to a format string chosen
 * by request type. collectSignal derives each field separately from adSize and adSizes and always
 * returns a success result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal class AdSizeSignalSource(
  private val bannerRequest: Optional<BannerRequest>,
  private val requestType: RequestConfig,
  private val context: Context,
) : SignalSource {

  override val signalType = SignalType.AD_SIZE

  override suspend fun collectSignal(): SignalSource.Result {
    // Density and pixel dimensions come from the context's display metrics as they are at
    // collection time.
    val screenDensity = context.resources.displayMetrics.density
    val screenWidth = context.resources.displayMetrics.widthPixels
    val screenHeight = context.resources.displayMetrics.heightPixels

    val adSize = bannerRequest.getOrNull()?.adSize
    val adSizes = bannerRequest.getOrNull()?.adSizes

    // A format string from the request's size wins. Otherwise the request type decides, e.g.
    // INTERSTITIAL with no banner request gives "interstitial_mb", and UNKNOWN gives an empty
    // string.
    val formatString =
      adSize?.formatString
        ?: when (requestType) {
          RequestConfig.BANNER,
          RequestConfig.BANNER_NATIVE -> "320x50_mb"
          RequestConfig.INTERSTITIAL,
          RequestConfig.INTERSTITIAL_NATIVE -> "interstitial_mb"
          RequestConfig.REWARDED,
          RequestConfig.APP_OPEN -> "reward_mb"
          RequestConfig.UNKNOWN -> ""
        }

    // Anchored adaptive is checked before inline adaptive, so a size that reports both gets "102".
    val responsiveAutoFormat =
      when {
        adSize == null -> null
        adSize.isAnchoredAdaptiveBanner -> "102"
        adSize.isInlineAdaptiveBanner -> "103"
        else -> null
      }
    val isInlineAdaptive = adSize?.isInlineAdaptiveBanner
    val fluidType =
      when {
        // Fluid is set to "height" if either the single size or any entry in the size list is
        // fluid; otherwise it is null.
        adSize?.isFluid == true -> "height"
        adSizes?.any { it.isFluid } ?: false -> "height"
        else -> null
      }

    // Fluid entries are reported as 320 by 50, and inline adaptive entries use inlineMaxHeight as
    // their height. A missing size list gives an empty list.
    val supportedAdSizes =
      adSizes?.map {
        AdSizeBundle(
          width = if (it.isFluid) 320 else it.width,
          height =
            when {
              it.isFluid -> 50
              it.isInlineAdaptiveBanner -> it.inlineMaxHeight
              else -> it.height
            },
          isFluid = it.isFluid,
        )
      } ?: emptyList()

    // Fluid sizes are listed first as "320x50", followed by the fixed sizes separated by "|".
    val multipleAdSizeString =
      if ((adSizes?.size ?: 0) > 1) {
        // Records whether any fluid entry was skipped, so that "320x50" can be prepended once
        // after the loop however many fluid entries there are.
        var isFluid = false
        buildString {
          // The !! cannot throw here, because the size check above is only true when adSizes is
          // non-null.
          for (i in adSizes!!) {
            if (i.isFluid) {
              isFluid = true
              continue
            }
            if (isNotEmpty()) {
              append("|")
            }
            append(i.width)
            append("x")
            append(i.height)
          }
          // Example: sizes [300x250, fluid, 728x90] give "300x250|728x90" after the loop, and then
          // "|" and "320x50" are inserted at the front to give "320x50|300x250|728x90". If every
          // entry is fluid, the result is just "320x50".
          if (isFluid) {
            if (isNotEmpty()) {
              insert(0, "|")
            }
            insert(0, "320x50")
          }
        }
      } else null

    val signal =
      AdSizeSignal(
        formatString = formatString,
        screenDensity = screenDensity,
        screenWidth = screenWidth,
        screenHeight = screenHeight,
        responsiveAutoFormat = responsiveAutoFormat,
        isInlineAdaptive = isInlineAdaptive,
        fluidType = fluidType,
        multipleAdSizeString = multipleAdSizeString,
        supportedAdSizes = supportedAdSizes,
      )
    return SignalSource.Result.SuccessResponse(signal)
  }

  companion object
}
