/*
 * Adapts a fixed set of request values to the MediationAdRequest interface that mediation adapters
 * read. Keywords, the test flag, both treatment tags and the maximum content rating are returned
 * exactly as passed to the constructor, defaulting to null, false, 0, 0 and null. Birthday, gender
 * and location always report null, 0 and null, and isDesignedForFamilies always reports false.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.location.Location
import com.google.android.gms.ads.mediation.MediationAdRequest
import java.util.Date

internal class zzako(
  private val zza: Set<String>? = null,
  private val zzb: Boolean = false,
  private val zzc: Int = 0,
  private val zzd: Int = 0,
  private val zze: String? = null,
  location: Location? = null,
) : MediationAdRequest {

  override fun getKeywords(): Set<String>? {
    return zza
  }

  override fun taggedForChildDirectedTreatment(): Int {
    return zzc
  }

  override fun taggedForUnderAgeTreatment(): Int {
    return zzd
  }

  override fun getMaxAdContentRating(): String? {
    return zze
  }

  @Suppress("DEPRECATION", "EXTENSION_SHADOWED_BY_MEMBER")
  override fun getBirthday(): Date? {
    return null
  }

  @Suppress("DEPRECATION", "EXTENSION_SHADOWED_BY_MEMBER")
  override fun getGender(): Int {
    return 0
  }

  override fun isTesting(): Boolean {
    return zzb
  }

  override fun getLocation(): Location? {
    return null
  }

  override fun isDesignedForFamilies(): Boolean {
    return false
  }
}
