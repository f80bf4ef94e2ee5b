/*
 * Holds a string, a byte-string and an enum kept as its int number, filled through the static zzg,
 * zzh and zzi helpers that the builder from zzd calls. The single instance zzf, registered with
 * zzcki in the static block, is the default that zze and zzf return and the source of new
 * builders.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfo extends zzcki implements zzclv {
    private static final zzcfo zzf = new zzcfo();
    private int zze;
    private String zzb = "";
    private zzcje zzd = zzcje.zzb;

    static {
        zzcki.zzax(zzcfo.class, zzf);
    }

    private zzcfo() {
    }

    public static zzcfl zzd() {
        return (zzcfl) zzf.zzas();
    }

    public static zzcfo zze() {
        return zzf;
    }

    public static zzcfo zzf() {
        return zzf;
    }

    public static void zzg(zzcfo request, String str) {
        // A null string throws NullPointerException here, before the field changes.
        str.getClass();
        request.zzb = str;
    }

    public static void zzh(zzcfo request, zzcje byteString) {
        byteString.getClass();
        request.zzd = byteString;
    }

    /**
     * Stores kind.zza() rather than the constant, so zzc must map the number back.
     */
    public static void zzi(zzcfo request, zzcfn kind) {
        request.zze = kind.zza();
    }

    public final String zza() {
        return this.zzb;
    }

    public final zzcje zzb() {
        return this.zzd;
    }

    public final zzcfn zzc() {
        // zzb gives null for a number with no matching constant, and that case reads as
        // UNRECOGNIZED instead of null.
        zzcfn result = zzcfn.zzb(this.zze);
        return result == null ? zzcfn.UNRECOGNIZED : result;
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return zzcki.zzay(zzf, "", objArr);
            case 3:
                return new zzcfo();
            case 4:
                return new zzcfl(null);
            case 5:
                return zzf;
            default:
                return null;
        }
    }
}
