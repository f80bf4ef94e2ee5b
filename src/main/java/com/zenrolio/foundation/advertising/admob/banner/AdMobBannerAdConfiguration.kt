/*
 * Creates AdMob banner views for a given pixel width and predicts the banner's pixel height at
 * that width. Both methods compute the same anchored adaptive size from the width, so the height
 * reported here matches the view that gets built.
 */
package com.zenrolio.foundation.advertising.admob.banner

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import app.util.CommonHelpers
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import ads.config.BannerAdFactory
import ads.config.BannerAdView
import kotlin.math.roundToInt

class AdMobBannerAdConfiguration @JvmOverloads constructor(
    private val adUnitId: String,
    private val autoRefresh: Boolean = true,
) : BannerAdFactory {

    override fun createBannerAdView(context: Activity, width: Int): BannerAdView =
        AdMobBannerAdView(context, adUnitId, autoRefresh, width)

    override fun getAdHeight(context: Context, width: Int): Int {
        // The pixel width is turned into dp using the system display density and rounded. For
        // example, 1080 px at density 2.75 gives 392.7, which becomes 393 dp.
        val rawDpWidth = width / Resources.getSystem().displayMetrics.density
        val dpWidth = rawDpWidth.roundToInt()
        val size =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, dpWidth)

        // The SDK gives the banner height in dp, so it is converted back to pixels for the caller.
        return CommonHelpers.dpToPixelSize(1, size.height.toFloat())
    }
}
