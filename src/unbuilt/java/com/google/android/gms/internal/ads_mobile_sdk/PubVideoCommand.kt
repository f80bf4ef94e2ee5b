package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Sends the given [command] as a `pubVideoCmd` gmsg to the controller's web view. */
internal suspend fun sendPubVideoCommand(controller: GmaWebViewVideoController, command: JsonObject) {
  // Every command goes under this one event name, so only the JSON body tells commands apart.
  controller.webView.sendEvent("pubVideoCmd", command)
}
