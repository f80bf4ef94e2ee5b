/*
 * Builds MAP_ENTRY once, via zzcln.zza with zzcnm.STRING on both sides, for ElementEntry.zzr to
 * pass to zzay.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class ElementEntryDefaults {
    static final zzcln MAP_ENTRY;

    static {
        zzcnm stringType = zzcnm.STRING;
        MAP_ENTRY = zzcln.zza(stringType, "", stringType, "");
    }
}
