/*
 * Has the same shape as zzcfo: a string, a byte-string and an enum kept as its int number, but
 * here the enum is zzcgu. It can also be parsed from a byte array with a registry by zzd, or
 * copied into a builder by zzf. Its setters are static helpers used by zzcfs, and the registered
 * shared instance zzf serves as the default and as the builder source.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcft extends zzcki implements zzclv {
    private static final zzcft zzf = new zzcft();
    private int zze;
    private String zzb = "";
    private zzcje zzd = zzcje.zzb;

    static {
        zzcki.zzax(zzcft.class, zzf);
    }

    private zzcft() {
    }

    public static zzcft zzd(byte[] buffer, zzcjt registry) {
        return (zzcft) zzcki.zzaK(zzf, buffer, registry);
    }

    public static zzcfs zze() {
        return (zzcfs) zzf.zzas();
    }

    public static zzcfs zzf(zzcft request) {
        // Takes a fresh builder from the default instance and hands request to zzal before
        // returning it, so the builder starts from request rather than from empty fields.
        zzckc builder = zzf.zzas();
        builder.zzal(request);
        return (zzcfs) builder;
    }

    public static zzcft zzg() {
        return zzf;
    }

    public static zzcft zzh() {
        return zzf;
    }

    public static void zzi(zzcft request, String str) {
        str.getClass();
        request.zzb = str;
    }

    public static void zzj(zzcft request, zzcje byteString) {
        byteString.getClass();
        request.zzd = byteString;
    }

    public static void zzk(zzcft request, zzcgu kind) {
        request.zze = kind.zza();
    }

    public final String zza() {
        return this.zzb;
    }

    public final zzcje zzb() {
        return this.zzd;
    }

    public final zzcgu zzc() {
        // An int that zzcgu.zzb cannot map gives null, which is reported as UNRECOGNIZED.
        zzcgu result = zzcgu.zzb(this.zze);
        return result == null ? zzcgu.UNRECOGNIZED : result;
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
                return new zzcft();
            case 4:
                return new zzcfs(null);
            case 5:
                return zzf;
            default:
                return null;
        }
    }
}
