/*
 * Derives the ad type from the signal request that its provider supplies.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerSignalRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeSignalRequest;
import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

import kotlin.jvm.internal.Intrinsics;

public final class zzari implements zzcoj {
    private final zzcow zza;

    public zzari(zzcow signalRequestProvider) {
        this.zza = signalRequestProvider;
    }

    @Override
    public final Object zza() {
        SignalRequest signalRequest = (SignalRequest) this.zza.zza();
        // A null request stops here with Kotlin's NullPointerException instead of falling through
        // to UNKNOWN.
        Intrinsics.checkNotNull(signalRequest, "signalRequest");
        // BannerSignalRequest maps to BANNER and NativeSignalRequest to NATIVE, and any other
        // SignalRequest subtype gives UNKNOWN.
        zznh adType = signalRequest instanceof BannerSignalRequest ? zznh.BANNER : signalRequest instanceof NativeSignalRequest ? zznh.NATIVE : zznh.UNKNOWN;
        zzcoo.zza(adType);
        return adType;
    }
}
