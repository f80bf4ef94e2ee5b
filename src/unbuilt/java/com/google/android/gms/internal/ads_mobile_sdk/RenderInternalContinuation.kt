// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for NativeAdRenderer.renderInternal. Each resumption stores the result and calls
 * back into renderInternal with itself as the continuation.
 */
internal class RenderInternalContinuation(internal val renderer: NativeAdRenderer, completion: Continuation<Any?>) : ContinuationImpl(completion) {
  internal var currentRenderer : NativeAdRenderer ?= null
  internal var result: Result<Any?> = Result.success(null)
  internal var label: Int = 0
  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Sets only the sign bit, keeping the lower state bits. For example, 3 becomes Int.MIN_VALUE
      // + 3.
      label = label or Int.MIN_VALUE
      // Passes false and this continuation. The suspension marker keeps the coroutine pending, and
      // any other value completes it.
      return renderer.renderInternal(false, this)
  }
}
