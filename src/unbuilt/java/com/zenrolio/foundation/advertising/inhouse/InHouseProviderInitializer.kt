/*
 * Registers the in-house ad provider in two steps. configure only queues an initializer with
 * ProviderRegistry. When that initializer later runs with an activity, it maps
 * InHouseAdUnitConfiguration to InHouseAdUnitFactory in AdUnitConfiguration, so in-house ad units
 * are only resolvable after that point.
 */
package com.zenrolio.foundation.advertising.inhouse

import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.InHouseAdUnitConfiguration
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import ads.support.AdInitializer
import ads.support.ProviderRegistry

class InHouseProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        ProviderRegistry.addInitializer(false, object : AdInitializer {
            override suspend fun initialize(activity: Activity) {
                // The activity is not used; only the configuration-to-factory class pair is
                // recorded.
                AdUnitConfiguration.registerProvider(
                    InHouseAdUnitConfiguration::class.java,
                    InHouseAdUnitFactory::class.java,
                )
            }
        })
    }

}
