/*
 * Supplies a NativeMediationAdRequest built from constructor values. Keywords, the testing flag,
 * both treatment tags and the max ad content rating come back as given, while location, birthday,
 * gender and the families flag return fixed values.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.mediation.NativeMediationAdRequest
import android.location.Location
import java.util.Date

/**
 * Empty implementation of [NativeMediationAdRequest].
 */
class EmptyNativeMediationAdRequest(
  private val keywords: Set<String>? = null,
  private val testing: Boolean = false,
  private val childDirectedTreatment: Int = 0,
  private val underAgeTreatment: Int = 0,
  private val maxAdContentRating: String? = null,
  // Accepted but not stored; getLocation always returns null.
  location: Location? = null,
) : NativeMediationAdRequest {
  /**
   * Returns the stored set as is, or null when no keywords were given. The getter's nullable
   * element type still accepts the stored Set<String>.
   */
  override fun getKeywords(): Set<String?>? = keywords

  override fun getLocation(): Location? = null

  override fun getBirthday(): Date? = null

  override fun getGender(): Int = 0

  override fun isDesignedForFamilies(): Boolean = false

  override fun isTesting(): Boolean = testing

  /**
   * Both treatment tags default to 0 and are passed through without checks, so any Int given to
   * the constructor comes back unchanged.
   */
  override fun taggedForChildDirectedTreatment(): Int = childDirectedTreatment

  override fun taggedForUnderAgeTreatment(): Int = underAgeTreatment

  override fun getMaxAdContentRating(): String? = maxAdContentRating

  override fun getNativeAdOptions(): NativeAdOptions? = TODO("Not yet implemented")

  override fun getNativeAdRequestOptions(): com.google.android.gms.ads.nativead.NativeAdOptions =
    TODO("Not yet implemented")

  override fun isUnifiedNativeAdRequested(): Boolean = TODO("Not yet implemented")

  override fun getAdVolume(): Float = TODO("Not yet implemented")

  override fun isAdMuted(): Boolean = TODO("Not yet implemented")
}
