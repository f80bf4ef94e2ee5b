/*
 * zzb checks the context through zzbla.zza. On the first call it sets the flag and then passes the
 * context to seven initializers in a fixed order. Because the flag is set first, later calls skip
 * all seven, even if one of them threw. zza reports the flag.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzbjj {
  private boolean zza;

  public final boolean zza() {
    return zza;
  }

  public final void zzb(Context context) {
    zzbla.zza(context, "Application Context cannot be null");
    // Initialization runs only once.
    if (!zza) {
      zza = true;
      zzbkj.zza().zzb(context);
      zzbka.zza().zzd(context);
      zzbku.zza(context);
      zzbkv.zza(context);
      zzbky.zza(context);
      zzbkg.zza().zzc(context);
      zzbjz.zza().zzc(context);
    }
  }
}
