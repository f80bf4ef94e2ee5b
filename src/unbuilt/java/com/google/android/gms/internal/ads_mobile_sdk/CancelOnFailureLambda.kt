/*
 * Cancels the held OkHttp call whenever invoked, whatever cause is passed in.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import okhttp3.Call

internal class CancelOnFailureLambda(private val job: Call) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    job.cancel()
  }
}
