/*
 * Parses creative JSON into a media type and the party that owns video events for an OMID session.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** A value type for creative metadata needed by Omid. */
data class OmidSettings(val mediaType: MediaType, val videoEventsOwner: OmidOwner) {
  companion object {
    private const val MEDIA_TYPE_KEY = "media_type"

    fun fromJson(json: JsonObject): OmidSettings {
      // The -1 default falls to UNKNOWN, and so does any code other than 0 or 1.
      val mediaType =
        when (JsonUtils.getInt(json, MEDIA_TYPE_KEY, -1)) {
          0 -> MediaType.DISPLAY
          1 -> MediaType.VIDEO
          else -> MediaType.UNKNOWN
        }

      // Only DISPLAY maps to NONE, and UNKNOWN is treated like VIDEO, so media_type 5 yields
      // JAVASCRIPT.
      val videoEventsOwner =
        when (mediaType) {
          MediaType.VIDEO -> OmidOwner.JAVASCRIPT
          MediaType.DISPLAY -> OmidOwner.NONE
          MediaType.UNKNOWN -> OmidOwner.JAVASCRIPT
        }

      return OmidSettings(mediaType, videoEventsOwner)
    }
  }
}
