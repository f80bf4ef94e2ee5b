/*
 * Creates once at class load a zzcln from a STRING type with an empty string and a MESSAGE type
 * with zzaas.zzd().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzaan {
    static final zzcln zza;

    static {
        zzcnm rawOpcode = zzcnm.STRING;
        zza = zzcln.zza(rawOpcode, "", zzcnm.MESSAGE, zzaas.zzd());
    }
}
