package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * This class represents PII related signals from the device for signal collection.
 */
internal data class PersonallyIdentifiableInformation(
    @SerializedName("pvid") var appSetId: String? = null,
    @SerializedName("pvid_s") var appSetIdScope: Int? = null,
    @SerializedName("paidv1_id_android") var perAppIdV1: String? = null,
    @SerializedName("paidv1_creation_time_android")
    var paidV1CreationTimeMilliseconds: Long? = null,
    @SerializedName("paidv2_id_android") var perAppIdV2: String? = null,
    @SerializedName("paidv2_creation_time_android")
    var paidV2CreationTimeMilliseconds: Long? = null,
    @SerializedName("paidv2_user_option_android") var paidV2UserOption: Boolean? = null,
    @SerializedName("paidv2_pub_option_android") var paidV2PubOption: Boolean? = null,
    @SerializedName("rdid") var adId: String? = null,
    @SerializedName("is_lat") var isLimitedAdTracking: Boolean? = null,
    @SerializedName("id_type") var idTypeParameter: String? = null,
) {
    // Ignores the given value and always sets the id type to "adid".
    fun setIdTypeToAdid(value: String) {
        // The argument has no effect: every call, even with an empty string, leaves
        // idTypeParameter as the literal "adid", serialized under "id_type", replacing any earlier
        // value.
        idTypeParameter = "adid"
    }
}
