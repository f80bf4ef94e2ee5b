/*
 * Builds a zzasv around the key signal source from its provider. Its other settings are fixed to
 * REQUIRED, ASYNC, BACKGROUND and MEDIUM, with null as the last argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzarj implements zzcoj {
    private final zzcow zza;

    public zzarj(zzcow signalRequestFactoryProvider) {
        this.zza = signalRequestFactoryProvider;
    }

    @Override
    public final Object zza() {
        zzawy encryptionKeySignalProvider = ((zzawz) this.zza).zza();
        Intrinsics.checkNotNull(encryptionKeySignalProvider, "signalGenerationResponseKeySignalSource");
        return new zzasv(encryptionKeySignalProvider, zzasr.REQUIRED, zzasq.ASYNC, zzass.BACKGROUND, zzasw.MEDIUM, null);
    }
}
