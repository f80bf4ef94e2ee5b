package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

/** Handles a second kind of error while launching the `AdActivity`. */
internal suspend fun FullscreenContentPresenter.launchAdActivityFallbackError() =
  onShowFailed(
    FullScreenContentError(
      FullScreenContentError.ErrorCode.INTERNAL_ERROR,
      "Internal error attempting to show fullscreen content.",
      null,
    ),
  )
