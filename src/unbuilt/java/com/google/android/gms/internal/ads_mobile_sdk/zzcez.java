/*
 * Stateless zzckn implementation with nothing but a public no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzcez implements zzckn {
    public zzcez() {
    }
}
