/*
 * Both constructors take a provider name and an enabled flag. The three-argument form delegates to
 * the two-argument one, and nothing is stored.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

public final class ProviderConfig {
    public ProviderConfig(String providerName, boolean enabled) {
    }

    public ProviderConfig(String providerName, boolean enabled, String details) {
        this(providerName, enabled);
    }
}
