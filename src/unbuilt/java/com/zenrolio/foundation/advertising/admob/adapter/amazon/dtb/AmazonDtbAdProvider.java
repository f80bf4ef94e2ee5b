/*
 * Registers AmazonDTBAdUnitFactory for AmazonDTBAdUnitConfiguration through one eagerly created
 * instance, and can switch the DTB SDK into test and logging mode.
 */
package com.zenrolio.foundation.advertising.admob.adapter.amazon.dtb;

import android.app.Application;

import com.amazon.device.ads.AdRegistration;
import com.zenrolio.foundation.advertising.configuration.AmazonDTBAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.b.e;
import com.zenrolio.foundation.android.advertising.b.f;
import com.zenrolio.foundation.l.b_2;

public final class AmazonDtbAdProvider implements e
{
    private static final e instance;
    
    static
    {
        instance = new AmazonDtbAdProvider();
    }
    
    public static void register(Application application, boolean overrideExisting)
    {
        instance.registerProvider(application, overrideExisting);
    }
    
    public static void enableTesting()
    {
        // Test mode and logging are switched on together, and only when b_2.f().a() is true.
        if (b_2.f().a())
        {
            AdRegistration.enableTesting(true);
            AdRegistration.enableLogging(true);
        }
    }
    
    private AmazonDtbAdProvider()
    {
    }
    
    public void registerProvider(Application app, boolean overwrite)
    {
        // When this f.a call returns true registration stops; otherwise the second f.a call pairs
        // the configuration class with the factory class.
        if (f.a(AmazonDTBAdUnitConfiguration.class, overwrite))
        {
            return;
        }
        f.a(AmazonDTBAdUnitConfiguration.class, AmazonDTBAdUnitFactory.class);
    }
}
