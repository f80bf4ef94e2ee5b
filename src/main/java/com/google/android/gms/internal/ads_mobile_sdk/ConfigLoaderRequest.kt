/*
 * Holds the seven values of a config loader request and maps each to a short JSON key through
 * Gson's SerializedName annotation. Equality, hashing and the string form are all defined over the
 * same seven fields, so two requests built from equal arguments are interchangeable as map keys.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Represents a config loader request.
 */
class ConfigLoaderRequest(
  appId: String,
  adUnitId: String?,
  isCalledFromInit: Boolean,
  packageName: String,
  versionCode: Int?,
  afmaVersion: String,
  experimentIds: String,
) {
  /**
   * Every field is a private copy of a constructor argument, and the annotation fixes the key Gson
   * writes for it.
   */
  @SerializedName("app_id") private val appId = appId
  // The ad unit ID is stored as passed and may be null.
  @SerializedName("ad_unit_id") private val adUnitId: String? = adUnitId
  @SerializedName("is_init") private val isCalledFromInit = isCalledFromInit

  @SerializedName("pn") private val packageName: String = packageName
  /**
   * A null version code stays null rather than defaulting to zero.
   */
  @SerializedName("version") private val versionCode: Int? = versionCode
  @SerializedName("js") private val afmaVersion: String = afmaVersion

  @SerializedName("experiment_ids") private val experimentIds: String = experimentIds

  /**
   * Two null ad unit IDs or version codes count as equal here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfigLoaderRequest) return false
    if (appId != other.appId) return false
    if (adUnitId != other.adUnitId) return false
    if (isCalledFromInit != other.isCalledFromInit) return false
    if (packageName != other.packageName) return false
    if (versionCode != other.versionCode) return false
    if (afmaVersion != other.afmaVersion) return false
    if (experimentIds != other.experimentIds) return false
    return true
  }

  /**
   * A null field adds zero, so after appId hash h, a null adUnitId gives 31*h.
   */
  override fun hashCode(): Int {
    var result = appId.hashCode()
    result = 31 * result + (adUnitId?.hashCode() ?: 0)
    result = 31 * result + isCalledFromInit.hashCode()
    result = 31 * result + packageName.hashCode()
    result = 31 * result + (versionCode?.hashCode() ?: 0)
    result = 31 * result + afmaVersion.hashCode()
    result = 31 * result + experimentIds.hashCode()
    return result
  }

  /**
   * Null fields print as the text null.
   */
  override fun toString(): String {
    return "ConfigLoaderRequest(" +
      "appId=$appId, " +
      "adUnitId=$adUnitId, " +
      "isCalledFromInit=$isCalledFromInit, " +
      "packageName=$packageName, " +
      "versionCode=$versionCode, " +
      "afmaVersion=$afmaVersion, " +
      "experimentIds=$experimentIds)"
  }
}
