package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** An interface for evaluating JSON on a JavaScript engine. */
internal interface JavascriptEngine {
  /** Evaluates [json] on the engine under [requestId]. */
  suspend fun evaluateWithRequestId(requestId: String, json: String): Any?

  /** Evaluates [json] on the engine under [responseId]. */
  suspend fun evaluateWithResponseId(responseId: String, json: String): Any?

  /** Indicates whether or not this engine is ready to evaluate JavaScript. */
  val isReady: Boolean

  /** Converts [json] to a string and evaluates it through [evaluateWithRequestId]. */
  suspend fun evaluateJson(requestId: String, json: JsonObject): Any? {
    // Gson's JsonObject.toString() gives compact JSON text, which is then sent on the request-id
    // path.
    val jsonString = json.toString()
    return evaluateWithRequestId(requestId, jsonString)
  }

  /**
   * Empty companion; it adds no members to the interface.
   */
  companion object EngineSentinel
}
