package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Builds a [LabelledItems] instance from a [JsonObject].
 *
 * This builder extracts the lower-cased RTB adapter names from "rtb_adapters" and the entries of
 * "data" from the provided JSON.
 */
internal class RtbSignalConfigBuilder(private val json: JsonObject) :
  Lambda<LabelledItems>(0), Function0<LabelledItems> {

  /**
   * Adapter names are lower-cased with Locale.ROOT so the result does not depend on the device
   * locale (for example, Turkish dotted and dotless i).
   */
  override operator fun invoke(): LabelledItems {
    val rtbSignalConfigBuilder = LabelledItems.newBuilder()
    AdLog.logVerboseLazy(RtbConfigLogMessage(json))

    // Extract IDs.
    AllowedApisList(rtbSignalConfigBuilder.adaptersList)
    val ids = ArrayList<String>()
    // A missing "rtb_adapters" array leaves the item list empty instead of failing.
    json.getAsJsonArray("rtb_adapters")?.forEachIndexed { _, jsonElement ->
      ids.add(jsonElement.getAsString().lowercase(Locale.ROOT))
    }
    rtbSignalConfigBuilder.addAllItems(ids)

    // Extract labels.
    MapWrapper(rtbSignalConfigBuilder.dataMap)
    val labels = LinkedHashMap<String, String>()
    // LinkedHashMap keeps the JSON key order. A missing "data" object gives an empty map.
    json.getAsJsonObject("data")?.entrySet()?.associateTo(labels) { (key, jsonElement) ->
      key to jsonElement.getAsString()
    }
    rtbSignalConfigBuilder.putAllData(labels)
    return rtbSignalConfigBuilder.build()
  }
}
