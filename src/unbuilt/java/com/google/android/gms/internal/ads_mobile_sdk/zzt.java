/*
 * Stateless zzckn implementation whose only member is a no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzt implements zzckn {
    public zzt() {
    }
}
