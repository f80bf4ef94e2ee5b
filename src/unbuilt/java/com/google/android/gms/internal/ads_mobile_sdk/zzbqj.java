/*
 * Reflective task that passes the signal type's ordinal, the Context and an "iup" flag to the
 * resolved method. It then copies entries of the returned array into the shared builder under its
 * lock. Entries 0 and 1 are used only for QUERY, and entries 2 and 3 are written for every type.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

final class zzbqj extends zzbqm {
  /**
   * Fallback written when entry 0 or 1 of the returned array is null.
   */
  private static final Long zza = -1L;

  private final zzbna zzb;
  private final Context zzc;
  private final Map<String, Object> zzd;

  public zzbqj(
      zzn builder,
      zzbph resolver,
      zzbna signalType,
      Context context,
      Map<String, Object> params,
      zzbsc tracker) {
    super(
        "OP8nj5S06v7EUdCbkfAQGi01Wzd6cWSTYUxu/jjBb4UwIqod7dnkgVhiPqH45eJN",
        "U1ONgxZyibiAgpUF9yPsxrmRyCFS/RJzUcFfbmrc3zE=",
        builder,
        resolver,
        tracker.zzb(zzbsb.EVENT_ID_SCREEN_SIGNALS_TASK));
    this.zzb = signalType;
    this.zzc = context;
    this.zzd = params;
  }

  @Override
  public final void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException {
    // "iup" becomes Boolean.TRUE when the key is absent or maps to null.
    Object[] signals =
        Preconditions.checkNotNull(
            (Object[])
                method.invoke(
                    /* obj= */ "",
                    zzb.ordinal(),
                    zzc,
                    MoreObjects.firstNonNull(zzd.get("iup"), Boolean.TRUE)));
    synchronized (builder) {
      // Other signal types leave the two builder fields set by zzq and zzr untouched.
      if (zzb == zzbna.QUERY) {
        builder.zzq(
            (Long) MoreObjects.firstNonNull(signals[0], zza));
        builder.zzr(
            (Long) MoreObjects.firstNonNull(signals[1], zza));
      }
      builder.zzg((Long) signals[2]);
      builder.zzN((Long) signals[3]);
    }
  }
}
