/*
 * Defines a message type with one shared default instance, which the static block registers with
 * zzcki. The type carries an int field and a String field that starts empty. zzr picks the object
 * to return from the operation number.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbh
    extends zzcki
    implements zzclv {
  private static final zzbh zze = new zzbh();

  private int zzb;

  private String zzd = "";

  static {
    zzcki.zzax(zzbh.class, zze);
  }

  private zzbh() {}

  public static zzbh zza() {
    return zze;
  }

  // Dispatches on the requested operation.
  @Override
  public final Object zzr(int operation, Object input, Object extra) {
    // Operation 1 gives the byte 1, 3 the table from zzcki.zzay, 4 a fresh zzbh, 5 a new zzbg and
    // 6 the default instance; 2 and any other number give null.
    int index = operation - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return zze;
          }
          return new zzbg(null);
        }
        return new zzbh();
      }
      Object[] objects = {"", ""};
      return zzcki.zzay(zze, "", objects);
    }
    return (byte) 1;
  }
}
