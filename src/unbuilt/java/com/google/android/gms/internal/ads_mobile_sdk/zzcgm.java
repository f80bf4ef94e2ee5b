/*
 * Wraps a single string, read by zza and set by the static zzf that the zzcgl builder from zzc
 * calls. zzb parses one from a byte-string with a registry, zzd and zze both return the registered
 * default, and zzcgj holds one as its nested value.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgm extends zzcki implements zzclv {
    private static final zzcgm zzd = new zzcgm();
    private String zzb = "";

    static {
        zzcki.zzax(zzcgm.class, zzd);
    }

    private zzcgm() {
    }

    public static zzcgm zzb(zzcje bytes, zzcjt registry) {
        return (zzcgm) zzcki.zzaI(zzd, bytes, registry);
    }

    public static zzcgl zzc() {
        return (zzcgl) zzd.zzas();
    }

    public static zzcgm zzd() {
        return zzd;
    }

    public static zzcgm zze() {
        return zzd;
    }

    public static void zzf(zzcgm token, String value) {
        // A null value throws NullPointerException before assignment, so zza never returns null.
        value.getClass();
        token.zzb = value;
    }

    public final String zza() {
        return this.zzb;
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {""};
                return zzcki.zzay(zzd, "", objArr);
            case 3:
                return new zzcgm();
            case 4:
                return new zzcgl(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }
}
