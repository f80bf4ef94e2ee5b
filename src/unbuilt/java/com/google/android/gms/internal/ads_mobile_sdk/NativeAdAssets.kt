/*
 * Holds the parsed content of a native ad: its type, template id, named text assets, rating,
 * images, icon and attribution. All properties except stringAssets can be reassigned, and that map
 * can be changed in place. Equality, hashing and the string form all take in every property, so
 * two instances with the same content are interchangeable. Because the hash changes whenever a
 * property changes, an instance used as a hash key must not be changed while it is stored.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd.NativeAdType

internal class NativeAdAssets(
  var nativeAdType: NativeAdType? = null,
  var customTemplateId: String? = null,
  val stringAssets: MutableMap<String, String> = mutableMapOf<String, String>(),
  var starRating: Double? = null,
  var omidPartnerName: String? = null,
  var images: List<NativeImageData> = emptyList(),
  var icon: NativeImageData? = null,
  var attributionInfo: AttributionInfo? = null,
) {

  /**
   * Compares all eight properties in declaration order after checking identity and type. Maps are
   * equal when they have the same entries, whatever the insertion order. Lists are equal only when
   * their elements match in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is NativeAdAssets) return false

    if (nativeAdType != other.nativeAdType) return false
    if (customTemplateId != other.customTemplateId) return false
    if (stringAssets != other.stringAssets) return false
    if (starRating != other.starRating) return false
    if (omidPartnerName != other.omidPartnerName) return false
    if (images != other.images) return false
    if (icon != other.icon) return false
    if (attributionInfo != other.attributionInfo) return false

    return true
  }

  /**
   * Folds each property in turn as 31 * result + hash, with null counting as 0. For a default
   * instance: 0, 0, 0 for the empty map, 0, 0, 1 for the empty list, then 31, then 961.
   */
  override fun hashCode(): Int {
    var result = nativeAdType?.hashCode() ?: 0
    result = 31 * result + (customTemplateId?.hashCode() ?: 0)
    result = 31 * result + stringAssets.hashCode()
    result = 31 * result + (starRating?.hashCode() ?: 0)
    result = 31 * result + (omidPartnerName?.hashCode() ?: 0)
    result = 31 * result + images.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + (attributionInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "NativeAdAssets(nativeAdType=$nativeAdType, customTemplateId=$customTemplateId, stringAssets=$stringAssets, starRating=$starRating, omidPartnerName=$omidPartnerName, images=$images, icon=$icon, attributionInfo=$attributionInfo)"
  }

  companion object
}
