/*
 * Sends each JSON object as a string to the WebView's preprocessing message under a new random
 * UUID and returns the reply.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject
import java.util.UUID

class WebViewJsonPreProcessor(
    private val webView: GmaWebView
) : JsonPreProcessor {
    override suspend fun preProcessJson(assetName: String, value: JsonObject): Any {
        return webView.sendMessage("google.afma.nativeAds.preProcessJson", value.toString(), UUID.randomUUID())
    }
}
