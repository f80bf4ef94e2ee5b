/*
 * Static helpers over the Millennial SDK's global state. They initialize the SDK once, with
 * location use turned off, and set the site ID on the SDK's app info, creating and registering an
 * AppInfo when none exists yet. SDK failures are logged, not thrown.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.app.Application;

import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.millennialmedia.AppInfo;
import com.millennialmedia.MMException;
import com.millennialmedia.MMSDK;

public class MMSDKHelper {
    private static final f log = h.b("MMSDKHelper");

    public static void initializeIfNeed(Application applicationContext) {
        // The isInitialized check makes repeated calls harmless. Location is disabled only after
        // initialize returns without an exception.
        if (!MMSDK.isInitialized()) {
            try {
                MMSDK.initialize(applicationContext);
                MMSDK.setLocationEnabled(false);
            } catch (MMException e) {
                log.a((Object) "Failed to initialize Millennial SDK", (Throwable) e);
            }
        }
    }

    public static void setSiteId(String siteId) {
        AppInfo appInfo = MMSDK.getAppInfo();
        // When the SDK has no app info yet, a new AppInfo is handed to it before the site ID is
        // written onto that object.
        if (appInfo == null) {
            appInfo = new AppInfo();

            try {
                MMSDK.setAppInfo(appInfo);
            } catch (MMException e) {
                log.a((Object) ("Failed to set Millennial app info with site ID to " + (siteId == null ? "(null)" : siteId)), (Throwable) e);
            }
        }

        appInfo.setSiteId(siteId);
    }
}
