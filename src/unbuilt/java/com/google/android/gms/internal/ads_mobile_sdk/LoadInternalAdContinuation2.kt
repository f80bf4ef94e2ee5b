/*
 * Holds the suspended state of BannerAdController.loadInternalAd. label records the resume point,
 * result holds the value it was resumed with, and the two loader fields keep controller references
 * across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [BannerAdController.loadInternalAd] after a suspension. */
internal class LoadInternalAdContinuation(
  loader: BannerAdController,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  var label = 0
  private val loader = loader
  var result: Result<Any?> = Result.success(null)
  var firstLoader: BannerAdController? = null
  var secondLoader: BannerAdController? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Under the coroutine state-machine convention, the sign bit marks this continuation as one
    // being resumed.
    label = label or Integer.MIN_VALUE
    return loader.loadInternalAd(this)
  }
}
