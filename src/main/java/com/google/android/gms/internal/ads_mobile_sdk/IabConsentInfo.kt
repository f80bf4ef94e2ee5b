package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Represents the IAB (Interactive Advertising Bureau) consent information
 * of a Consent Management Platform (CMP).
 */
internal data class IabConsentInfo(

    @SerializedName("IABConsent_CMPPresent") var cmpPresent: Boolean = false,

    @SerializedName("IABConsent_SubjectToGDPR") var subjectToGdpr: String? = null,

    @SerializedName("IABConsent_ConsentString") var consentString: String? = null,

    @SerializedName("IABConsent_ParsedPurposeConsents")
    var parsedPurposeConsents: String? = null,

    @SerializedName("IABConsent_ParsedVendorConsents")
    var parsedVendorConsents: String? = null,
)
