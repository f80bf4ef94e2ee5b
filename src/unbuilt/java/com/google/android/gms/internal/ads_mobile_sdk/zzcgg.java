/*
 * Holds an int and a list of zzcgf entries, assembled with the zzcgd builder from zza; zzd appends
 * entries and zzc sets the int. As in zzcgb, the list starts as zzcki.zzaE() and is replaced by
 * zzcki.zzaF(list) when its zza() check fails, so the add reaches the replacement.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgg extends zzcki implements zzclv {
    private static final zzcgg zze = new zzcgg();
    private int zzb;
    private zzcku zzd = zzcki.zzaE();

    static {
        zzcki.zzax(zzcgg.class, zze);
    }

    private zzcgg() {
    }

    public static zzcgd zza() {
        return (zzcgd) zze.zzas();
    }

    public static zzcgg zzb() {
        return zze;
    }

    public static void zzc(zzcgg result, int version) {
        result.zzb = version;
    }

    public static void zzd(zzcgg result, zzcgf value) {
        // Rejects a null entry with NullPointerException before the list is touched.
        value.getClass();
        zzcku elementList = result.zzd;
        if (!elementList.zza()) {
            result.zzd = zzcki.zzaF(elementList);
        }
        result.zzd.add(value);
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzcgf.class};
                return zzcki.zzay(zze, "", objArr);
            case 3:
                return new zzcgg();
            case 4:
                return new zzcgd(null);
            case 5:
                return zze;
            default:
                return null;
        }
    }
}
