/*
 * Starts a mediation load by choosing the provider that matches the adapter's runtime type. That
 * provider receives the renderer's server transaction and ad configuration, plus a
 * MediationLoadCallback bound to the continuation. The continuation is resumed through that
 * callback, or at once with an internal error if starting the load throws.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Wrapper class for the underlying load() method call on the mediation adapter. */
internal class ThirdPartyLoadAdCoroutine(
  private val adapter: RendererCreator,
  private val renderer: ThirdPartyAdConfigurationRenderer,
  private val continuation: CancellableContinuation<Any?>
) {
  fun invokeSuspend() {
    try {
      val currentAdapter = adapter
      // Branches are checked in order. An adapter matching none of them starts nothing, and the
      // continuation is not resumed here. The mediation provider is fetched with get() on each
      // call.
      when {
        currentAdapter is AdapterWrapper -> {
          renderer.adapterProvider.initComponents(
            renderer.serverTransaction,
            renderer.adConfiguration,
            currentAdapter,
            MediationLoadCallback(continuation, renderer)
          )
        }
        currentAdapter is RtbAdLoader -> {
          renderer.rtbProvider.initComponents(
            renderer.serverTransaction,
            renderer.adConfiguration,
            currentAdapter,
            MediationLoadCallback(continuation, renderer)
          )
        }
        currentAdapter is MediationAdapterWrapper -> {
          val provider = renderer.mediationProvider.get()
          provider.initComponents(
            renderer.serverTransaction,
            renderer.adConfiguration,
            currentAdapter,
            MediationLoadCallback(continuation, renderer)
          )
        }
      }
    } catch (t: Throwable) {
      // Any Throwable, errors included, becomes an INTERNAL_ERROR result. When the throwable's
      // message is null, toString() supplies the text instead.
      continuation.resume(
        InternalMediationError(
          MediationAdError(
                ErrorCode.INTERNAL_ERROR.toPublicErrorCode().value,
                t.message ?: t.toString(),
                "com.google.android.gms.ads"
              )
        )
      )
    }
  }
}
