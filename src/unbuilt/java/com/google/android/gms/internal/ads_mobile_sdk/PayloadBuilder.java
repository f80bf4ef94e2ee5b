/*
 * Builds Payload values: setCount and setVersion each call zzaf, update the held zza through
 * Payload's static setters and return this, so calls chain.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class PayloadBuilder extends zzckc implements zzclv {
    private PayloadBuilder() {
        super(Payload.getDefaultInstance());
    }

    public final PayloadBuilder setCount(int value) {
        zzaf();
        Payload.setCount((Payload) this.zza, value);
        return this;
    }

    /**
     * A null version throws from Payload.setVersion after zzaf has already run.
     */
    public final PayloadBuilder setVersion(Version value) {
        zzaf();
        Payload.setVersion((Payload) this.zza, value);
        return this;
    }

    /**
     * The tag only marks the constructor; Payload.zzr passes null.
     */
    public PayloadBuilder(PayloadBuilderTag tag) {
        super(Payload.getDefaultInstance());
    }
}
