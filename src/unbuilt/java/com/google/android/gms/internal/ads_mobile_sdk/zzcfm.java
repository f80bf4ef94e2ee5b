/*
 * zzckn implementation with no state, holding only a public no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzcfm implements zzckn {
    public zzcfm() {
    }
}
