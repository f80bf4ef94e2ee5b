/*
 * Stateless zzckr; zzpi hands its shared instance to each zzcks view.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzpe implements zzckr {
    public zzpe() {
    }
}
