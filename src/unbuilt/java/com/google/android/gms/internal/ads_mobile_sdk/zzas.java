/*
 * Message type whose single default instance is built in the static block and registered with
 * zzcki.zzax, and zza returns that instance. zzr answers the base class's numbered requests, which
 * include making fresh instances and zzar builders.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzas extends zzcki implements zzclv {
    /**
     * Shared default instance, set once during class loading.
     */
    private static final zzas zzi;
    private int zzb;
    private zzckq zzg;
    private long zzd;
    private int zze;
    private boolean zzf;
    private long zzh;

    private zzas() {
        this.zzg = zzcki.zzaB();
    }

    public static zzas zza() {
        return zzi;
    }

    static {
        zzas timingEvent = new zzas();
        zzi = timingEvent;
        zzcki.zzax(zzas.class, timingEvent);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object zzr(int methodToInvoke, Object arg0, Object arg1) {
        // The index is shifted down by one before matching. So methodToInvoke 4 lands on case 3
        // and yields a new zzas, 1 gives the byte 1, and unmatched values give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                return zzcki.zzay(zzi, "", objArr);
            case 3:
                return new zzas();
            case 4:
                return new zzar(null);
            case 5:
                return zzi;
        }
    }
}
