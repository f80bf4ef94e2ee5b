package com.google.android.gms.internal.ads_mobile_sdk

import java.net.URL
import okhttp3.Response

/** Handles the HTTP_TRACK GMSG. */
class HttpTrackHandler(private val httpClient: HttpClient) : GmsgHandler {

  override val gmsgName: GmsgName
    get() = GmsgName.GMSG_NAME_HTTP_TRACK

  override suspend fun handle(config: ListenerConfig, params: Map<String, String>) {
    val url: String? = params["u"]
    if (url == null) {
      ErrorReporter.reportError("URL is missing from an httpTrack GMSG: $params", null)
      return
    }
    // A malformed URL or failed fetch is reported instead of thrown, so a bad tracking ping never
    // escapes the handler.
    try {
      // A 2xx response comes back with its body open, so it is closed here.
      (httpClient.fetch(URL(url)) as? Success<*>)?.let { (it.result as Response).close() }
    } catch (e: Exception) {
      ErrorReporter.report(e)
    }
  }
}
