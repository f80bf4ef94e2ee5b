/*
 * Message carrying an int and a zzcje value, with one default instance built and registered with
 * zzcki during class initialisation. zzc parses zzcje data with zzcki.zzaI, zzd opens a zzceo
 * builder through zzas, and zze obtains the shared parser by sending ordinal 7 to zzr.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcep extends zzcki implements zzclv {
    private static final zzcep zze;
    /**
     * Holds the lazily created parser; volatile makes the double-checked write in zzr visible to
     * other threads once complete.
     */
    private static volatile zzcmc zzf;
    private int zzb;
    private zzcje zzd = zzcje.zzb;

    static {
        zzcep defaultInstance = new zzcep();
        zze = defaultInstance;
        zzcki.zzax(zzcep.class, defaultInstance);
    }

    private zzcep() {
    }

    public static zzcep zzc(zzcje data, zzcjt extensionRegistry) {
        return (zzcep) zzcki.zzaI(zze, data, extensionRegistry);
    }

    public static zzceo zzd() {
        return (zzceo) zze.zzas();
    }

    public static zzcmc zze() {
        return (zzcmc) zze.zzr(7, null, null);
    }

    public static zzcep zzf() {
        return zze;
    }

    public static void zzg(zzcep message, zzcje value) {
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
        // Shifting by one maps ordinal 1 to index 0 and ordinal 7 to index 6; ordinal 2 and
        // unknown values end at null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", ""};
            return zzcki.zzay(zze, "", array);
        }
        if (index == 3) {
            return new zzcep();
        }
        if (index == 4) {
            return new zzceo(null);
        }
        if (index == 5) {
            return zze;
        }
        if (index != 6) {
            return null;
        }
        // Double-checked locking: the class lock is taken only while the cache is empty, and the
        // re-read inside it keeps a racing thread from creating a second zzckd.
        zzcmc parser = zzf;
        if (parser == null) {
            synchronized (zzcep.class) {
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
