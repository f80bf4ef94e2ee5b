/*
 * Chooses which in-house app, if any, to promote on this launch, gated by launch counts kept in
 * InHouseSettings. Eligible apps are grouped by times displayed, and one is drawn at random from
 * the group under key d(0). The running app's upgrade banner is the fallback when nothing is
 * eligible, or when all candidates sit in that group and lastShowLaunch is at or past the
 * threshold. When no pick is made in those cases, the threshold moves DELAY_LAUNCH_COUNT launches
 * ahead.
 */
package com.zenrolio.foundation.advertising.inhouse;

import android.content.Context;
import android.support.v4.d.m;

import com.zenrolio.foundation.a.b.b_2;
import com.zenrolio.foundation.android.j.d;
import com.zenrolio.foundation.b.c;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InHouseAppSelector
{
    public static final int DELAY_LAUNCH_COUNT = 5;
    
    /**
     * Returns the running app only when the provider exists, its c() is true and a() is false, the
     * upgrade banner was not shown yet, and the app has an upgrade banner; any failed check gives
     * null.
     */
    private static InHouseApp selectUpgradeApp(Context context, b_2 upgradeAdProvider, InHouseSettings inHouseSettings)
    {
        if (upgradeAdProvider == null)
        {
          return null;
        }
        if (!upgradeAdProvider.c())
        {
          return null;
        }
        if (upgradeAdProvider.a())
        {
          return null;
        }
        if (inHouseSettings.getUpgradeBannerWasShown())
        {
          return null;
        }
        InHouseApp app = InHouseApp.fromAppId(d.d(context));
        return app == null || app.upgradeBanner == null ? null : app;
    }
    
    public static InHouseApp selectAppToPromote(Context context, b_2 upgradeAdProvider, InHouseSettings inHouseSettings, InHouseAnalyticsEvent.AdType adType)
    {
        int launches = inHouseSettings.getApplicationLaunchCounter();
        // When wasShownOnLaunch() is false the threshold is set to the current count, so the check
        // below passes on this call.
        if (!inHouseSettings.wasShownOnLaunch())
        {
            inHouseSettings.setShowOnLaunch(launches);
        }
        final int showOnLaunch = inHouseSettings.getShowOnLaunch();
        if (launches < showOnLaunch)
        {
            return null;
        }
        final int lastShowLaunch = inHouseSettings.getLastShowLaunch();
        if (lastShowLaunch == launches)
        {
            return null;
        }
        String currentAppId = d.d(context);
        // Candidate apps grouped by how many times each has been displayed
        m<List<InHouseApp>> selectedApps = new m<>();
        int selectedAppsCount = 0;
        for (InHouseApp app : InHouseApp.values())
        {
            // Interstitial requests need interstitial data; excluded apps and the running app are
            // skipped for every ad type.
            if (((adType != InHouseAnalyticsEvent.AdType.INTERSTITIAL) || (app.interstitial != null)) && 
                !InHouseAdProvider.isAppExcluded(app) && (!app.appId.equals(currentAppId)))
            {
                // When d.a is true the app is only logged with an installed event and is not
                // offered.
                if (d.a(context, app.appId))
                {
                    com.zenrolio.foundation.l.b_2.f().e().c(InHouseAnalyticsEvent.createInstalledEvent(adType, app.appId));
                }
                else
                {
                    if (c.a(context, app.appNameResId))
                    {
                        int timesDisplayed = inHouseSettings.getTimesDisplayed(app);
                        List<InHouseApp> promotedAppsByTimesDisplayed = (List<InHouseApp>)selectedApps.a(timesDisplayed);
                        if (promotedAppsByTimesDisplayed == null)
                        {
                            promotedAppsByTimesDisplayed = new ArrayList<>();
                            selectedApps.b(timesDisplayed, promotedAppsByTimesDisplayed);
                        }                
                        promotedAppsByTimesDisplayed.add(app);
                        selectedAppsCount++;
                    }
                }
            }
        }
        InHouseApp upgradeApp = selectUpgradeApp(context, upgradeAdProvider, inHouseSettings);
        if (selectedAppsCount == 0)
        {
            if (upgradeApp != null)
            {
                return upgradeApp;
            }
            com.zenrolio.foundation.l.b_2.f().e().c(InHouseAnalyticsEvent.createNoFillEvent(adType));
            // Example: at launch 12 with no candidate and no upgrade app, nothing is shown until
            // launch 17, and the upgrade flag is reset so it can be offered again.
            launches += DELAY_LAUNCH_COUNT;
            inHouseSettings.setShowOnLaunch(launches);
            inHouseSettings.setUpgradeBannerWasShown(false);
            return null;
        }
        else
        {
            List<InHouseApp> leastDisplayedApps = selectedApps.a(selectedApps.d(0));
            // Example: three candidates each displayed twice, showOnLaunch 10, lastShowLaunch 14:
            // all share one group, so the upgrade app is returned or the threshold moves to
            // launches plus 5.
            if ((leastDisplayedApps.size() == selectedAppsCount) && (lastShowLaunch >= showOnLaunch))
            {
                if (upgradeApp != null)
                {
                    return upgradeApp;
                }
                launches += DELAY_LAUNCH_COUNT;
                inHouseSettings.setShowOnLaunch(launches);
                inHouseSettings.setUpgradeBannerWasShown(false);
                return null;
            }
            else
            {
                return leastDisplayedApps.get(new Random().nextInt(leastDisplayedApps.size()));
            }
        }
    }
}
