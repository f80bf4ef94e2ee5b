/*
 * Message storing a zzcfa constant as its int code, plus a second int. Its default instance is
 * registered with zzcki at class load and returned by zzd and zze, and zzc opens a zzcfi builder.
 * zzf converts a constant to its code on write, and zza converts back on read.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcfj extends zzcki implements zzclv {
    private static final zzcfj zze;
    private int zzb;
    private int zzd;

    static {
        zzcfj defaultInstance = new zzcfj();
        zze = defaultInstance;
        zzcki.zzax(zzcfj.class, defaultInstance);
    }

    private zzcfj() {
    }

    public static zzcfi zzc() {
        return (zzcfi) zze.zzas();
    }

    public static zzcfj zzd() {
        return zze;
    }

    public static zzcfj zze() {
        return zze;
    }

    public static void zzf(zzcfj message, zzcfa value) {
        // Dereferences value, so a null constant throws NullPointerException.
        message.zzb = value.zza();
    }

    public static void zzg(zzcfj message, int value) {
        message.zzd = value;
    }

    public final zzcfa zza() {
        zzcfa value = zzcfa.zzb(this.zzb);
        // A code with no matching constant comes back as UNRECOGNIZED, so this getter never
        // returns null.
        return value == null ? zzcfa.UNRECOGNIZED : value;
    }

    public final int zzb() {
        return this.zzd;
    }

    // Answers the message runtime's requests, selected by their ordinal.
    @Override
    public final Object zzr(int method, Object input, Object extra) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", ""};
            return zzcki.zzay(zze, "", array);
        }
        if (index == 3) {
            return new zzcfj();
        }
        if (index != 4) {
            return index != 5 ? null : zze;
        }
        return new zzcfi(null);
    }
}
