/*
 * Registers the Facebook ad provider through a static entry point that only forwards to
 * FacebookAdProvider.register().
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook;

import com.zenrolio.foundation.advertising.facebook.FacebookAdProvider;

public final class FacebookAdmobMediation
{
    public static void register()
    {
        FacebookAdProvider.register();
    }
}
