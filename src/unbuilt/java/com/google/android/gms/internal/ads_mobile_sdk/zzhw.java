/*
 * Yields a new random UUID string on each zza call, while zzb returns the single instance held by
 * zzhv.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/** Provides a freshly generated random UUID string. */
public final class zzhw implements zzcoj {
  public static zzhw zzb() {
    return zzhv.zza();
  }

  @Override
  public final Object zza() {
    // Canonical 36-character hyphenated UUID form.
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
    zzcoo.zza(uuid);
    return uuid;
  }
}
