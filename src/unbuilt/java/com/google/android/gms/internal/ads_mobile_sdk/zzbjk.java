/*
 * Abstract session type. The factory zzd builds a zzbjo only after zzbji reports activation and
 * throws IllegalStateException before then.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

public abstract class zzbjk {
  public static zzbjk zzd(zzbjl omidAdSession, zzbjm omidContext) {
    if (!zzbji.zzb()) {
      throw new IllegalStateException("Method called before OM SDK activation");
    }
    return new zzbjo(omidAdSession, omidContext);
  }

  public abstract void zza();

  public abstract void zzb(View view);

  public abstract void zzc();
}
