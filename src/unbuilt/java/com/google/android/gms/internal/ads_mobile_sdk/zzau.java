/*
 * Message with four zzcje fields, all starting at zzcje.zzb, plus a bit field zzb that records
 * which of them were set. A single default instance made in the static block backs zzg, the parse
 * method zze and the builder returned by zzf. The static helpers zzh and zzi are the write path
 * the zzat builder uses.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzau extends zzcki implements zzclv {
    private static final zzau zzh;
    private int zzb;
    private zzcje zzd = zzcje.zzb;
    private zzcje zze;
    private zzcje zzf;
    private zzcje zzg;

    private zzau() {
        zzcje fieldOne = this.zzd;
        this.zze = fieldOne;
        this.zzf = fieldOne;
        this.zzg = fieldOne;
    }

    public static zzau zze(byte[] data, zzcjt extensionRegistry) {
        return (zzau) zzcki.zzaK(zzh, data, extensionRegistry);
    }

    public static zzat zzf() {
        return (zzat) zzh.zzas();
    }

    public static zzau zzg() {
        return zzh;
    }

    static {
        zzau messageLite = new zzau();
        zzh = messageLite;
        zzcki.zzax(zzau.class, messageLite);
    }

    /**
     * Sets bit value 4 in zzb to mark zzf as set, so a fresh message with zzb 0 ends up with zzb
     * 4.
     */
    public static void zzh(zzau message, zzcje bytestrings) {
        message.zzb |= 4;
        message.zzf = bytestrings;
    }

    /**
     * Sets bit value 8 to mark zzg, so after both zzh and zzi, zzb is 4 | 8 = 12.
     */
    public static void zzi(zzau message, zzcje bytestrings) {
        message.zzb |= 8;
        message.zzg = bytestrings;
    }

    public final zzcje zza() {
        return this.zzd;
    }

    public final zzcje zzb() {
        return this.zze;
    }

    public final zzcje zzc() {
        return this.zzf;
    }

    public final zzcje zzd() {
        return this.zzg;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object zzr(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                return zzcki.zzay(zzh, "", objArr);
            case 3:
                return new zzau();
            case 4:
                return new zzat(null);
            case 5:
                return zzh;
        }
    }
}
