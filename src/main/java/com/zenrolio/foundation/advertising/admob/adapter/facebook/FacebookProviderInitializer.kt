/*
 * Adds a registry initializer, with flag false, that whitelists the Audience Network activity in
 * the unwanted start-activity detector and maps the com.facebook.ads package to this class.
 */
package com.zenrolio.foundation.advertising.admob.adapter.facebook

import ads.support.AdInitializer
import ads.support.ProviderRegistry
import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.android.IntentWhitelistFilter
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer

public class FacebookProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        ProviderRegistry.addInitializer(false, object : AdInitializer {

            override suspend fun initialize(activity: Activity) {
                // The filter matches only an intent whose component class equals this exact name.
                // Intents without a component give null and are not matched.
                UnwantedStartActivityDetector.getInstance().filters.add(IntentWhitelistFilter { intent ->
                    intent.component?.className == "com.facebook.ads.AudienceNetworkActivity"
                })
                // Ties the com.facebook.ads package to FacebookProviderInitializer in the
                // registry.
                ProviderRegistry.registerNamespaces(
                    FacebookProviderInitializer::class.java,
                    "com.facebook.ads"
                )
            }
        })
    }
}
