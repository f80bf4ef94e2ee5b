package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine body launched by the internal ad rendering step.
 *
 * Launches [count] rendering jobs on the renderer's background context and hands the resulting
 * jobs back to the renderer.
 */
private class RenderAdInternalLambda(
  private val outerRenderer: ParallelTransactionRenderer,
  private val count: Int,
) {
  suspend fun CoroutineScope.invoke() {
    val jobs =
      (0 until count).map {
        launch(outerRenderer.backgroundContext) {
          outerRenderer.runRenderingJob()
        }
      }
    // Assigned only after every job has launched; a count of zero or less stores an empty list.
    outerRenderer.renderingJobs = jobs
  }
}
