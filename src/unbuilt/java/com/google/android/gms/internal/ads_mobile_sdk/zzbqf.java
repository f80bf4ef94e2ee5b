/*
 * Reflective task that passes the Context to the resolved method and stores entries 0 and 1 of the
 * returned array into the shared builder under its lock. Method lookup, tracking and the
 * rethrowing of failures come from zzbqm.call().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class zzbqf extends zzbqm {
  private final Context zza;

  public zzbqf(
      zzn builder,
      zzbph resolver,
      Context context,
      zzbsc tracker) {
    super(
        "cj4vmPQGm5kEvP6fs+2u9qXkX/FSKQDUJqIlNVjlqlxi6VRoz4ApVp9iu+SrF8pn",
        "sHpK6wW2FqaYFEgj8m0BkcRbBoZPidIVxdwsOXnapnA=",
        builder,
        resolver,
        tracker.zzb(zzbsb.EVENT_ID_PROCESS_INFO_SIGNALS_TASK));
    this.zza = context;
  }

  @Override
  public final void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException {
    // A null result throws NullPointerException, and an array shorter than two throws on indexing.
    // zzbqm reports either to the tracker and rethrows it.
    Object[] signals =
        Preconditions.checkNotNull((Object[]) method.invoke(/* obj= */ "", zza));
    synchronized (builder) {
      builder.zzc((Long) signals[0]);
      builder.zzM((Long) signals[1]);
    }
  }
}
