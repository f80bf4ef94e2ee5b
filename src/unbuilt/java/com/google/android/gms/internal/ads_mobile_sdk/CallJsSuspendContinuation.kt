package com.google.android.gms.internal.ads_mobile_sdk

/** Suspends until the web view is ready. */
internal suspend fun GmaWebView.callJsSuspend() {
  // Returns once waitUntilReady resumes; no JavaScript is evaluated here.
  waitUntilReady()
}
