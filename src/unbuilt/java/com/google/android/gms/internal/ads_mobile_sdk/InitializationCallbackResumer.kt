/*
 * Turns the mediation initialization callback into a result for a suspended coroutine. Success
 * resumes the coroutine with Success(Unit), and failure resumes it with a MessageAdError that
 * carries the message and ADAPTER_INITIALIZATION_ERROR.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class InitializationCallbackResumer(
  private val continuation: CancellableContinuation<Result<Unit, String>>
) : InitializationCompleteCallback {
  /**
   * Both callbacks resume the same continuation, so at most one of them may run, and only once,
   * because a second resume throws.
   */
  override fun onInitializationFailed(error: String) {
    continuation.resume(MessageAdError(error, ErrorCode.ADAPTER_INITIALIZATION_ERROR))
  }

  override fun onInitializationSucceeded() {
    continuation.resume(Success(Unit))
  }
}
