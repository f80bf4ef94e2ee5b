package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Represents a coroutine that initializes an adapter.
 *
 * This coroutine is responsible for running the initialization logic of a specific adapter.
 */
internal class AdapterInitializationCoroutine(
  private val initializationRunner: RendererCreator,
  private val context: Context,
  private val adapterConfig: AdRequestConfig,
) {

  /**
   * Suspends the caller until the adapter's initialization is complete and returns its result.
   *
   * @param scope The scope the coroutine runs in; it is not used.
   * @return The result of the adapter initialization.
   */
  suspend operator fun invoke(scope: CoroutineScope): Any {
    // The scope argument is ignored. Unlike the sibling use cases, this returns a non-null result
    // from createRenderer.
    return initializationRunner.createRenderer(context, adapterConfig)
  }
}
