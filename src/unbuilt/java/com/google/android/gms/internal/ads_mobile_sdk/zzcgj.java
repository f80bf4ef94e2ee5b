/*
 * Message with an int, read by zza, and a nested zzcgm, which zzg sets along with presence bit 1
 * in zzb and zzb reads, falling back to zzcgm's default. It parses from a byte-string via zzc.
 * Unlike the other records here, its zzr also serves a lazily created parser, which zze returns.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcgj extends zzcki implements zzclv {
    private static volatile zzcmc zzg;
    private static final zzcgj zzf = new zzcgj();
    private int zzb;
    private int zzd;
    private zzcgm zze;

    static {
        zzcki.zzax(zzcgj.class, zzf);
    }

    private zzcgj() {
    }

    public static zzcgj zzc(zzcje data, zzcjt registry) {
        return (zzcgj) zzcki.zzaI(zzf, data, registry);
    }

    public static zzcgi zzd() {
        return (zzcgi) zzf.zzas();
    }

    public static zzcmc zze() {
        // Code 7 lands on case 6 after the minus-one shift, which is the parser branch.
        return (zzcmc) zzf.zzr(7, null, null);
    }

    public static zzcgj zzf() {
        return zzf;
    }

    public static void zzg(zzcgj result, zzcgm value) {
        value.getClass();
        result.zze = value;
        result.zzb |= 1;
    }

    public final int zza() {
        return this.zzd;
    }

    public final zzcgm zzb() {
        zzcgm result = this.zze;
        return result == null ? zzcgm.zzd() : result;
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
                return new zzcgj();
            case 4:
                return new zzcgi(null);
            case 5:
                return zzf;
            case 6:
                zzcmc parser = zzg;
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second check inside the lock keeps two threads from each creating a
                // zzckd.
                if (parser == null) {
                    synchronized (zzcgj.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new zzckd(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
