/*
 * Registers the Rubicon ad provider, then passes RubiconFastlaneAdUnitConfiguration and
 * RubiconFastlaneAdUnitFactory together to AdUnitConfiguration.registerProvider.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.advertising.rubicon.RubiconAdProvider;

public final class RubiconAdmobMediation
{
    public static void register()
    {
        RubiconAdProvider.register();
        // The configuration class and factory class are passed as a pair, so a change to one needs
        // the matching change to the other.
        AdUnitConfiguration.registerProvider(RubiconFastlaneAdUnitConfiguration.class, RubiconFastlaneAdUnitFactory.class);
    }
}
