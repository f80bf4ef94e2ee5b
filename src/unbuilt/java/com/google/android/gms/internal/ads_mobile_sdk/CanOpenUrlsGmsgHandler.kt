package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.gson.JsonObject

/**
 * Handle gmsg events to determine if URLs can be opened.
 *
 * This function reads the provided comma-separated list of URLs from the
 * 'urls' parameter of the GMSG message. It then checks if each URL
 * can be handled by the context's package manager. Some URLs are in the form of
 * `[URL];[intent]`. If the intent is not provided it's defaulted to
 * ACTION_VIEW. The results are then formatted as a JsonObject and dispatched
 * back to the webview via the `dispatchEvent` method with the eventName
 * "openableURLs".
 */
internal class CanOpenUrlsGmsgHandler : GmsgHandler {

  override val type: GmsgName = GmsgName.GMSG_CAN_OPEN_URLS

  override suspend fun onGmsg(listenerConfig: ListenerConfig, params: Map<String, String>) {
    // A missing or empty list logs a warning and returns without dispatching any event.
    val urlsParam =
      params["urls"]?.takeIf { it.isNotEmpty() }
        ?: run {
          AdLog.logWarning("URLs missing in canOpenURLs GMSG.")
          return
        }
    val urls = urlsParam.split(",")
    val resultsJson = JsonObject()
    val packageManager: PackageManager = listenerConfig.context.packageManager
    for (url in urls) {
      // A limit of 2 keeps later ';' in the action, so "a;b;c" gives action "b;c".
      val result = url.split(";", limit = 2)
      val urlString = result[0].trim()
      val action =
        if (result.size > 1) {
          result[1].trim()
        } else {
          Intent.ACTION_VIEW
        }
      val urlParsed = Uri.parse(urlString)
      // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, as implicit
      // intents need.
      val handled =
        packageManager.resolveActivity(Intent(action, urlParsed), PackageManager.MATCH_DEFAULT_ONLY)
      // Keys are entries exactly as sent, spaces and action included; a repeated entry overwrites
      // its earlier result.
      resultsJson.addProperty(url, handled != null)
    }
    listenerConfig.dispatchEvent("openableURLs", resultsJson)
  }

  internal companion object CanOpenUrlsGmsgHandlerCompanion
}
