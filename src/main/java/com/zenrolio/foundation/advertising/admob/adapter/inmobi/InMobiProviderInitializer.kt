/*
 * Registers InMobi support with the shared provider registry when the ad SDKs start up. The
 * initializer runs with an activity. It then registers the "com.inmobi" namespace under this class
 * and lets InMobi's ad activity through the start-activity detector.
 */
package com.zenrolio.foundation.advertising.admob.adapter.inmobi

import android.app.Activity
import android.content.Context
import ads.support.AdInitializer
import ads.support.ProviderRegistry
import com.zenrolio.foundation.android.IntentWhitelistFilter
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer

class InMobiProviderInitializer : AdProviderInitializer() {
    override fun configure(context: Context) {
        ProviderRegistry.addInitializer(false, object : AdInitializer {
            override suspend fun initialize(activity: Activity) {
                // A new whitelist filter is added on each run, and it matches only the
                // InMobiAdActivity component class name.
                ProviderRegistry.registerNamespaces(InMobiProviderInitializer::class.java, "com.inmobi")
                // Allow the InMobi ad activity to be started
                UnwantedStartActivityDetector.getInstance().filters.add(IntentWhitelistFilter { intent ->
                    intent.component?.className == "com.inmobi.ads.rendering.InMobiAdActivity"
                })
            }
        })
    }
}
