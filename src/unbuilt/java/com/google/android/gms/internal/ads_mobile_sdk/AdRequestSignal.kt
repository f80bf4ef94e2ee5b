/*
 * Captures one ad request together with its configuration tags, a timestamp, test status and ad
 * type, and on onSignal copies them into the shared Signals object. Scalar fields overwrite what
 * is already there, while collections and maps are merged into. equals and hashCode cover the same
 * seven fields, so signals that compare equal also hash equally.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.MaxAdContentRating
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.TagForChildDirectedTreatment
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration.TagForUnderAgeOfConsent

internal class AdRequestSignal constructor(
    private val adRequest: BaseRequest,
    private val timestamp: Long,
    private val tagForChildDirectedTreatment: TagForChildDirectedTreatment,
    private val tagForUnderAgeOfConsent: TagForUnderAgeOfConsent,
    private val maxAdContentRating: MaxAdContentRating,
    private val isTestRequest: Boolean,
    private val requestType: AdType
) : SignalListener {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequestSignal) return false
        if (adRequest != other.adRequest) return false
        if (timestamp != other.timestamp) return false
        if (tagForChildDirectedTreatment != other.tagForChildDirectedTreatment) return false
        if (tagForUnderAgeOfConsent != other.tagForUnderAgeOfConsent) return false
        if (maxAdContentRating != other.maxAdContentRating) return false
        if (isTestRequest != other.isTestRequest) return false
        if (requestType != other.requestType) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the fields in the same order that equals compares
     * them.
     */
    override fun hashCode(): Int {
        var result = adRequest.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + tagForChildDirectedTreatment.hashCode()
        result = 31 * result + tagForUnderAgeOfConsent.hashCode()
        result = 31 * result + maxAdContentRating.hashCode()
        result = 31 * result + isTestRequest.hashCode()
        result = 31 * result + requestType.hashCode()
        return result
    }

    override fun toString(): String =
        "AdRequestSignal(adRequest=$adRequest, timestamp=$timestamp, tfcd=$tagForChildDirectedTreatment, tfuac=$tagForUnderAgeOfConsent, " +
                "maxAdContentRating=$maxAdContentRating, isTestRequest=$isTestRequest, requestType=$requestType)"

    override fun onSignal(signals: Signals) {
        with(signals) {
            requestTime = timestamp
            adUnitId = adRequest.adUnitId
            // addAll appends to the existing collection rather than replacing it, so applying this
            // signal twice may repeat entries if that collection allows duplicates.
            categoryExclusions.addAll(adRequest.categoryExclusions)
            contentUrl = adRequest.contentUrl
            // putAll overwrites keys that already exist with the request's values and leaves all
            // other keys untouched.
            customTargeting.putAll(adRequest.customTargeting)
            googleAdNetworkExtrasBundle = adRequest.googleAdNetworkExtrasBundle
            keywords.addAll(adRequest.keywords)
            neighboringContentUrls.addAll(adRequest.neighboringContentUrls)
            publisherProvidedId = adRequest.publisherProvidedId
            requestAgent = adRequest.requestAgent
            // Only a tag value of exactly 1 is written as 1; any other value, for example 0 or 2,
            // is written as 0.
            tagForChildDirectedTreatment =
              if (this@AdRequestSignal.tagForChildDirectedTreatment.value == 1) 1 else 0
            tagForUnderAgeOfConsent =
              if (this@AdRequestSignal.tagForUnderAgeOfConsent.value == 1) 1 else 0
            // The content rating's value is passed through unchanged, unlike the two tags above,
            // which are reduced to 0 or 1.
            maxAdContentRating = this@AdRequestSignal.maxAdContentRating.value
            testRequest = this@AdRequestSignal.isTestRequest
            // At most one of rewarded and rewardedInterstitial can be true; any other ad type sets
            // both to false.
            rewarded = requestType == AdType.REWARDED
            rewardedInterstitial = requestType == AdType.REWARDED_INTERSTITIAL
        }
    }
}
