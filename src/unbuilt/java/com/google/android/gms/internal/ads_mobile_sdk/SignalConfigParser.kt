package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.Locale

/** Parses signal generation configuration from JSON. */
internal object SignalConfigParser {

  /**
   * Parses a [JsonObject] into an [AdUnitPattern].
   *
   * @param jsonObject The JSON object containing the configuration for Ad Unit IDs.
   * @return An [AdUnitPattern] instance.
   */
  fun parseRegexConfig(jsonObject: JsonObject): AdUnitPattern {
    return buildRegexConfig(jsonObject)
  }

  /**
   * Parses a [JsonObject] into a [SignalConfig] instance.
   *
   * @param json The JSON object containing the signal configuration.
   * @return A [SignalConfig] instance.
   */
  @JvmStatic
  fun parseSignalConfig(json: JsonObject, deadline: Long): SignalConfig =
    JsonUtils.parse(SignalConfigFactory(json, deadline)) as SignalConfig

  /**
   * The cast is nullable, so callers must handle a null pair.
   */
  fun parseAdapterPair(
    jsonObject: JsonObject,
    name: String,
  ): Pair<String, Settings2>? =
    JsonUtils.parse(AdapterConfigParser(jsonObject, name)) as Pair<String, Settings2>?

  private fun buildRegexConfig(jsonObject: JsonObject): AdUnitPattern {
    // Regexes are kept as written and in array order, and a missing array gives an empty list.
    // Only the effective ad unit ID is lower-cased.
    val builder = AdUnitPattern.newBuilder()
    AdLog.logVerboseLazy(RegexConfigLogMessage(jsonObject))
    return builder
      .apply {
        AllowedApisList(includingRegexesList)
        val including = ArrayList<String>()
        // Entries are copied in array order without lower-casing, so regex case sensitivity stays
        // as configured.
        jsonObject.getAsJsonArray("including")?.forEachIndexed { _, element ->
          element.asString?.let { including.add(it) }
        }
        addAllIncludingRegexes(including)
        AllowedApisList(excludingRegexesList)
        val excluding = ArrayList<String>()
        jsonObject.getAsJsonArray("excluding")?.forEachIndexed { _, element ->
          element.asString?.let { excluding.add(it) }
        }
        addAllExcludingRegexes(excluding)
        // A missing "effective_ad_unit_id" becomes an empty string. Locale.ROOT keeps lower-casing
        // independent of the device locale.
        setEffectiveAdUnitId(
          JsonUtils.getString(jsonObject, "effective_ad_unit_id", "").lowercase(Locale.ROOT)
        )
      }
      .build()
  }
}
