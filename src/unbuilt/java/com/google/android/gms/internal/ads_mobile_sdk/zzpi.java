/*
 * Message holding a growable list of values, each taken from a zzpg's zza method, with one shared
 * default instance registered at class load. Static mutators make the list writable through zzh
 * before appending. zza wraps the list with the shared zzpe in a new zzcks view, and zzr answers
 * numbered requests from the zzcki base.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Iterator;
import java.util.List;

public final class zzpi extends zzcki implements zzclv {
    private static final zzckr zzd = new zzpe();
    private static final zzpi zze = new zzpi();
    private zzckq zzb = zzaB();

    static {
        zzax(zzpi.class, zze);
    }

    private zzpi() {
    }

    public static zzpi zzc(byte[] bytes) {
        return (zzpi) zzaJ(zze, bytes);
    }

    public static zzph zzd() {
        return (zzph) zze.zzas();
    }

    public static zzpi zze() {
        return zze;
    }

    public static void zzf(zzpi allowedApis, zzpg allowedApi) {
        // Throws a NullPointerException for a null entry before the list is touched.
        allowedApi.getClass();
        allowedApis.zzh();
        allowedApis.zzb.zzh(allowedApi.zza());
    }

    public static void zzg(zzpi allowedApis, Iterable iterable) {
        allowedApis.zzh();
        // A null element or one that is not a zzpg throws partway through the loop, and the
        // entries already appended stay in the list.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            allowedApis.zzb.zzh(((zzpg) it.next()).zza());
        }
    }

    // Replaces an immutable list with a growable copy before it is modified.
    private final void zzh() {
        zzckq list = this.zzb;
        if (list.zza()) {
            return;
        }
        // Example: an empty list is replaced with capacity 10, and a list of 6 with capacity 12.
        int size = list.size();
        this.zzb = list.zzf(size == 0 ? 10 : size + size);
    }

    public final List zza() {
        return new zzcks(this.zzb, zzd);
    }

    public final List zzb() {
        return this.zzb;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcki
    public final Object zzr(int methodId, Object arg0, Object arg1) {
        // Request numbers drop by one: 1 returns byte 1, 3 the zzay result, 4 a new message, 5 a
        // new builder, 6 the default instance, and 2 or any other number null.
        int method = methodId - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            return zzay(zze, "", new Object[]{""});
        }
        if (method == 3) {
            return new zzpi();
        }
        if (method != 4) {
            return method != 5 ? null : zze;
        }
        return new zzph(null);
    }
}
