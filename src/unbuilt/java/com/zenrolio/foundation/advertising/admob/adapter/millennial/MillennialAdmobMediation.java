/*
 * Registers the Millennial ad provider through a static entry point that only forwards to
 * MillennialAdProvider.register().
 */
package com.zenrolio.foundation.advertising.admob.adapter.millennial;

import com.zenrolio.foundation.advertising.millennial.MillennialAdProvider;

public final class MillennialAdmobMediation
{
    public static void register()
    {
        MillennialAdProvider.register();
    }
}
