/*
 * Reflective task that records one Long value in the shared builder, choosing its source by
 * platform level. On API 30 and up it calls the resolved method with the Context. Below that it
 * reads a future stored under "gs" in the parameter map, and it writes -1 when no value can be
 * obtained.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.os.Build;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;

final class zzbqh extends zzbqm {
  private final Context zza;
  private final Map<String, Object> zzb;

  public zzbqh(
      zzn builder,
      zzbph resolver,
      Map<String, Object> params,
      Context context,
      zzbsc tracker) {
    super(
        "1KEuUfZAdStODgwysKFN5KhfvGW2dPXnRdfSFRLr8JjxoeNv2WisH+6yUWsTMC5t",
        "VQvga0jMwJub/zNPY6vIwyqV8ZoNQWrqXqHmQTrPsZw=",
        builder,
        resolver,
        tracker.zzb(zzbsb.EVENT_ID_RECENT_FOREGROUND_TIME_SIGNALS_TASK));
    this.zza = context;
    this.zzb = params;
  }

  @Override
  public final void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException {
    // This is the default written to the builder. For example, on API 29 with "gs" absent or still
    // running, zzO receives -1.
    Long foregroundTimeMs = -1L;
    try {
      if (Build.VERSION.SDK_INT >= 30) {
        foregroundTimeMs =
            Preconditions.checkNotNull(
                (Long) method.invoke(/* obj= */ "", zza));
      } else {
        ListenableFuture<zzaq> future =
            (ListenableFuture<zzaq>) zzb.get("gs");
        // isDone is checked first so that get() does not block this task. A finished future can
        // still throw ExecutionException, which keeps the -1.
        if (future != null && future.isDone()) {
          foregroundTimeMs = ((zzaq) future.get()).zzb();
        }
      }
    } catch (InterruptedException | ExecutionException e) {
      // Keeps the default value.
    }
    synchronized (builder) {
      builder.zzO(foregroundTimeMs);
    }
  }
}
