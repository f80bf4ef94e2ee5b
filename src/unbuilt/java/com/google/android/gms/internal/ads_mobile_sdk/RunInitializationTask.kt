package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A use case that runs an adapter's initialization task.
 *
 * This is a functional object that returns the initialization task of the specific adapter.
 */
internal class RunInitializationTask(
  private val initializer: AdapterInitializer,
  private val className: String,
  private val adapterConfig: AdRequestConfig,
) {

  /**
   * Suspends the caller until the adapter's initialization completes and returns the initialization
   * task.
   *
   * @return The initialization task.
   */
  suspend operator fun invoke(): Any? {
    // This wrapper keeps no result, so every invocation calls the initializer again with the same
    // class name and config.
    return initializer.runInitializer(className, adapterConfig)
  }
}
