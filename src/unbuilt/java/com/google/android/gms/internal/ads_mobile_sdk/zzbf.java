/*
 * Message type with a single shared default instance zzg, which a static block builds and
 * registers through zzax. zza() and zzb() both return zzg, and zzr dispatches on methodToInvoke
 * minus one.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbf extends zzcki implements zzclv {
  /**
   * New instances start with zzf set to zzcje.zzb; zze begins as an empty string, and zzb and zzd
   * begin at zero.
   */
  private zzbf() {
    this.zzf = zzcje.zzb;
  }

  private int zzb;
      private String zze = "";
      private zzcje zzf;
      private long zzd;

  public static zzbf zza() {
    return zzg;
  }

  public static zzbf zzb() {
    return zzg;
  }


  @Override
  public final Object zzr(int methodToInvoke, Object arg0, Object arg1) {
    // Dispatch examples: 1 reaches case 0 and returns byte 1, 3 calls zzay with zzg, 4 returns a
    // new zzbf, 5 a new zzbe builder, and 6 the shared zzg; 2 and any other value return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object objects[] = new Object[]{
            "",
            "",
            "",
            ""
        };
        String info =
            "";
        return zzay(zzg, info, objects);
      case 3:
        return new zzbf();
      case 4:
        return new zzbe(null);
      case 5:
        return zzg;
      default:
        return null;
    }
  }

  private static final zzbf zzg;

  static {
    // zzg must be assigned before zzax runs, because zzax receives this same instance and would
    // get null if the order were swapped.
    zzg = new zzbf();
    zzax(zzbf.class, zzg);
  }
}
