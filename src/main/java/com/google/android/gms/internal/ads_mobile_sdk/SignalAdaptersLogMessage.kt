/*
 * Builds a log message by prefixing the given JSON's string form with a fixed label.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class SignalAdaptersLogMessage(private val json: JsonObject) :
  Lambda<Any>(0), Function0<Any> {
  /**
   * Serializes the JSON on each call rather than when the object is constructed.
   */
  override operator fun invoke(): Any {
    return buildString {
      append("Signal adapters: ")
      append(json.toString())
    }
  }
}
