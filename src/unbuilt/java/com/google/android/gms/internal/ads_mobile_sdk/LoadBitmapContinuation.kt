// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import java.net.MalformedURLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for BitmapLoader.loadBitmap. Each resumption stores the incoming result
 * and calls back into loadBitmap, passing itself as the continuation.
 */
internal class LoadBitmapContinuation(internal val bitmapLoader: BitmapLoader, completion: Continuation<Any?>) : ContinuationImpl(completion) {
  internal var currentLoader : BitmapLoader ?= null
  internal var useCache: Boolean = false
  internal var scale: Double = 0.0
  /**
   * Holds the most recent resume value so that the call back into loadBitmap can read it.
   */
  internal var result: Result<Any?> = Result.success(null)
  internal var label: Int = 0
  @Throws(MalformedURLException::class)
  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Sets only the sign bit and keeps the lower bits. For example, a label of 2 becomes
      // Int.MIN_VALUE + 2.
      label = label or Int.MIN_VALUE
      // Whatever loadBitmap returns is returned to ContinuationImpl. The suspension marker keeps
      // the coroutine suspended, and any other value completes it.
      return bitmapLoader.loadBitmap(url = null, scale = 0.0, useCache = false, this)
  }
}
