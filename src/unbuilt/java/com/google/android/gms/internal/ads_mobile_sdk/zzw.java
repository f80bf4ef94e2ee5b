/*
 * Package-private zzckn implementation whose only member is an empty public constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzw implements zzckn {
    public zzw() {
    }
}
