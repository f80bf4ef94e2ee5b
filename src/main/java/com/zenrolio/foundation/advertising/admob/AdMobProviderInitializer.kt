package com.zenrolio.foundation.advertising.admob

import ads.support.AdInitializer
import ads.support.ProviderRegistry
import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.advertising.admob.configuration.AdMobBannerAdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import app.debug.menu.DebugMenu
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogLevel
import logging.Logger2
import platform.DebugFlags
import services.ServiceLocator
import app.usage.AdParameter
import app.usage.SimpleEvent

/**
 * Registers AdMob with the ad framework through two separate ProviderRegistry initializers, one
 * with isFollowerApp = false and one with true.
 */
public class AdMobProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        ProviderRegistry.addInitializer(isFollowerApp = false, object : AdInitializer {

            override suspend fun initialize(activity: Activity) {
                // Exempts launches of the AdMob ad activity from unwanted-start detection. The
                // match is on the exact class name, and an intent without a component never
                // matches.
                UnwantedStartActivityDetector.getInstance().filters.add { intent ->
                    intent.component?.className == "com.google.android.libraries.ads.mobile.sdk.common.AdActivity"
                }
                AdUnitConfiguration.registerProvider(
                    AdMobBannerAdUnitConfiguration::class.java,
                    AdMobAdUnitFactory::class.java
                )
                ProviderRegistry.registerNamespaces(
                    AdMobBannerAdUnitConfiguration::class.java,
                    "com.google.ads",
                    "com.google.android.gms",
                    "com.google.android.gms.ads",
                )
            }
        })

        ProviderRegistry.addInitializer(isFollowerApp = true, object : AdInitializer {

            override suspend fun initialize(activity: Activity) {
                // Suspends until the SDK callback fires, so initialize returns only after
                // MobileAds reports its status.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val initializationStartTime = System.currentTimeMillis()
                    val applicationId = getManifestMetadata(activity.applicationContext)
                        .getString(GMSManifestKeys.APPLICATION_ID)
                    // Throws IllegalStateException with this message when the manifest entry is
                    // absent, before the SDK is started.
                    checkNotNull(applicationId) { "${GMSManifestKeys.APPLICATION_ID} should be configured in the manifest file" }
                    val initializationConfig = InitializationConfig.Builder(applicationId).build()
                    MobileAds.initialize(
                        activity.applicationContext,
                        initializationConfig
                    ) { initializationStatus ->
                        if ((ServiceLocator.get() as DebugFlags).isDebug) {
                            val statuses = initializationStatus.adapterStatusMap
                            val logger = Logger2.create("AdMobAdProvider", LogLevel.Info)
                            // Debug builds only: each adapter logs true when COMPLETE, false
                            // otherwise, or "unknown" when its status is missing.
                            for (adapter in statuses.keys) {
                                val status = statuses[adapter]
                                logger.log(
                                    "$adapter status = ${
                                        status?.let { it.initializationState == AdapterStatus.InitializationState.COMPLETE } ?: "unknown"
                                    }, description = ${
                                        status?.description ?: "unknown"
                                    }"
                                )
                            }
                        }

                        // Spans from before the manifest read to the callback. For example, a
                        // start at 1000 ms and a callback at 1350 ms logs time = 350.
                        val initializationTime = System.currentTimeMillis() - initializationStartTime
                        ServiceLocator.get().usageLogger.logEvent(
                            SimpleEvent(
                                name = "AdMobAdsInitialize",
                                AdParameter(value = ProviderRegistry.formatDuration(initializationTime), name = "timeRange"),
                                AdParameter(value = initializationTime, name = "time"),
                            )
                        )

                        // A second resume of the same continuation throws. This check keeps a
                        // repeated callback, or one arriving after cancellation, from resuming.
                        if (continuation.isCompleted) {
                            return@initialize
                        }

                        continuation.resume(Unit)
                    }
                }
            }
        })
        addDebugMenu()
    }

    private fun addDebugMenu() {
        // Checked once during configure, so unlocking the menu later does not add the item.
        if (!DebugMenu.isUnlocked) {
            return
        }

        DebugMenu.addText(
            DebugMenu.noCategory,
            "Copy Advertising ID",
            "Click to get Google Advertising ID and copy it to clipboard!",
            { context, _ -> AdvertisingIdTask(context).execute() }
        )
    }

    private object GMSManifestKeys {
        const val APPLICATION_ID: String = "com.google.android.gms.ads.APPLICATION_ID"
    }
}
