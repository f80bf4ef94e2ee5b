package com.google.android.gms.internal.ads_mobile_sdk

/** Resumes `setDelayPageClose` with a `false` argument. */
internal suspend fun FullscreenContentPresenter.setDelayPageCloseContinuation() {
  // The argument is fixed to false; callers of this continuation cannot choose it.
  setDelayPageClose(false)
}
