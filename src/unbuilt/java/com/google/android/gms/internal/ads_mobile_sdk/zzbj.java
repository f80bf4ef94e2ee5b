/*
 * Defines a message type with one shared default instance, which the static block registers with
 * zzcki. It holds a list of zzcje elements, one zzcje value whose presence is recorded in bit 0 of
 * zzb, and two int fields that start at 1. The static helpers zzc and zzd change a given instance
 * and are called from zzbi.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbj
    extends zzcki
    implements zzclv {
  private static final zzbj zzh = new zzbj();

  private int zzb;

  private zzcku zzd = zzcki.zzaE();

  private zzcje zze = zzcje.zzb;

  private int zzf = 1;

  private int zzg = 1;

  static {
    zzcki.zzax(zzbj.class, zzh);
  }

  private zzbj() {}

  public static zzbi zza() {
    // Starts a new zzbi from the default instance through zzas; the cast holds because zzr returns
    // a zzbi for operation 5.
    return (zzbi) zzh.zzas();
  }

  public static zzbj zzb() {
    return zzh;
  }

  public static void zzc(zzbj message, zzcje element) {
    zzcku list = message.zzd;
    // Replace an immutable list with a mutable copy before adding.
    if (!list.zza()) {
      message.zzd = zzcki.zzaF(list);
    }
    message.zzd.add(element);
  }

  public static void zzd(zzbj message, zzcje value) {
    // The bit is set before the value is stored, so it is on even when the value equals the
    // default zzcje.zzb.
    message.zzb |= 1;
    message.zze = value;
  }

  // Dispatches on the requested operation.
  @Override
  public final Object zzr(int operation, Object input, Object extra) {
    // Operation 1 gives the byte 1, 3 the table from zzcki.zzay, 4 a fresh zzbj, 5 a new zzbi and
    // 6 the default instance; 2 and any other number give null.
    int index = operation - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return zzh;
          }
          return new zzbi(null);
        }
        return new zzbj();
      }
      Object[] objects = {
          "",
          "",
          "",
          "",
          zzbc.zza,
          "",
          zzaw.zza
      };
      return zzcki.zzay(zzh, "", objects);
    }
    return (byte) 1;
  }
}
