/*
 * Message with two int fields whose default instance is registered with zzcki at class load. zzc
 * parses zzcje data through zzcki.zzaI, and zzd opens a zzcer builder via zzas. zzf writes the int
 * read back by zza(); the one read by zzb() has no setter here.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzces extends zzcki implements zzclv {
    private static final zzces zze;
    private int zzb;
    private int zzd;

    static {
        zzces defaultInstance = new zzces();
        zze = defaultInstance;
        zzcki.zzax(zzces.class, defaultInstance);
    }

    private zzces() {
    }

    public static zzces zzc(zzcje data, zzcjt extensionRegistry) {
        return (zzces) zzcki.zzaI(zze, data, extensionRegistry);
    }

    public static zzcer zzd() {
        return (zzcer) zze.zzas();
    }

    public static zzces zze() {
        return zze;
    }

    public static void zzf(zzces message, int value) {
        message.zzb = value;
    }

    public final int zza() {
        return this.zzb;
    }

    public final int zzb() {
        return this.zzd;
    }

    // Answers the message runtime's requests, selected by their ordinal.
    @Override
    public final Object zzr(int method, Object input, Object extra) {
        // Ordinal minus one selects the branch; with no case for index 6, ordinal 7 returns null
        // and this class offers no cached parser.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", ""};
            return zzcki.zzay(zze, "", array);
        }
        if (index == 3) {
            return new zzces();
        }
        if (index != 4) {
            return index != 5 ? null : zze;
        }
        return new zzcer(null);
    }
}
