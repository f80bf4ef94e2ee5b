/*
 * Message with an int, an optional zzcfj submessage and a zzcje field, plus one default instance
 * registered with zzcki at class load. zzi and zzj, called by the zzcfc builder, write the
 * submessage and the zzcje; zzi also flags presence in zzb. zzg fetches a parser that zzr builds
 * lazily under double-checked locking.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfd extends zzcki implements zzclv {
    private static final zzcfd zzg;
    private static volatile zzcmc zzh;
    /**
     * Presence bits: zzi sets bit 0, so a value of 1 means a zzcfj has been assigned.
     */
    private int zzb;
    private int zzd;
    private zzcfj zze;
    private zzcje zzf = zzcje.zzb;

    static {
        zzcfd defaultInstance = new zzcfd();
        zzg = defaultInstance;
        zzcki.zzax(zzcfd.class, defaultInstance);
    }

    private zzcfd() {
    }

    public static zzcfd zzd(zzcje data, zzcjt extensionRegistry) {
        return (zzcfd) zzcki.zzaI(zzg, data, extensionRegistry);
    }

    public static zzcfc zze() {
        return (zzcfc) zzg.zzas();
    }

    public static zzcfd zzf() {
        return zzg;
    }

    public static zzcmc zzg() {
        return (zzcmc) zzg.zzr(7, null, null);
    }

    public static zzcfd zzh() {
        return zzg;
    }

    public static void zzi(zzcfd message, zzcfj value) {
        // getClass() throws NullPointerException on null before anything is written, leaving zze
        // and the presence bit untouched.
        value.getClass();
        message.zze = value;
        message.zzb |= 1;
    }

    public static void zzj(zzcfd message, zzcje value) {
        // Unlike zzi, sets no presence bit and does no null check.
        message.zzf = value;
    }

    public final int zza() {
        return this.zzd;
    }

    public final zzcfj zzb() {
        zzcfj value = this.zze;
        // Falls back to zzcfj's default instance, so callers never receive null even when no
        // submessage was set.
        return value == null ? zzcfj.zzd() : value;
    }

    public final zzcje zzc() {
        return this.zzf;
    }

    // Answers the message runtime's requests, selected by their ordinal.
    @Override
    public final Object zzr(int method, Object input, Object extra) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", "", "", ""};
            return zzcki.zzay(zzg, "", array);
        }
        if (index == 3) {
            return new zzcfd();
        }
        if (index == 4) {
            return new zzcfc(null);
        }
        if (index == 5) {
            return zzg;
        }
        if (index != 6) {
            return null;
        }
        zzcmc parser = zzh;
        if (parser == null) {
            synchronized (zzcfd.class) {
                parser = zzh;
                if (parser == null) {
                    parser = new zzckd(zzg);
                    zzh = parser;
                }
            }
        }
        return parser;
    }
}
