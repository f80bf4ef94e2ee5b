/*
 * Message with an int and a zzcje field. Its default instance is created and registered with zzcki
 * at class load. Static helpers parse zzcje data through zzcki.zzaI, open a zzcei builder via
 * zzas, and fetch the parser by calling zzr with ordinal 7.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcej extends zzcki implements zzclv {
    private static final zzcej zze;
    /**
     * Volatile so the double-checked creation in zzr publishes a fully constructed parser to other
     * threads.
     */
    private static volatile zzcmc zzf;
    private int zzb;
    private zzcje zzd = zzcje.zzb;

    static {
        zzcej defaultInstance = new zzcej();
        zze = defaultInstance;
        zzcki.zzax(zzcej.class, defaultInstance);
    }

    private zzcej() {
    }

    public static zzcej zzc(zzcje data, zzcjt extensionRegistry) {
        return (zzcej) zzcki.zzaI(zze, data, extensionRegistry);
    }

    public static zzcei zzd() {
        return (zzcei) zze.zzas();
    }

    public static zzcmc zze() {
        return (zzcmc) zze.zzr(7, null, null);
    }

    public static zzcej zzf() {
        return zze;
    }

    public static void zzg(zzcej message, zzcje value) {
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
        // Ordinals shift down by one: ordinal 7 becomes index 6, the parser branch, while ordinal
        // 2 and any value outside 1 to 7 return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", ""};
            return zzcki.zzay(zze, "", array);
        }
        if (index == 3) {
            return new zzcej();
        }
        if (index == 4) {
            return new zzcei(null);
        }
        if (index == 5) {
            return zze;
        }
        if (index != 6) {
            return null;
        }
        // Reads the volatile once; only when it is null does it lock the class and re-read, so at
        // most one zzckd is stored.
        zzcmc parser = zzf;
        if (parser == null) {
            synchronized (zzcej.class) {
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
