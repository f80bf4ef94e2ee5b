/*
 * Builds an HttpClient whose OkHttp dispatcher runs requests on the executor service taken from
 * concurrencyObjects.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ConcurrencyHttpClient(
  flags: Flags,
  concurrencyObjects: ConcurrencyObjects,
  userAgent: UserAgentProvider,
) : HttpClient(
  flags = flags,
  executor = concurrencyObjects.executorService,
  userAgent = userAgent,
)
