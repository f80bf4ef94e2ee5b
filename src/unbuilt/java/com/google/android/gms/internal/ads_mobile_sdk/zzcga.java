/*
 * Record holding a nested zzcfo, a zzcfq enum, an int and a zzcgu enum; the enums are stored as
 * int numbers and read back through their zzb lookups. Only the nested message tracks presence, in
 * bit 1 of zzb, which zzh sets and zza tests. zzcgb collects these records in its list.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcga extends zzcki implements zzclv {
    private static final zzcga zzh = new zzcga();
    private int zzb;
    private zzcfo zzd;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        zzcki.zzax(zzcga.class, zzh);
    }

    private zzcga() {
    }

    public static zzcfz zzf() {
        return (zzcfz) zzh.zzas();
    }

    public static zzcga zzg() {
        return zzh;
    }

    public static void zzh(zzcga result, zzcfo value) {
        value.getClass();
        result.zzd = value;
        // Marks presence; the int and enum setters set no bit, so zza covers only this field.
        result.zzb |= 1;
    }

    public static void zzi(zzcga result, zzcfq type) {
        result.zze = type.zza();
    }

    public static void zzj(zzcga result, int priority) {
        result.zzf = priority;
    }

    public static void zzk(zzcga result, zzcgu status) {
        result.zzg = status.zza();
    }

    public final boolean zza() {
        return (this.zzb & 1) != 0;
    }

    public final zzcfo zzb() {
        zzcfo result = this.zzd;
        // When nothing is set this returns zzcfo's default rather than null, so zza is the only
        // way to detect absence.
        return result == null ? zzcfo.zze() : result;
    }

    public final zzcfq zzc() {
        zzcfq result = zzcfq.zzb(this.zze);
        return result == null ? zzcfq.UNRECOGNIZED : result;
    }

    public final int zzd() {
        return this.zzf;
    }

    public final zzcgu zze() {
        zzcgu result = zzcgu.zzb(this.zzg);
        return result == null ? zzcgu.UNRECOGNIZED : result;
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return zzcki.zzay(zzh, "",
                        objArr);
            case 3:
                return new zzcga();
            case 4:
                return new zzcfz(null);
            case 5:
                return zzh;
            default:
                return null;
        }
    }
}
