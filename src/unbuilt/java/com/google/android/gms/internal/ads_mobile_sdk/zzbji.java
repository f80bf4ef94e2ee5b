/*
 * Static access to one shared zzbjj: zza activates it with the context's application context, and
 * zzb reports whether activation has happened.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzbji {
  private static final zzbjj zza = new zzbjj();

  public static void zza(Context context) {
    zza.zzb(context.getApplicationContext());
  }

  public static boolean zzb() {
    return zza.zza();
  }
}
