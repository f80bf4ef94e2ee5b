/*
 * Registers everything the AppNexus PriceCheck path needs in three steps: the AppNexus ad
 * provider, the pairing of the PriceCheck configuration class with the factory that builds its ad
 * units, and a call to a_2.a with that configuration class and "com.appnexus".
 */
package com.zenrolio.foundation.advertising.admob.adapter.appnexus;

import com.zenrolio.foundation.advertising.appnexus.AppNexusAdProvider;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AppNexusPriceCheckAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.a.a_2;

public final class AppNexusAdmobMediation {

    /**
     * Adds this mediation adapter to the list of mediation adapters.
     */
    public static void register() {
        AppNexusAdProvider.register();
        // Passes both classes so AppNexusPriceCheckAdUnitConfiguration is tied to
        // AppNexusPriceCheckAdUnitFactory as the factory type for that configuration.
        AdUnitConfiguration.registerProvider(AppNexusPriceCheckAdUnitConfiguration.class, AppNexusPriceCheckAdUnitFactory.class);
        a_2.a(AppNexusPriceCheckAdUnitConfiguration.class, "com.appnexus");
    }
}
