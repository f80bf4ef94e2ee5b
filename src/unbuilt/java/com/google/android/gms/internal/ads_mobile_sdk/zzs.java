/*
 * Message with two int fields and a shared default instance registered at class load; zzr serves
 * numbered requests from its zzcki base.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzs extends zzcki implements zzclv {
    private static final zzs zze = new zzs();
    private int zzb;
    private int zzd;

    static {
        zzax(zzs.class, zze);
    }

    private zzs() {
    }

    public static zzs zza() {
        return zze;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcki
    public final Object zzr(int methodId, Object arg0, Object arg1) {
        // Request numbers drop by one: 1 returns byte 1, 3 the zzay result that includes zzx.zza,
        // 4 a new message, 5 a new zzr builder, 6 the default instance, and any other number null.
        int method = methodId - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return zzay(zze, "", new Object[]{"", "", zzx.zza});
        }
        if (method == 3) {
            return new zzs();
        }
        if (method != 4) {
            return method != 5 ? null : zze;
        }
        return new zzr(null);
    }
}
