/*
 * Holds a message with two longs, an int taken from a zzl and two strings, with zzb as a bit mask
 * of which fields are set. Static setters write a field together with its bit. zzi is the default
 * instance created in the static block, and zzr answers indexed requests for that instance, for
 * new instances or for the result of zzcki.zzay.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzf extends zzcki implements zzclv {
  private static final zzf zzi;
  private int zzb;
  private long zzd;
  private long zze;
  private int zzf;
  private String zzg;
  private String zzh;

  private zzf() {
    this.zzg = "";
    this.zzh = "";
  }

  public static zze zza() {
    return (zze) zzi.zzas();
  }

  public static zzf zzb() {
    return zzi;
  }

  public static void zzc(zzf message, long value) {
    // Bits are 1 for zzd, 2 for zze, 4 for zzf, 8 for zzg and 16 for zzh. For example, calling zzc
    // and then zzg leaves zzb at 1 | 16 = 17.
    message.zzb |= 1;
    message.zzd = value;
  }

  public static void zzd(zzf message, long value) {
    message.zzb |= 2;
    message.zze = value;
  }

  public static void zze(zzf message, zzl status) {
    // Only the int from status.zza() is kept, not the zzl itself.
    message.zzf = status.zza();
    message.zzb |= 4;
  }

  public static void zzf(zzf message, String value) {
    // getClass() throws NullPointerException on null, so neither the string nor its bit changes.
    value.getClass();
    message.zzb |= 8;
    message.zzg = value;
  }

  public static void zzg(zzf message, String value) {
    value.getClass();
    message.zzb |= 16;
    message.zzh = value;
  }

  // The index selects which generated message operation to perform.
  @Override
  public final Object zzr(int method, Object arg0, Object arg1) {
    // method is shifted down by one. 1 gives byte 1, 3 gives the zzcki.zzay result, 4 a new zzf, 5
    // a new zze and 6 the default zzi; 2 and every other value give null.
    int methodIndex = method - 1;
    if (methodIndex != 0) {
      if (methodIndex != 2) {
        if (methodIndex != 3) {
          if (methodIndex != 4) {
            if (methodIndex != 5) {
              return null;
            } else {
              return zzi;
            }
          } else {
            return new zze(null);
          }
        } else {
          return new zzf();
        }
      } else {
        Object[] objects = {"", "", "", "", zzk.zza, "", ""};
        return zzcki.zzay(zzi,
            "",
            objects);
      }
    } else {
      return (byte)1;
    }
  }

  static {
    // The default instance is assigned before zzcki.zzax is handed it, so registration never sees
    // a null.
    zzi = new zzf();

    zzcki.zzax(zzf.class, zzi);
  }
}
