/*
 * Builds the AdMob interstitial ad unit for the shared interstitial configuration. createAdUnit
 * passes the caller's activity, execution context and bid coordinator, together with the unit id
 * and poststitial flag held by the base class, into a new AdMobInterstitialAdUnit. The frequency
 * cap defaults to 60 and is only forwarded to the base constructor.
 */
package com.zenrolio.foundation.advertising.admob.interstitial

import android.app.Activity
import com.zenrolio.foundation.advertising.IAdExecutionContext
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration
import app.ads.InterstitialBidCoordinator

class AdMobInterstitialAdConfiguration(
    adUnitId: String,
    isPoststitial: Boolean,
    frequencyCapSeconds: Int = 60
) : InterstitialAdConfiguration(adUnitId, isPoststitial, frequencyCapSeconds) {
    override fun createAdUnit(
        activity: Activity,
        adExecutionContext: IAdExecutionContext,
        bidCoordinator: InterstitialBidCoordinator,
    ): InterstitialAdUnit {
        return AdMobInterstitialAdUnit(
            activity,
            adExecutionContext,
            bidCoordinator,
            adUnitId,
            isPoststitial
        )
    }
}
