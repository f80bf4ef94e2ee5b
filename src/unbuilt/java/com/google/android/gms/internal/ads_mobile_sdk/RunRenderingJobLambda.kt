package com.google.android.gms.internal.ads_mobile_sdk

/** Coroutine body used by a rendering job to cancel the renderer's rendering jobs. */
private class RunRenderingJobLambda(private val outerRenderer: ParallelTransactionRenderer) {
  suspend fun invoke() {
    // The whole set of rendering jobs is cancelled, not just the one running this body.
    outerRenderer.cancelRenderingJobs()
  }
}
