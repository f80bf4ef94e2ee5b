/*
 * Sends HTTP requests through OkHttp and turns each reply into a Result. initClient must run
 * first, because it builds the shared okHttpClient that both fetch and the one-argument
 * makeHttpRequest read. That client uses a dispatcher on the given executor and a call timeout
 * taken from flags. Every request ends in the two-argument makeHttpRequest. It adds the User-Agent
 * header, awaits the call, and keeps only 2xx responses as Success.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal open class HttpClient(
  private val flags: Flags,
  private val executor: ExecutorService,
  private val userAgent: UserAgentProvider,
) {
  /**
   * Set only by initClient, so reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var okHttpClient: OkHttpClient
    private set

  suspend fun initClient() {
    val builder = okhttp3.OkHttpClient.Builder()

    builder.dispatcher(Dispatcher(executor))
    builder.callTimeout(flags.httpCallTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)

    okHttpClient = builder.build()
  }

  /** @return A suspended call for the [okhttp3.Response] on the [executor] thread pool. */
  internal open suspend fun fetch(
    url: URL,
  ): com.google.android.gms.internal.ads_mobile_sdk.Result{
    val builder = okhttp3.Request.Builder()
    builder.url(url)
    return makeHttpRequest(okHttpClient, builder.build())
  }

  suspend fun makeHttpRequest(
    request: Request,
  ): com.google.android.gms.internal.ads_mobile_sdk.Result {
    return makeHttpRequest(okHttpClient, request)
  }

  open suspend fun makeHttpRequest(
    okHttpClient: OkHttpClient,
    request: Request,
  ): com.google.android.gms.internal.ads_mobile_sdk.Result{
    val requestBuilder = request.newBuilder()

    // addHeader appends rather than replaces, so a User-Agent already on the request stays
    // alongside this one.
    requestBuilder.addHeader(HTTP_HEADER_USER_AGENT, userAgent.get())

    val call = okHttpClient.newCall(requestBuilder.build())

    val httpRequestTaskOrError = call.await()
    if (httpRequestTaskOrError is BaseAdError) {
      return httpRequestTaskOrError
    } else {
      val response =
        (httpRequestTaskOrError as Success<Response>).result
      val responseCode = response.code

      // The range excludes 300, so code 204 gives Success while 300 or 404 gives HttpAdError.
      if (responseCode in HTTP_SUCCESS_RANGE_MIN until HTTP_SUCCESS_RANGE_MAX) {
        // The body is still open here, so the caller takes ownership of the response and must
        // close it.
        return Success(response)
      } else {
        response.close()
        return HttpAdError(response)
      }
    }
  }

  companion object {
    private const val HTTP_HEADER_USER_AGENT = "User-Agent"
    private const val HTTP_SUCCESS_RANGE_MIN = 200
    private const val HTTP_SUCCESS_RANGE_MAX = 300
  }
}
