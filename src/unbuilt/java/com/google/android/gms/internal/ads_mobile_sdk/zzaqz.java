/*
 * Creates a new zzaqy around the trace logger that its single provider returns, once per zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaqz implements zzcoj {
    private final zzcow zza;

    public zzaqz(zzcow traceLoggerProvider) {
        this.zza = traceLoggerProvider;
    }

    @Override
    public final Object zza() {
        zzazw traceLogger = (zzazw) this.zza.zza();
        return new zzaqy(traceLogger);
    }
}
