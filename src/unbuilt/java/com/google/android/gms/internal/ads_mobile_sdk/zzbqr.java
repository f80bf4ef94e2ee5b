/*
 * Reflective task that passes the Context and View to the resolved method and stores the five
 * returned Long values as one view message on the shared builder. It exits early without touching
 * the builder when no view is set, or when on API 33 and up the Context is not a UI context.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class zzbqr extends zzbqm {
  private final Context zza;
  private final View zzb;

  public zzbqr(
      zzn builder,
      zzbph resolver,
      Context context,
      View view,
      zzbsc tracker) {
    super(
        "99zQZAciJ0G0hbsDBd/ZictvddP9uNCVfJBOp/vA+iw6n8SNPB49wlLKL3MTWk9W",
        "jwhiPBWUd97vh7IkGkAusFzpANjT3yXLqi+6BSlq9rA=",
        builder,
        resolver,
        tracker.zzb(zzbsb.EVENT_ID_VIEW_SIGNALS_TASK));
    this.zza = context;
    this.zzb = view;
  }

  @Override
  public final void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException {
    // Returning early still counts as success in zzbqm.call(), which reports no failure.
    if (zzb == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 33 && !zza.isUiContext()) {
      return;
    }
    Long[] signals =
        Preconditions.checkNotNull(
                (Long[]) method.invoke(/* obj= */ "", zza, zzb));
    zzao viewSignalBuilder = zzap.zza();
    // Entries are mapped by position rather than in order. An array shorter than five throws
    // ArrayIndexOutOfBoundsException, which zzbqm reports and rethrows.
    viewSignalBuilder.zzb(signals[2]);
    viewSignalBuilder.zzc(signals[1]);
    viewSignalBuilder.zzd(signals[0]);
    viewSignalBuilder.zza(signals[3]);
    viewSignalBuilder.zze(signals[4]);
    builder.zzK((zzap) viewSignalBuilder.zzan());
  }
}
