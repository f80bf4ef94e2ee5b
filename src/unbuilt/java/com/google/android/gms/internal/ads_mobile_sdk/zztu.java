/*
 * Message with a string and an int, each paired with a presence bit in zzb, plus one shared
 * default instance registered at class load.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.io.InputStream;

public final class zztu extends zzcki implements zzclv {
    private static final zztu zzf = new zztu();
    private int zzb;
    private int zze;
    private String zzd = "";

    static {
        zzax(zztu.class, zzf);
    }

    private zztu() {
    }

    public static zztu zzc(InputStream inputStream) {
        return (zztu) zzaL(zzf, inputStream);
    }

    public static zztu zzd() {
        return zzf;
    }

    public static zztu zze() {
        return zzf;
    }

    public static void zzf(zztu stringIntMessage, String str) {
        str.getClass();
        // Bit 1 marks the string as set and bit 2 the count, so after both setters zzb equals 3.
        // The line above throws a NullPointerException on a null string before anything changes.
        stringIntMessage.zzb |= 1;
        stringIntMessage.zzd = str;
    }

    public static void zzg(zztu stringIntMessage, int count) {
        stringIntMessage.zzb |= 2;
        stringIntMessage.zze = count;
    }

    public final String zza() {
        return this.zzd;
    }

    public final int zzb() {
        return this.zze;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcki
    public final Object zzr(int methodId, Object arg0, Object arg1) {
        // Request numbers drop by one: 1 returns byte 1, 3 the zzay result, 4 a new message, 5 a
        // zztt builder, 6 the default instance, and any other number null.
        int method = methodId - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return zzay(zzf, "", new Object[]{"", "", ""});
        }
        if (method == 3) {
            return new zztu();
        }
        if (method != 4) {
            return method != 5 ? null : zzf;
        }
        return new zztt(null);
    }
}
