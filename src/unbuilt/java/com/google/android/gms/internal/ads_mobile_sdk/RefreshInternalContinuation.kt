/*
 * Holds the suspended state of BannerAdController.refreshInternal. Here the resume value goes into
 * input, leaving result as a separate untyped slot, and refreshLoader keeps the controller across
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Resumes [BannerAdController.refreshInternal] after a suspension. */
internal class RefreshInternalContinuation(
  loader: BannerAdController,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  val loader = loader
  var result: Any? = null
  var input: Result<Any?> = Result.success(null)
  var label = 0
  var refreshLoader: BannerAdController? = null

  override fun invokeSuspend(input: Result<Any?>): Any? {
    this.input = input
    // The sign bit flags this continuation as resuming.
    label = label or Integer.MIN_VALUE
    return loader.refreshInternal(this)
  }
}
