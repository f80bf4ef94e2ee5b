/*
 * Suspend lambda that handles one message for a Uri inside a closeable critData, which is closed
 * however the call ends. Every failure is passed to zzj; a zznr is rethrown unchanged, while any
 * other failure is also passed to zzk and then wrapped.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

private class HandleGmsgLambda(
  private val client: GmaWebViewClient,
  private val message: zzbfu,
  private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val traceCreator = GmaWebViewClient.zzo(client)
    // When zzbag.zzg() returns null, the client's traceCreator builds critData; otherwise
    // zzbag.zzd builds it, with the same name and an empty map.
    val critData =
      if (zzbag.zzg() == null) {
        traceCreator.zza(zzbt.CUI_NAME_GMSG, emptyMap(), GmaWebViewClient.zzp(client))
      } else {
        zzbag.zzd(zzbt.CUI_NAME_GMSG, emptyMap())
      }

    critData.use {
      try {
        zzbag.zzf().zza().zzi(message.zza())
        message.zzb(GmaWebViewClient.zzk(client), zzbcu.zze(uri))
      } catch (e: Throwable) {
        critData.zzj(e)
        if (e is zznr) {
          throw e
        }
        critData.zzk(e)
        // Wrap the failure by kind; timeouts are checked first as they are also cancellations.
        if (e is TimeoutCancellationException) {
          throw zznb(e)
        }
        if (e is CancellationException) {
          throw zzmy(e)
        }
        throw zzmz(e)
      }
    }
  }
}
