/*
 * Holds the outcome of building an ad URL: request URI, URL, POST body, request id, ad response
 * and flags for cookies, logging, pooling and rendering. The companion factories are the two usual
 * ways to build it. They take the same values and differ only in errors: an empty list for
 * success, or a one-element list holding the given error.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/**
 * Both factories set errors to a list, so a null errors value comes only from calling this
 * constructor directly.
 */
internal data class BuildAdUrlResult(
  val errors: List<SdkError>?,
  val baseUri: String?,
  val postParameters: String?,
  val includeDoritos: Boolean,
  val includeCookies: Boolean,
  val requestId: String?,
  val adResponse: String?,
  val url: String,
  val renderTestAdLabel: Boolean?,
  val preprocessorFlags: JsonObject?,
  val scionQueryEventId: String?,
  val scionLoggingEnabled: Boolean?,
  val poolKey: String?,
) {
  companion object {
    /**
     * The parameters come in a different order from the constructor's, and the body maps each one
     * back to its field by name and position.
     */
    fun forSuccess(
      baseUri: String,
      url: String,
      requestId: String,
      postParameters: String,
      includeDoritos: Boolean,
      includeCookies: Boolean,
      adResponse: String,
      scionQueryEventId: String?,
      scionLoggingEnabled: Boolean?,
      poolKey: String?,
      renderTestAdLabel: Boolean?,
      preprocessorFlags: JsonObject?,
    ): BuildAdUrlResult =
      BuildAdUrlResult(
        emptyList(),
        baseUri,
        postParameters,
        includeDoritos,
        includeCookies,
        requestId,
        adResponse,
        url,
        renderTestAdLabel,
        preprocessorFlags,
        scionQueryEventId,
        scionLoggingEnabled,
        poolKey,
      )

    /**
     * Same as forSuccess, except errors is listOf(error), so a caller can test failure by checking
     * for a non-empty errors list.
     */
    fun forError(
      baseUri: String,
      url: String,
      requestId: String,
      postParameters: String,
      includeDoritos: Boolean,
      includeCookies: Boolean,
      adResponse: String,
      scionQueryEventId: String?,
      scionLoggingEnabled: Boolean?,
      poolKey: String?,
      renderTestAdLabel: Boolean?,
      preprocessorFlags: JsonObject?,
      error: SdkError,
    ): BuildAdUrlResult =
      BuildAdUrlResult(
        listOf(error),
        baseUri,
        postParameters,
        includeDoritos,
        includeCookies,
        requestId,
        adResponse,
        url,
        renderTestAdLabel,
        preprocessorFlags,
        scionQueryEventId,
        scionLoggingEnabled,
        poolKey,
      )
  }
}
