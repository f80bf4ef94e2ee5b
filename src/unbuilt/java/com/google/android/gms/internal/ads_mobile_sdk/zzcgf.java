/*
 * Entry made of a string, a zzcfq enum, an int and a zzcgu enum, written only through the static
 * helpers that its builder zzcge calls, and collected in zzcgg's list. It has no getters here, and
 * the enums are kept as the int from their zza(). The registered default zzg is returned by zzb
 * and backs the new builders from zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgf extends zzcki implements zzclv {
    private static final zzcgf zzg = new zzcgf();
    private int zzd;
    private int zze;
    private int zzf;
    private String zzb = "";

    static {
        zzcki.zzax(zzcgf.class, zzg);
    }

    private zzcgf() {
    }

    public static zzcge zza() {
        return (zzcge) zzg.zzas();
    }

    public static zzcgf zzb() {
        return zzg;
    }

    public static void zzc(zzcgf result, String name) {
        // A null name throws NullPointerException here and leaves the field unchanged.
        name.getClass();
        result.zzb = name;
    }

    public static void zzd(zzcgf result, zzcfq type) {
        result.zzd = type.zza();
    }

    public static void zze(zzcgf result, int value) {
        result.zze = value;
    }

    public static void zzf(zzcgf result, zzcgu status) {
        result.zzf = status.zza();
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return zzcki.zzay(zzg, "", objArr);
            case 3:
                return new zzcgf();
            case 4:
                return new zzcge(null);
            case 5:
                return zzg;
            default:
                return null;
        }
    }
}
