package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Lookup is by exact name and yields null when none is registered.
 */
internal class RendererRegistry(private val rendererMap: Map<String, BaseRenderer>) {
  /**
   * Retrieves the renderer registered under the given name.
   */
  fun getRenderer(name: String): BaseRenderer? = rendererMap[name]
}
