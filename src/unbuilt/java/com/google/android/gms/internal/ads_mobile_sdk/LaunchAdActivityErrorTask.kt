package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

/** Handles errors that occur during the launching of the `AdActivity`. */
internal suspend fun FullscreenContentPresenter.launchAdActivityError() =
  onShowFailed(
    FullScreenContentError(
      FullScreenContentError.ErrorCode.INTERNAL_ERROR,
      "Internal error attempting to show fullscreen content.",
      null,
    ),
  )
