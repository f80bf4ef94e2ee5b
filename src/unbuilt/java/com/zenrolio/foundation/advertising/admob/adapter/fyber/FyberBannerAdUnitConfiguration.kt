/*
 * Describes a Fyber banner ad unit with a fixed size in dp. Its id is always "Fyber", and
 * reconfiguring returns a new copy with updated options.
 */
package com.zenrolio.foundation.advertising.admob.adapter.fyber

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.AdUnitOptions
import com.zenrolio.foundation.advertising.configuration.AdUnitProvider
import app.geometry.FloatSize

@AdUnitProvider(name = "Fyber")
public class FyberBannerAdUnitConfiguration(
    private val app: String,
    private val adSizeDp: FloatSize,
    options: AdUnitOptions = AdUnitOptions.Default,
) : AdUnitConfiguration(app, options) {

    override fun getId(): String = "Fyber"

    /**
     * The adjusted options come from the base class. app and adSizeDp are carried over unchanged,
     * and this instance itself is left untouched.
     */
    override fun reconfigureWithShowRate(showRate: Float, timeoutSeconds: Int): AdUnitConfiguration {
        val newOptions = reconfigureWithOptions(showRate, timeoutSeconds)
        return FyberBannerAdUnitConfiguration(app, adSizeDp, newOptions)
    }

    /**
     * Returns the size given to the constructor, unchanged by reconfiguration.
     */
    override fun getActualAdSize(): FloatSize = adSizeDp
}
