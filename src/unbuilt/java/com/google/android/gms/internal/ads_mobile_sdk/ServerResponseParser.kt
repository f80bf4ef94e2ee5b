/*
 * Turns a server JSON object into a NormalizedResponse inside a traced span, all run through
 * runCatchingAdResult. Ad configs and common data come from the first element of the responses
 * array, actions from the top-level actions array. Any other throwable is recorded on the span and
 * rethrown, wrapped unless it already implements ThrowableWrapper.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

object ServerResponseParser {

  /** Parses the given JSON object and returns the [NormalizedResponse] from JSON. */
  fun parse(json: JsonObject): AdResult<NormalizedResponse> {
    return runCatchingAdResult {
      TraceRegistry.startSpan(CuiName.CUI_NAME_ADREQUEST_PARSERESPONSE, emptyMap()).use { traceSpan ->
        try {
          // A missing responses key leaves this null, so isEmpty below throws and control ends in
          // the catch block.
          val responses = json.getAsJsonArray("responses")
          val firstResponse =
            if (responses.isEmpty) {
              null
            } else {
              // Only the first response is read; later elements are ignored.
              responses[0].asJsonObject
            }
          // With no first response or no ad_configs key, orEmpty gives an empty list.
          val adConfigJsonList = firstResponse?.getAsJsonArray("ad_configs")

          val adConfigurations =
            adConfigJsonList
              ?.mapIndexedNotNull { index, adConfigElement ->
                tryOrNull {
                  // The index is the element's position in ad_configs, so after element 1 is
                  // dropped the next parser still receives 2.
                  adConfigElement.asJsonObject.let { adConfigJsonObject ->
                    AdConfigParser(adConfigJsonObject, index).parse()
                  }
                }
              }
              .orEmpty()

          // CommonDataParser receives null when there is no first response or no common object.
          val commonData = CommonDataParser.parse(firstResponse?.getAsJsonObject("common"))

          // Actions come from the top-level object, not from the first response.
          val actions =
            json["actions"]
              ?.asJsonArray
              ?.mapIndexedNotNull { _, actionJson ->
                tryOrNull {
                  actionJson.asJsonObject.let { actionJsonObject ->
                    Action(
                      name = requireString(actionJsonObject, "name"),
                      info = actionJsonObject["info"]?.asJsonObject,
                    )
                  }
                }
              }
              .orEmpty()

          // Returning from use lets the span close after the response is built.
          return@use NormalizedResponse(adConfigurations, commonData, actions)
        } catch (throwable: Throwable) {
          // Recorded before the wrapper check, so already wrapped throwables are recorded too.
          traceSpan.recordError(throwable)
          // Already wrapped exceptions are passed on unchanged.
          if (throwable is ThrowableWrapper) {
            // Passing wrappers on unchanged avoids wrapping twice and skips reportUnexpectedError.
            throw throwable
          }
          traceSpan.reportUnexpectedError(throwable)
          // TimeoutCancellationException is itself a CancellationException, so its branch must
          // come first.
          throw when (throwable) {
            is TimeoutCancellationException -> TimeoutCancelException(throwable)
            is CancellationException -> WrappedCancellationException(throwable)
            else -> WrappedException2(throwable)
          }
        }
      }
    }
  }
}
