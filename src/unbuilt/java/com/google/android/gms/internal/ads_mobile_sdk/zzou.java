/*
 * Builds a zzot around the trace logger that its provider returns, asking the provider again on
 * each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzou implements zzcoj {
    private final zzcow zza;

    public zzou(zzcow traceLoggerProvider) {
        this.zza = traceLoggerProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        zzazw traceLogger = (zzazw) zza.zza();
        return new zzot(traceLogger);
    }
}
