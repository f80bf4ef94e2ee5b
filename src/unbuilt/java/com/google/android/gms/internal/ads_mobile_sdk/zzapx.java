/*
 * Supplies a zzsb by reading it from its one provider, rejecting null, and passing it to zzcoo.zza
 * before returning that same object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzapx implements zzcoj {
    private final zzcow zza;

    public zzapx(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        zzsb adEventDispatcher = (zzsb) this.zza.zza();
        // The label "listener" names the value in the null-check failure.
        Intrinsics.checkNotNull(adEventDispatcher, "listener");
        zzcoo.zza(adEventDispatcher);
        return adEventDispatcher;
    }
}
