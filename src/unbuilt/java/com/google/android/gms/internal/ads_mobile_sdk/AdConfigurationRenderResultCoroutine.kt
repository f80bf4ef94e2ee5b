package com.google.android.gms.internal.ads_mobile_sdk

/** Produces the render result through the renderer's internal render with its flag set to false. */
internal class AdConfigurationRenderResultCoroutine(private val renderer: AdConfigurationRenderer) {
  /**
   * Each invocation renders again, and nothing is cached here.
   */
  suspend operator fun invoke(): Boolean =
    renderer.renderInternal(false)
}
