/*
 * Ties NexageBannerAdUnitConfiguration to NexageAdUnitFactory, to NexageAdWrapper and to the
 * string "com.nexage.android" through three static registration calls made by register.
 */
package com.zenrolio.foundation.advertising.nexage;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.NexageBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a_2;

public final class NexageAdProvider {

    public static void register()
    {
        // Register Nexage Ad Provider
        AdUnitConfiguration.registerProvider(NexageBannerAdUnitConfiguration.class, NexageAdUnitFactory.class);
        a_2.a(NexageBannerAdUnitConfiguration.class, NexageAdWrapper.class);
        com.zenrolio.foundation.android.advertising.d.a.a_2.a(NexageBannerAdUnitConfiguration.class, "com.nexage.android");
    }
}
