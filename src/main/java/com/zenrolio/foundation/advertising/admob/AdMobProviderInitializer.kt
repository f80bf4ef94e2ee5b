/*
 * Connects the Google Mobile Ads SDK to the shared ProviderRegistry by adding two AdInitializer
 * objects in configure, one with flag false and one with flag true. The false one adds a
 * start-activity whitelist entry for the SDK's ad activity and maps Google ad packages to this
 * class. The true one reads the application id from manifest metadata, starts MobileAds, and
 * suspends until the SDK's completion callback logs timing and resumes the coroutine. configure
 * also adds a debug menu action for copying the advertising ID, but only when the menu is
 * unlocked.
 */
package com.zenrolio.foundation.advertising.admob

import ads.support.AdInitializer
import ads.support.ProviderRegistry
import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.android.IntentWhitelistFilter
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
import locator.ServiceLocator
import app.usage.AdParameter
import app.usage.SimpleEvent

public class AdMobProviderInitializer : AdProviderInitializer() {

    override fun configure(context: Context) {
        ProviderRegistry.addInitializer(false, object : AdInitializer {

            override suspend fun initialize(activity: Activity) {
                // The filter matches only an exact class name. An intent with no component yields
                // null and does not match.
                UnwantedStartActivityDetector.getInstance().filters.add(IntentWhitelistFilter { intent ->
                    intent.component?.className == "com.google.android.libraries.ads.mobile.sdk.common.AdActivity"
                })
                // This class is the owner passed to the registry for all three package prefixes.
                ProviderRegistry.registerNamespaces(
                    AdMobProviderInitializer::class.java,
                    "com.google.ads",
                    "com.google.android.gms",
                    "com.google.android.gms.ads",
                )
            }
        })

        ProviderRegistry.addInitializer(true, object : AdInitializer {

            override suspend fun initialize(activity: Activity) {
                // The coroutine stays suspended until the MobileAds callback below resumes it, so
                // the caller waits for the whole SDK start.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val initializationStartTime = System.currentTimeMillis()
                    val applicationId = getManifestMetadata(activity.applicationContext)
                        .getString(GMSManifestKeys.APPLICATION_ID)
                    // If the meta-data key is absent, this throws IllegalStateException before
                    // MobileAds.initialize is called, so the SDK is never started.
                    checkNotNull(applicationId) { "${GMSManifestKeys.APPLICATION_ID} should be configured in the manifest file" }
                    val initializationConfig = InitializationConfig.Builder(applicationId).build()
                    MobileAds.initialize(
                        activity.applicationContext,
                        initializationConfig
                    ) { initializationStatus ->
                        if (DebugMenu.isUnlocked) {
                            // adapterStatusMap is keyed by adapter name. A key whose value is null
                            // is printed with "unknown" for both fields.
                            val statuses = initializationStatus.adapterStatusMap
                            val logger = Logger2.create("AdMobAdProvider", LogLevel.Info)
                            // Unlocked debug menu only: each adapter logs true when COMPLETE, false
                            // otherwise, or "unknown" when its status is missing.
                            for (adapter in statuses.keys) {
                                val status = statuses[adapter]
                                logger.info(null, 
                                    "$adapter status = ${
                                        status?.let { it.initializationState == AdapterStatus.InitializationState.COMPLETE } ?: "unknown"
                                    }, description = ${
                                        status?.description ?: "unknown"
                                    }"
                                )
                            }
                        }

                        // Elapsed milliseconds from just before SDK start to the callback. For
                        // example, starting at 1000 and finishing at 1350 gives 350. That value is
                        // sent raw as time and through formatDuration as timeRange.
                        val initializationTime = System.currentTimeMillis() - initializationStartTime
                        ServiceLocator.get().logger.logEvent(
                            SimpleEvent(
                                "AdMobAdsInitialize",
                                AdParameter(value = ProviderRegistry.formatDuration(initializationTime), name = "timeRange"),
                                AdParameter(value = initializationTime, name = "time"),
                            )
                        )

                        // isCompleted is also true after cancellation. Returning here avoids
                        // resuming a continuation that is already finished, which would throw
                        // IllegalStateException.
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

    /**
     * Runs once per configure call. When the menu is locked, no entry is added at all.
     */
    private fun addDebugMenu() {
        if (!DebugMenu.isUnlocked) {
            return
        }

        // The action builds a new AdvertisingIdTask for each click, since an AsyncTask instance
        // can be executed only once.
        DebugMenu.addText(
            DebugMenu.noCategory,
            "Copy Advertising ID",
            "Click to get Google Advertising ID and copy it to clipboard!",
            { context, _ -> AdvertisingIdTask(context).execute() }
        )
    }

    /**
     * Holds the manifest meta-data name that the true-flagged initializer reads the application id
     * from.
     */
    private object GMSManifestKeys {
        const val APPLICATION_ID: String = "com.google.android.gms.ads.APPLICATION_ID"
    }
}
