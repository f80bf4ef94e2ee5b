/*
 * Sends an ad request over HTTP and turns the raw reply into a normalized ad response by way of a
 * JavaScript engine. zza runs zzc inside a traced span to build and send the OkHttp request, then
 * reads the body. It packs the request URL, post body, base URL, signals, response body, status
 * code, latency, headers and flags into one JSON object and passes it to the engine's
 * "google.afma.response.normalize" function. At each stage a zzbcg result is returned at once,
 * while a zzbcm result carries its value on to the next step. The companion's zzb exposes only the
 * HTTP step.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class zzaoh(
    private val javascriptEngineFactory: zzadn,
    private val consentManager: zzqk,
    private val httpClient: zzbcz,
    private val userAgent: zzcod,
    private val flags: zzvc,
    private val clock: zzblv,
) {
    suspend fun zza(signals: zzasy, buildAdUrlResult: zzanr): zzbcq {
        // elapsedRealtime is monotonic, so the measured latency is not affected by changes to the
        // wall clock.
        val beginTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)

        val apiResponse =
            zzbag.zzd(zzbt.CUI_NAME_ADREQUEST_REQUEST, emptyList()).use {
                try {
                    val httpResult = zzc(buildAdUrlResult)
                    if (httpResult is zzbcg) {
                        zzbas.zze(httpResult)
                        // Because use is inline, this return leaves zza directly, and the span is
                        // still closed on the way out.
                        return httpResult
                    }
                    (httpResult as zzbcm).zza() as Response
                } catch (throwable: Throwable) {
                    it.zzj(throwable)
                    // zznr is rethrown unchanged after zzj and skips zzk. Any other throwable is
                    // wrapped, and timeouts must be tested before the broader
                    // CancellationException, since a timeout is also a cancellation.
                    if (throwable is zznr) {
                        throw throwable
                    }
                    it.zzk(throwable)
                    throw when (throwable) {
                        is TimeoutCancellationException -> zznb(throwable)
                        is CancellationException -> zzmy(throwable)
                        else -> zzmz(throwable)
                    }
                }
            }

        // The latency covers only the HTTP call, not the reading of the body below.
        val apiResponseLatency =
            SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - beginTime

        val responseBody =
            try {
                apiResponse.body?.string()
            } catch (e: InterruptedException) {
                // This restores the interrupt flag, so callers higher up can still see that the
                // thread was interrupted.
                Thread.currentThread().interrupt()
                throw CancellationException("Thread interrupted while processing HTTP response body.")
                    .apply { initCause(e) }
            } catch (e: Exception) {
                // Other errors while reading the body become a NETWORK_ERROR result instead of an
                // exception.
                return zzbch(e, zzbdk.NETWORK_ERROR)
            }

        if (responseBody == null) {
            return zzbck("HTTP response body is null", zzbdk.INTERNAL_ERROR)
        }

        // The zzbax adapter factory decides how the signals object is turned into JSON.
        val gson = GsonBuilder().registerTypeAdapterFactory(zzbax()).create()

        val data =
            JsonObject().apply {
                add(
                    "request",
                    JsonObject().apply {
                        addProperty("ad_request_url", buildAdUrlResult.zzd())
                        addProperty("ad_request_post_body", buildAdUrlResult.zzb())
                        addProperty("base_url", buildAdUrlResult.zza())
                        add("signals", gson.toJsonTree(signals).asJsonObject)
                    },
                )
                add(
                    "response",
                    JsonObject().apply {
                        addProperty("body", responseBody)
                        addProperty("response_code", apiResponse.code)
                        addProperty("latency", apiResponseLatency.inWholeMilliseconds)
                        add("headers", zzd(apiResponse))
                    },
                )
                add("flags", buildAdUrlResult.zze())
            }

        // The engine is only requested after the response has been read, so a failure to create it
        // discards a response that was already received.
        val engineResult = javascriptEngineFactory.zza()
        if (engineResult is zzbcg) {
            return engineResult
        }
        val javascriptEngine = (engineResult as zzbcm).zza() as zzadl

        val normalizedResult =
            zzbag.zzd(zzbt.CUI_NAME_ADREQUEST_NORMALIZE_RESPONSE, emptyList()).use {
                try {
                    val result = javascriptEngine.zzc("google.afma.response.normalize", data)
                    if (result is zzbcg) {
                        zzbas.zze(result)
                    }
                    result
                } catch (throwable: Throwable) {
                    it.zzj(throwable)
                    if (throwable is zznr) {
                        throw throwable
                    }
                    it.zzk(throwable)
                    throw when (throwable) {
                        is TimeoutCancellationException -> zznb(throwable)
                        is CancellationException -> zzmy(throwable)
                        else -> zzmz(throwable)
                    }
                }
            }

        if (normalizedResult is zzbcg) {
            zzbas.zze(normalizedResult)
            return normalizedResult
        }
        // If the engine returns no object, the result is an INTERNAL_ERROR result instead of a
        // thrown exception.
        val javascriptResult = (normalizedResult as zzbcm).zza() as JsonObject?
        if (javascriptResult == null) {
            return zzbck("Result from normalization was null", zzbdk.INTERNAL_ERROR)
        }
        return zzno.zza(javascriptResult)
    }

    private suspend fun zzc(buildAdUrlResult: zzanr): zzbcq {
        val okHttpClient =
            httpClient
                .zza()
                .newBuilder()
                .callTimeout(flags.zzE().inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .build()
        val cookie =
            if (buildAdUrlResult.zzc()) {
                consentManager.zzm()
            } else null
        val request = Request.Builder()
        request.url(buildAdUrlResult.zzd())
        request.header("User-Agent", userAgent.zza())
        if (!cookie.isNullOrEmpty()) {
            request.header("Cookie", cookie)
        }
        val postParameters = buildAdUrlResult.zzb()
        // The request becomes a POST only when there is a non-empty body; otherwise
        // Request.Builder keeps its default GET.
        if (!postParameters.isNullOrEmpty()) {
            val body = postParameters.toRequestBody("text/plain".toMediaType())
            request.method("POST", body)
        }
        return httpClient.zzf(okHttpClient, request.build())
    }

    private fun zzd(response: Response): JsonObject {
        val headers = JsonObject()
        response.headers.forEach {
            val headerValue = JsonArray()
            // Values are split on commas but not trimmed, so "gzip, br" becomes ["gzip", " br"]. A
            // name that appears twice keeps only its last entry, because add replaces the earlier
            // one.
            it.second.split(",").forEach { v -> headerValue.add(v) }
            headers.add(it.first, headerValue)
        }
        return headers
    }

    companion object {
        /**
         * This static entry runs only the HTTP step on the given executor, without timing or
         * normalization.
         */
        @JvmStatic
        suspend fun zzb(
            networkRequestExecutor: zzaoh,
            buildUrlResult: zzanr,
        ): zzbcq = networkRequestExecutor.zzc(buildUrlResult)
    }
}
