/*
 * Immutable holder of an inline ad's HTML, base URL and ad JSON, each nullable, filled by
 * InlineAdFactory.parse.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Wraps GMA inline ad data. */
data class InlineAd(
  val html: String?,

  val baseUrl: String?,

  val adJson: JsonObject?,
) {

  companion object {

    val FACTORY: InlineAdFactory = InlineAdFactory()
  }
}
