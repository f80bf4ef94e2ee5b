/*
 * Binds InHouseSettings storage to the in-house key prefix; getScopedSettingsPrefix returns a
 * literal equal to SETTINGS_PREFIX, so both must change together.
 */
package com.zenrolio.foundation.advertising.inhouse;

import com.zenrolio.foundation.a.c;
import com.zenrolio.foundation.android.h.a.a_2;

public class InHouseBannerSettings extends InHouseSettings
{
    public static final String SETTINGS_PREFIX = "in-house";
    
    public InHouseBannerSettings(c settingsService, a_2 instanceSuffix)
    {
        super(settingsService, instanceSuffix);
    }
    
    protected String getScopedSettingsPrefix()
    {
        return "in-house";
    }
}
