/*
 * Declares building a RendererRegistry from a server transaction and an ad configuration.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface RendererRegistryFactory {
  fun createRendererRegistry(
    serverTransaction: ServerTransaction,
    adConfiguration: AdConfiguration
  ): RendererRegistry
}
