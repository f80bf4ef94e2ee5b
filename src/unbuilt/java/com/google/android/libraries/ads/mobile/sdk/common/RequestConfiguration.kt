package com.google.android.libraries.ads.mobile.sdk.common

import android.content.Context
import com.google.android.gms.internal.ads_mobile_sdk.PermissionChecker

/** This class contains global request configuration settings for the SDK. */
public class RequestConfiguration
/**
 * Private, so instances come only from Builder.
 */
private constructor(
  public val tagForChildDirectedTreatment: TagForChildDirectedTreatment,
  public val tagForUnderAgeOfConsent: TagForUnderAgeOfConsent,
  public val maxAdContentRating: MaxAdContentRating,
  public val testDeviceIds: List<String>,
) {
  /** Returns whether the current device's ID is one of the configured test device IDs. */
  public fun isTestDevice(context: Context): Boolean {
    // An empty list always yields false. Matching is exact string equality against the ID that
    // PermissionChecker returns.
    return testDeviceIds.contains(PermissionChecker.getDeviceId(context))
  }

  /**
   * Value used to indicate whether you want your content treated as child-directed for purposes of
   * the Children's Online Privacy Protection Act (COPPA). This can be one of the following values:
   * - TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
   * - TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
   * - TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
   */
  public enum class TagForChildDirectedTreatment(public val `value`: Int) {
    /**
     * -1 keeps "not set" distinct from an explicit false (0).
     */
    TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),
    TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1),
  }

  /**
   * Value used to indicate whether you want your content treated as under age of consent for
   * purposes of the General Data Protection Regulation (GDPR). This can be one of the following
   * values:
   * - TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
   * - TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE
   * - TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE
   */
  public enum class TagForUnderAgeOfConsent(public val `value`: Int) {
    /**
     * Same encoding as the child-directed tag: -1 unset, 0 false, 1 true.
     */
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED(-1),
    TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE(0),
    TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE(1),
  }

  /**
   * Value used to indicate a ceiling for ad content rating. This can be one of the following
   * values:
   * - MAX_AD_CONTENT_RATING_G
   * - MAX_AD_CONTENT_RATING_PG
   * - MAX_AD_CONTENT_RATING_T
   * - MAX_AD_CONTENT_RATING_MA
   */
  public enum class MaxAdContentRating(public val `value`: String) {
    /**
     * The empty string marks that no ceiling was chosen.
     */
    MAX_AD_CONTENT_RATING_UNSPECIFIED(""),
    MAX_AD_CONTENT_RATING_G("G"),
    MAX_AD_CONTENT_RATING_PG("PG"),
    MAX_AD_CONTENT_RATING_T("T"),
    MAX_AD_CONTENT_RATING_MA("MA"),
  }

  /** Builder class for [RequestConfiguration] */
  public class Builder {
    /**
     * Every setting starts unspecified, so a bare build() gives no tags, no rating ceiling and no
     * test devices.
     */
    private var tagForChildDirectedTreatment: TagForChildDirectedTreatment =
      TagForChildDirectedTreatment.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED

    private var tagForUnderAgeOfConsent: TagForUnderAgeOfConsent =
      TagForUnderAgeOfConsent.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED

    private var maxAdContentRating: MaxAdContentRating =
      MaxAdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED

    private val testDeviceIds: MutableList<String> = ArrayList<String>()

    public fun build(): RequestConfiguration =
      RequestConfiguration(
        tagForChildDirectedTreatment,
        tagForUnderAgeOfConsent,
        maxAdContentRating,
        testDeviceIds,
      )
  }

  public companion object
}
