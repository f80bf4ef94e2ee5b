/*
 * Starts a builder from CacheSettings.getDefaultInstance(); the public constructor ignores its
 * ModuleBase argument and does the same work as the private one.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class CacheSettingsBuilder extends zzckc implements zzclv {
    private CacheSettingsBuilder() {
        super(CacheSettings.getDefaultInstance());
    }

    public CacheSettingsBuilder(ModuleBase marker) {
        super(CacheSettings.getDefaultInstance());
    }
}
