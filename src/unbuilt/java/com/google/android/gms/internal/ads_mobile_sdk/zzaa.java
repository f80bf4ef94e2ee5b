/*
 * A message type whose single default instance is registered with zzcki at class load. zzr
 * dispatches on an operation code to supply a flag, schema info, new instances, a builder or that
 * default.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaa extends zzcki implements zzclv {
    private static final zzaa zzg;
    private int zzb;
    private long zzd = -1;
    private int zze = 1000;
    private int zzf = 1000;

    static {
        zzaa defaultInstance = new zzaa();
        zzg = defaultInstance;
        zzcki.zzax(zzaa.class, defaultInstance);
    }

    private zzaa() {
    }

    public static zzaa zza() {
        return zzg;
    }

    @Override
    public final Object zzr(int i, Object arg1, Object arg2) {
        // Codes are one-based: 1 returns 1, 3 the zzay schema, 4 a new message, 5 a new zzz, 6 the
        // default; 2 and any others return null.
        int intValue = i - 1;
        if (intValue == 0) {
            return (byte) 1;
        }
        if (intValue != 2) {
            if (intValue == 3) {
                return new zzaa();
            }
            if (intValue == 4) {
                return new zzz(null);
            }
            if (intValue != 5) {
                return null;
            }
            return zzg;
        }
        return zzcki.zzay(zzg, "", new Object[]{"", "", "", zzaz.zza, "", zzaz.zza});
    }
}
