package com.zenrolio.foundation.advertising.admob;

import android.content.ComponentName;
import android.content.Intent;

import com.zenrolio.foundation.advertising.admob.adapter.facebook.FacebookProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.fyber.FyberProviderInitializer$configure$1;
import com.zenrolio.foundation.advertising.admob.adapter.inmobi.InMobiProviderInitializer$configure$1;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.IntentWhitelistFilter;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

import logging.Logger;

/**
 * Whitelist filter whose kind selects the check. Kinds 0 to 3 defer to the provider initializers;
 * 4 and above match by class-name prefix.
 */
public final class ProviderIntentMatcher implements IntentWhitelistFilter {
    public final int kind;

    public ProviderIntentMatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.zenrolio.foundation.android.IntentWhitelistFilter
    public final boolean accepts(Intent intent) {
        int i = this.kind;
        boolean result = false;
        switch (i) {
            case 0:
                return AdMobProviderInitializer$configure$1.isAdActivity(intent);
            case 1:
                return FacebookProviderInitializer$configure$1.isAudienceNetworkActivity(intent);
            case 2:
                return FyberProviderInitializer$configure$1.isInneractiveActivity(intent);
            case 3:
                return InMobiProviderInitializer$configure$1.isInMobiAdActivity(intent);
            case 4: {
                Logger log = UnwantedStartActivityDetector.log;
                // Only explicit intents can pass; a null component is rejected.
                ComponentName component = intent.getComponent();
                return component != null && component.getClassName().startsWith("com.zenrolio.foundation.android") ? true : result;
            }
            default: {
                Logger logger = UnwantedStartActivityDetector.log;
                // Accept activities from the application's own package
                String applicationClassName = ApplicationDelegateBase.getInstance().getClass().getCanonicalName();
                ComponentName component2 = intent.getComponent();
                // A missing canonical name or component leaves result false.
                if (applicationClassName != null && component2 != null) {
                    // The prefix is the application class's package. 46 is '.', so
                    // "com.example.app.App" gives "com.example.app".
                    String packagePrefix = applicationClassName.substring(0, applicationClassName.lastIndexOf(46));
                    result = component2.getClassName().startsWith(packagePrefix);
                }
                return result;
            }
        }
    }
}
