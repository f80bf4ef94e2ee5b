/*
 * Holds the suspended state of BannerAdController.onAdLoaded. result is the resume value, label
 * the resume point, and firstLoader a controller kept across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [BannerAdController.onAdLoaded] after a suspension. */
internal class OnAdLoadedContinuation(
  loader: BannerAdController,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  val loader = loader
  var result: Result<Any?> = Result.success(null)
  var label = 0
  var firstLoader: BannerAdController? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    // Re-enters onAdLoaded with null as its first argument, passing this flagged continuation.
    return loader.onAdLoaded(null, this)
  }
}
