package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import kotlin.time.Duration

/** Information about the Attribution */
public data class InternalAttributionInfo(
  /** Alternate non-icon text to describe the AdChoices icon. */
  public open val text: String,
  /** A List of icons to use when showing the AdChoices indicator. */
  public open val icons: List<InternalNativeAdImage>,
  /** Background color for the AdChoices indicator, represented in integer format. */
  public open val backgroundColor: Int,
  /** Text color for the AdChoices indicator, represented in integer format. */
  public open val textColor: Int,
  /** Text size for the AdChoices indicator, represented in integer format. */
  public open val textSize: Int,
  /** Animation interval of the attribution icons. */
  public open val animationInterval: Duration,
  /** Where the icons are placed on the ad. */
  private val attributionInfoPlacement: NativeAd.AdChoicesPlacement,
  /** Whether publisher rendering of the attribution is allowed. */
  private val allowPubRendering: Boolean,
)
