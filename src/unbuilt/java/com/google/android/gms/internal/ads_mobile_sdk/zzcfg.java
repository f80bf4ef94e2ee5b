/*
 * Message holding an optional zzcfj submessage and two ints, with a default instance registered
 * with zzcki at class load and returned by both zzf and zzg. zzd parses zzcje data through
 * zzcki.zzaI, and zze opens a zzcff builder. zzh and zzi are the static writers; the int read by
 * zzc() has none.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfg extends zzcki implements zzclv {
    private static final zzcfg zzg;
    /**
     * Bit 0 records that zzh stored a zzcfj.
     */
    private int zzb;
    private zzcfj zzd;
    private int zze;
    private int zzf;

    static {
        zzcfg defaultInstance = new zzcfg();
        zzg = defaultInstance;
        zzcki.zzax(zzcfg.class, defaultInstance);
    }

    private zzcfg() {
    }

    public static zzcfg zzd(zzcje data, zzcjt extensionRegistry) {
        return (zzcfg) zzcki.zzaI(zzg, data, extensionRegistry);
    }

    public static zzcff zze() {
        return (zzcff) zzg.zzas();
    }

    public static zzcfg zzf() {
        return zzg;
    }

    public static zzcfg zzg() {
        return zzg;
    }

    public static void zzh(zzcfg message, zzcfj value) {
        // Rejects null with NullPointerException before either field changes.
        value.getClass();
        message.zzd = value;
        message.zzb |= 1;
    }

    public static void zzi(zzcfg message, int value) {
        message.zze = value;
    }

    public final zzcfj zza() {
        zzcfj value = this.zzd;
        // Missing submessage reads as zzcfj's default instance, not null.
        return value == null ? zzcfj.zzd() : value;
    }

    public final int zzb() {
        return this.zze;
    }

    public final int zzc() {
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
            return new zzcfg();
        }
        // Ordinals 5 and 6 map to the builder and default instance; ordinal 7 gets null.
        if (index != 4) {
            return index != 5 ? null : zzg;
        }
        return new zzcff(null);
    }
}
