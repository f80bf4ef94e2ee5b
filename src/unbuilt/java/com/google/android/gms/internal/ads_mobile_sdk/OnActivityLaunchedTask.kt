package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.delay

/** Handles logic that should run after the `AdActivity` was launched. */
internal suspend fun FullscreenContentPresenter.onActivityLaunched() {
  // onAdShown and closeAsync run only after this delay, in that order.
  delay(flags.delayMillis)
  onAdShown()
  closeAsync()
}
