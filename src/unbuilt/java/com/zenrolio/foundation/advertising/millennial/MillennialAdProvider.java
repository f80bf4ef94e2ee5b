/*
 * Plugs the Millennial banner into the app's advertising framework. register installs an
 * initializer that stores the application context in the SDK's EnvironmentUtils by reflection and
 * then starts the SDK handshake. It also maps MillennialBannerAdUnitConfiguration to its unit
 * factory, to MillennialAdWrapper and to the com.millennialmedia package name.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MillennialBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a_2;
import com.zenrolio.foundation.android.advertising.d.d_2;
import com.millennialmedia.internal.Handshake;
import com.millennialmedia.internal.utils.EnvironmentUtils;

import java.lang.reflect.Field;

public final class MillennialAdProvider {
    /**
     * Writes a static field of any visibility. Any Throwable, such as a missing field or a type
     * mismatch, yields false instead of propagating.
     */
    private static boolean setStaticFieldValue(Class tClass, String fieldName, Object value) {
        try {
            Field field = tClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void register() {
        a_2.a(new d_2() {
            @Override
            public void initialize(Context context) {
                // The handshake starts only if the context was stored, so a missing field skips it
                // rather than running it without a context.
                if (setStaticFieldValue(EnvironmentUtils.class, "applicationContext", context.getApplicationContext())) {
                    Handshake.initialize();
                }
            }
        });

        AdUnitConfiguration.registerProvider(MillennialBannerAdUnitConfiguration.class, MillennialAdUnitFactory.class);
        a_2.a(MillennialBannerAdUnitConfiguration.class, MillennialAdWrapper.class);
        com.zenrolio.foundation.android.advertising.d.a.a_2.a(MillennialBannerAdUnitConfiguration.class, "com.millennialmedia");
    }
}
