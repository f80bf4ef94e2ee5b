/*
 * Empty implementation of zzckn with no state or behaviour of its own.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzav implements zzckn {
    public zzav() {
    }
}
