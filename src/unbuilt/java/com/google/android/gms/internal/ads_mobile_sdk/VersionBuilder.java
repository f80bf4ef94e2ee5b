/*
 * Builds Version values: setCode calls zzaf, writes the code into the held zza through
 * Version.setCode and returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class VersionBuilder extends zzckc implements zzclv {
    private VersionBuilder() {
        super(Version.defaultInstance());
    }

    public final VersionBuilder setCode(int value) {
        zzaf();
        Version.setCode((Version) this.zza, value);
        return this;
    }

    /**
     * The tag is never read; Version.zzr calls this with null.
     */
    public VersionBuilder(VersionBuilderTag tag) {
        super(Version.defaultInstance());
    }
}
