/*
 * Describes an InMobi banner ad unit with a fixed id and a fixed size in dp.
 */
package com.zenrolio.foundation.advertising.admob.adapter.inmobi

import app.geometry.FloatSize
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider

@AdUnitProvider(name = "InMobi")
class InMobiBannerAdUnitConfiguration(
    private val app: String,
    private val adSizeDp: FloatSize,
    options: AdUnitOptions = AdUnitOptions.Default
) : AdUnitConfiguration(app, options) {

    override fun getId(): String = "InMobi"

    override fun getActualAdSize(): FloatSize = adSizeDp

    override fun reconfigureWithShowRate(
        showRate: Float,
        timeoutSeconds: Int
    ): AdUnitConfiguration {
        // Returns a new instance with the same app and size; only the options change, and the base
        // class builds them from the show rate and the timeout.
        return InMobiBannerAdUnitConfiguration(
            app,
            adSizeDp,
            reconfigureWithOptions(showRate, timeoutSeconds)
        )
    }
}
