/*
 * Top-level record of an int and a list of zzcga entries, parsed from an InputStream by zze or
 * built with zzcfy through zzf. zzi appends entries, zzb exposes the list, and zzc and zzd give
 * its size and the entry at an index. The list starts as zzcki.zzaE() and is swapped for
 * zzcki.zzaF(list) whenever its zza() check fails, before the add.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.io.InputStream;
import java.util.List;

public final class zzcgb extends zzcki implements zzclv {
    private static final zzcgb zze = new zzcgb();
    private int zzb;
    private zzcku zzd = zzcki.zzaE();

    static {
        zzcki.zzax(zzcgb.class, zze);
    }

    private zzcgb() {
    }

    public static zzcgb zze(InputStream data, zzcjt registry) {
        return (zzcgb) zzcki.zzaM(zze, data, registry);
    }

    public static zzcfy zzf() {
        return (zzcfy) zze.zzas();
    }

    public static zzcgb zzg() {
        return zze;
    }

    public static void zzh(zzcgb result, int version) {
        result.zzb = version;
    }

    public static void zzi(zzcgb result, zzcga value) {
        value.getClass();
        zzcku elementList = result.zzd;
        // Without this swap, add would go to the list that failed zza(); instead the replacement
        // from zzaF receives value.
        if (!elementList.zza()) {
            result.zzd = zzcki.zzaF(elementList);
        }
        result.zzd.add(value);
    }

    public final int zza() {
        return this.zzb;
    }

    public final List zzb() {
        return this.zzd;
    }

    public final int zzc() {
        return this.zzd.size();
    }

    public final zzcga zzd(int index) {
        // The index must run from 0 to zzc() minus 1; with three entries, for example, that is 0
        // to 2.
        return (zzcga) this.zzd.get(index);
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzcga.class};
                return zzcki.zzay(zze, "", objArr);
            case 3:
                return new zzcgb();
            case 4:
                return new zzcfy(null);
            case 5:
                return zze;
            default:
                return null;
        }
    }
}
