/*
 * Converts the JavaScript engine's build-ad-URL result into a BuildAdUrlResult.
 * parseBuildUrlResult passes engine errors through, rejects null JSON, requires "valid" to equal 1
 * and "url" to be present, then reads the optional fields, each left null when its key is absent.
 * parseFlag turns the string flags into booleans.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/**
 * Parser for the build-ad-URL result returned by the JavaScript engine.
 *
 * @hide
 */
object BuildAdUrlResultParser {

    fun parseBuildUrlResult(jsResult: Result): Result {
        return when (jsResult) {
            is BaseAdError -> jsResult
            is Success -> {
                val json: JsonObject =
                    jsResult.result as JsonObject?
                        ?: return MessageAdError("BuildAdURLResult json is null", ErrorCode.INTERNAL_ERROR)

                // "errors" is read before the validity check so that it can be quoted in the
                // failure message.
                val errors: String? = json["errors"]?.asString
                val isValidString: Int? = json["valid"]?.asInt

                // Any value other than exactly 1 rejects the result, and so does a missing key.
                // For example, valid=0 with errors "a,b" gives "Error building request URL: a,b".
                if (isValidString == null || isValidString != 1) {
                    return MessageAdError("Error building request URL: $errors", ErrorCode.INTERNAL_ERROR)
                }

                // Mandatory so return MessageAdError if null
                val url = json["url"]?.asString ?: return MessageAdError("BuildAdUrlResult url is null", ErrorCode.INTERNAL_ERROR)

                // Optional
                val baseUrl = json["base_uri"]?.asString
                val postData = json["post_parameters"]?.asString

                // Optional booleans; drt_include defaults to false, cookies_include to true.
                val useDiffStrings = parseFlag(json["drt_include"]?.asString)
                // A missing key defaults to true, but a present value that is neither "1" nor
                // "true", such as "0", gives false.
                val useCookies = json["cookies_include"]?.asString?.let { parseFlag(it) } ?: true

                // Optional params
                val requestId = json["request_id"]?.asString
                val fetchedAd = json["fetched_ad"]?.asString
                // These fields use Gson's asBoolean, unlike the string-based drt_include and
                // cookies_include flags.
                val renderTestAdLabel = json["render_test_ad_label"]?.asBoolean
                val preprocessorFlags = json["preprocessor_flags"]?.asJsonObject
                val analyticsQueryAdEventId = json["analytics_query_ad_event_id"]?.asString
                val isAnalyticsLoggingEnabled = json["is_analytics_logging_enabled"]?.asBoolean
                val poolKey = json["pool_key"]?.asString

                // errors is split on commas, so "a,b" becomes ["a", "b"], and a null errors value
                // stays null.
                return Success(
                    BuildAdUrlResult(
                        errors = errors?.split(","),
                        baseUri = baseUrl,
                        postParameters = postData,
                        includeDoritos = useDiffStrings,
                        includeCookies = useCookies,
                        requestId = requestId,
                        adResponse = fetchedAd,
                        url = url,
                        renderTestAdLabel = renderTestAdLabel,
                        preprocessorFlags = preprocessorFlags,
                        scionQueryEventId = analyticsQueryAdEventId,
                        scionLoggingEnabled = isAnalyticsLoggingEnabled,
                        poolKey = poolKey,
                    ),
                )
            }
        }
    }

    /**
     * Only the exact strings "1" and "true" count as true; null, "TRUE", "0" and any other string
     * give false.
     */
    private fun parseFlag(flag: String?): Boolean {
        return when (flag) {
            "1",
            "true",
            -> true

            else -> false
        }
    }
}
