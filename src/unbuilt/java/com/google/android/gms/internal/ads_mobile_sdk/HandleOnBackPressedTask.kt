package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/** Notifies the WebView that a back press event occurred. */
internal suspend fun FullscreenContentPresenter.handleOnBackPressedTask() =
  webViewPresenter.sendMessage("onbackblocked", JsonObject())
