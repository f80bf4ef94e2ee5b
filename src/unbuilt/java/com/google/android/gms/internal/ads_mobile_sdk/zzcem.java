/*
 * Message with two int fields and a default instance registered with zzcki at class load. zzc
 * parses zzcje data via zzcki.zzaI, and zzd opens a zzcel builder through zzas. zzf writes the int
 * that zza() returns; the one zzb() returns has no writer in this class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzcem extends zzcki implements zzclv {
    private static final zzcem zze;
    private int zzb;
    private int zzd;

    static {
        zzcem defaultInstance = new zzcem();
        zze = defaultInstance;
        zzcki.zzax(zzcem.class, defaultInstance);
    }

    private zzcem() {
    }

    public static zzcem zzc(zzcje data, zzcjt extensionRegistry) {
        return (zzcem) zzcki.zzaI(zze, data, extensionRegistry);
    }

    public static zzcel zzd() {
        return (zzcel) zze.zzas();
    }

    public static zzcem zze() {
        return zze;
    }

    public static void zzf(zzcem message, int value) {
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
        // Index is ordinal minus one; ordinal 7 (index 6) has no branch here, so asking this
        // message for a parser yields null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] array = {"", ""};
            return zzcki.zzay(zze, "", array);
        }
        if (index == 3) {
            return new zzcem();
        }
        if (index != 4) {
            return index != 5 ? null : zze;
        }
        return new zzcel(null);
    }
}
