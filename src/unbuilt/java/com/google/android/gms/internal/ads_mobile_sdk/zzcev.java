/*
 * Message with an int and a zzcje field, backed by a default instance that is created and
 * registered with zzcki as the class loads. Static methods parse zzcje data via zzcki.zzaI, start
 * a zzceu builder through zzas, and reach the lazily made parser through zzr ordinal 7.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcev extends zzcki implements zzclv {
    private static final zzcev zze;
    private static volatile zzcmc zzf;
    private int zzb;
    /**
     * Defaults to zzcje.zzb, and zzg replaces it with whatever it is given, without checks.
     */
    private zzcje zzd = zzcje.zzb;

    static {
        zzcev defaultInstance = new zzcev();
        zze = defaultInstance;
        zzcki.zzax(zzcev.class, defaultInstance);
    }

    private zzcev() {
    }

    public static zzcev zzc(zzcje data, zzcjt extensionRegistry) {
        return (zzcev) zzcki.zzaI(zze, data, extensionRegistry);
    }

    public static zzceu zzd() {
        return (zzceu) zze.zzas();
    }

    public static zzcmc zze() {
        return (zzcmc) zze.zzr(7, null, null);
    }

    public static zzcev zzf() {
        return zze;
    }

    public static void zzg(zzcev message, zzcje value) {
        message.zzd = value;
    }

    public final int zza() {
        return this.zzb;
    }

    public final zzcje zzb() {
        return this.zzd;
    }

    // Answers the message runtime's requests, selected by their ordinal.
    @Override
    public final Object zzr(int method, Object input, Object extra) {
        // Ordinal 7 arrives as index 6 and reaches the parser branch; ordinal 1 (index 0) returns
        // the byte 1.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", ""};
            return zzcki.zzay(zze, "", array);
        }
        if (index == 3) {
            return new zzcev();
        }
        if (index == 4) {
            return new zzceu(null);
        }
        if (index == 5) {
            return zze;
        }
        if (index != 6) {
            return null;
        }
        // Only an empty cache triggers the class lock, and the value is re-read under it so just
        // one zzckd is built.
        zzcmc parser = zzf;
        if (parser == null) {
            synchronized (zzcev.class) {
                parser = zzf;
                if (parser == null) {
                    parser = new zzckd(zze);
                    zzf = parser;
                }
            }
        }
        return parser;
    }
}
