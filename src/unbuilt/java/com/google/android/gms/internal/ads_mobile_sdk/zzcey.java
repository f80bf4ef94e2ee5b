/*
 * Field-less message whose default instance, registered with zzcki at class load, is returned by
 * both zzb and zzc. zza turns zzcje data into a zzcey via zzcki.zzaI.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcey extends zzcki implements zzclv {
    private static final zzcey zzb;

    static {
        zzcey defaultInstance = new zzcey();
        zzb = defaultInstance;
        zzcki.zzax(zzcey.class, defaultInstance);
    }

    private zzcey() {
    }

    public static zzcey zza(zzcje data, zzcjt extensionRegistry) {
        return (zzcey) zzcki.zzaI(zzb, data, extensionRegistry);
    }

    public static zzcey zzb() {
        return zzb;
    }

    public static zzcey zzc() {
        return zzb;
    }

    // Answers the message runtime's requests, selected by their ordinal.
    @Override
    public final Object zzr(int method, Object input, Object extra) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // Passes null for the object array where the messages with fields pass an array of
            // strings.
            return zzcki.zzay(zzb, "\0\0", null);
        }
        if (index == 3) {
            return new zzcey();
        }
        // No branch for ordinal 7, so no parser comes back.
        if (index != 4) {
            return index != 5 ? null : zzb;
        }
        return new zzcex(null);
    }
}
