/*
 * Empty final class implementing zzckn; its public constructor does nothing.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzcfp implements zzckn {
    public zzcfp() {
    }
}
