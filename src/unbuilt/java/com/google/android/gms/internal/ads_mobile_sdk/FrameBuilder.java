/*
 * Builds Frame values: each setter calls zzaf, then writes through Frame's static setter into the
 * held instance zza, and returns this so calls chain.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class FrameBuilder extends zzckc implements zzclv {
    private FrameBuilder() {
        super(Frame.getDefaultInstance());
    }

    public final FrameBuilder setData(zzcje value) {
        zzaf();
        Frame.setData((Frame) this.zza, value);
        return this;
    }

    public final FrameBuilder setIndex(Index value) {
        zzaf();
        Frame.setIndex((Frame) this.zza, value);
        return this;
    }

    /**
     * The tag argument is never read; Frame.zzr calls this constructor with null.
     */
    public FrameBuilder(FrameBuilderTag tag) {
        super(Frame.getDefaultInstance());
    }
}
