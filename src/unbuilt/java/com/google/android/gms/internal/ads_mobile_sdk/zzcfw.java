/*
 * Deprecated message with three strings, an int and a boolean, none of which any method here reads
 * or writes. It exposes only the registered default instance zzh and the zzr dispatch.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

@Deprecated
public final class zzcfw extends zzcki implements zzclv {
    private static final zzcfw zzh = new zzcfw();
    private int zze;
    private boolean zzf;
    private String zzb = "";
    private String zzd = "";
    private String zzg = "";

    static {
        zzcki.zzax(zzcfw.class, zzh);
    }

    private zzcfw() {
    }

    public static zzcfw zza() {
        return zzh;
    }

    @Override
    public final Object zzr(int i, Object obj, Object obj2) {
        // Uses the same code table as the other messages: 1 gives byte 1, 3 the field info, 4 a
        // new instance, 5 a builder and 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return zzcki.zzay(zzh, "", objArr);
            case 3:
                return new zzcfw();
            case 4:
                return new zzcfv(null);
            case 5:
                return zzh;
            default:
                return null;
        }
    }
}
