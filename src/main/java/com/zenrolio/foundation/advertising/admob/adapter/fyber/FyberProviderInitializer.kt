/*
 * Adds a registry initializer, with flag false, that maps two Fyber package prefixes to this class
 * and whitelists the activities under its activities package in the unwanted start-activity
 * detector.
 */
package com.zenrolio.foundation.advertising.admob.adapter.fyber

import ads.support.AdInitializer
import ads.support.ProviderRegistry
import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.android.IntentWhitelistFilter
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer

public class FyberProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        ProviderRegistry.addInitializer(false, object : AdInitializer {

            override suspend fun initialize(activity: Activity) {
                ProviderRegistry.registerNamespaces(
                    FyberProviderInitializer::class.java,
                    "com.fyber.inneractive.sdk",
                    "com.fyber.marketplace.fairbid"
                )
                // Unlike the exact-name filters for the other providers, this one uses contains.
                // Any component class whose name includes the package string matches, and a
                // missing component compares false.
                UnwantedStartActivityDetector.getInstance().filters.add(IntentWhitelistFilter { intent ->
                    intent.component?.className?.contains("com.fyber.inneractive.sdk.activities") == true
                })
            }
        })
    }
}
