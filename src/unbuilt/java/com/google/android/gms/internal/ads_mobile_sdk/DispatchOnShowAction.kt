/*
 * Sends the given JSON payload to the web view as an onshow event.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

internal suspend fun dispatchOnShowAction(webView: GmaWebView, payload: JsonObject) { webView.sendEvent("onshow", payload) }
