/*
 * Builds Segment values: setIndex and setCount each call zzaf, write into the held zza through
 * Segment's static setters and return this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class SegmentBuilder extends zzckc implements zzclv {
    private SegmentBuilder() {
        super(Segment.getDefaultInstance());
    }

    public final SegmentBuilder setIndex(Index value) {
        zzaf();
        // A null Index throws from Segment.setIndex after zzaf has already run.
        Segment.setIndex((Segment) this.zza, value);
        return this;
    }

    public final SegmentBuilder setCount(int value) {
        zzaf();
        Segment.setCount((Segment) this.zza, value);
        return this;
    }

    /**
     * The tag is never read; Segment.zzr calls this with null.
     */
    public SegmentBuilder(SegmentBuilderTag tag) {
        super(Segment.getDefaultInstance());
    }
}
