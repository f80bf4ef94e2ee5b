package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Collects the adapter class name and its [Settings2] from a signal configuration.
 *
 * Returns the adapter class name paired with its [Settings2], or null if no adapter class name
 * is set.
 */
internal class AdapterSignalCollector(private val json: JsonObject) :
  Lambda<Any?>(0), Function0<Any?> {
  override operator fun invoke(): Pair<String, Settings2>? {
    AdLog.logVerboseLazy(SignalAdaptersLogMessage(json))

    // Extract parameters from the JSON configuration.
    val className = JsonUtils.getString(json, "adapter_class_name", "")
    // An absent or empty "adapter_class_name" falls back to "", which means no adapter, so null is
    // returned.
    if (className.isEmpty()) return null

    val configurations = json
    return className to
      Settings2DslFactory.create(Settings2.newBuilder())
        .apply {
          setStringValue(className)
          // Defaults to false when "collect_signals" is absent, unlike the option below, which is
          // always true.
          setBooleanFlag(JsonUtils.getBoolean(configurations, "collect_signals", false))
          setBooleanOption(true)
          val parameters = serverParameters
          val data = LinkedHashMap<String, String>()
          // A missing "data" object leaves the server parameters empty. Key order follows the
          // JSON.
          configurations.get("data")?.asJsonObject?.entrySet()?.associateTo(data) { (key, value) ->
            key to value.asString
          }
          setServerParameters(parameters, data)
        }
        .build2()
  }
}
