/*
 * Stateless zzckn implementation with a no-argument constructor and no other members.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzpf implements zzckn {
    public zzpf() {
    }
}
