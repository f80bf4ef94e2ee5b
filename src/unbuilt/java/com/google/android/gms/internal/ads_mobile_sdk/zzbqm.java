/*
 * Base for the reflective tasks. call() asks the resolver for a Method named by the constructor's
 * two strings, passes it with the shared builder to the subclass's zza, and returns null. The
 * tracker is called before the work, on any Throwable before rethrowing, and in finally.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class zzbqm implements zzbql {
  private final String zza;
  private final String zzb;
  private final zzn zzd;
  private final zzbph zzc;
  private final zzbsc zze;

  public zzbqm(
      String className,
      String methodName,
      zzn builder,
      zzbph resolver,
      zzbsc tracker) {
    this.zza = className;
    this.zzb = methodName;
    this.zzd = builder;
    this.zzc = resolver;
    this.zze = tracker;
  }

  @Override
  public final Object call() throws IllegalAccessException, InvocationTargetException {
    try {
      zze.zza();
      // If the resolver returns null, checkNotNull throws, and the task takes the failure path.
      zza(
          Preconditions.checkNotNull(zzc.zzc(zza, zzb)), zzd);
      return null;
    } catch (Throwable e) {
      zze.zzc(e);
      throw e;
    } finally {
      zze.zzd();
    }
  }

  public abstract void zza(Method method, zzn builder)
      throws IllegalAccessException, InvocationTargetException;
}
