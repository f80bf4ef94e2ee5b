/*
 * Builds an InlineAd from a JSON object; the shared instance is InlineAd.FACTORY.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

class InlineAdFactory {
  fun parse(json: JsonObject): InlineAd {
    // An absent key gives null for that field, but a present key holding JSON null or the wrong
    // JSON type makes Gson's accessor throw.
    return InlineAd(
      html = json.get("ad_html")?.asString,
      baseUrl = json.get("ad_base_url")?.asString,
      adJson = json.get("ad_json")?.asJsonObject,
    )
  }
}
