/*
 * Builds Index values: setValue calls zzaf, writes through Index.setValue into the held zza and
 * returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class IndexBuilder extends zzckc implements zzclv {
    private IndexBuilder() {
        super(Index.defaultInstance());
    }

    public final IndexBuilder setValue(int value) {
        zzaf();
        Index.setValue((Index) this.zza, value);
        return this;
    }

    /**
     * The tag is never read; Index.zzr passes null.
     */
    public IndexBuilder(IndexBuilderTag tag) {
        super(Index.defaultInstance());
    }
}
