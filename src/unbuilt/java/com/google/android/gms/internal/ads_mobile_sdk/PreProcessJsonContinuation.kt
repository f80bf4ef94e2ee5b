// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for NativeAdRenderer.preProcessJson. Each resumption records the result and calls
 * back into preProcessJson, passing itself.
 */
internal class PreProcessJsonContinuation(internal val renderer: NativeAdRenderer, completion: Continuation<Any?>) : ContinuationImpl(completion) {
  internal var result: Result<Any?> = Result.success(null)
  internal var label: Int = 0
  public override fun invokeSuspend(result: Result<Any?>): Any? {
          this.result = result
          // Sets only the sign bit and leaves the state in the lower bits unchanged. For example,
          // 1 becomes Int.MIN_VALUE + 1.
          label = label or Int.MIN_VALUE
          // The return value is handed back to ContinuationImpl: the suspension marker means the
          // coroutine is still pending.
          return renderer.preProcessJson(null, null, this)
      }
}
