/*
 * Supplies an in-house banner view to whatever asks this BannerViewFactory for one. Each
 * createView call runs a fresh LanviTecBannerShowLogic, maps the BannerToShow it picks to a
 * matching variant, builds that view and reports it shown at once. Both banner configurations
 * return null here, so unless a subclass overrides them the logic never picks Subscribe or
 * Purchase, and only a promoted app or no view comes out.
 */
package com.zenrolio.foundation.advertising.inhouse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.zenrolio.foundation.advertising.inhouse.variant.LanviTecBanner
import com.zenrolio.foundation.advertising.inhouse.variant.InHouseAdVariant
import com.zenrolio.foundation.advertising.inhouse.variant.RemoveAdsBanner
import com.zenrolio.foundation.advertising.inhouse.variant.SubscriptionBanner
import ads.config.BannerViewFactory
import banner.SubscriptionBannerConfiguration
import banner.UpgradeBannerConfiguration

open class DefaultInHouseConfiguration : BannerViewFactory {
    private fun createInHouseAdVariant(activity: Activity): InHouseAdVariant? {
        // The logic receives this object as its InHouseConfiguration, so overriding the banner
        // configurations in a subclass changes which banners it may pick.
        return LanviTecBannerShowLogic(activity, this).let { logic ->
            when (val banner = logic.selectBannerToShow()) {
                is BannerToShow.Promote -> {
                    LanviTecBanner(activity, banner.app)
                }
                BannerToShow.Purchase -> RemoveAdsBanner(activity, this)
                BannerToShow.Subscribe -> SubscriptionBanner(activity, this)
                // Nothing maps to null, which createView turns into no view at all.
                BannerToShow.Nothing -> null
            }
        }
    }

    override fun createView(activity: Activity, parent: ViewGroup): View? {
        val variant = createInHouseAdVariant(activity) ?: return null

        return variant.createView(
            parent,
            { variant.onClick() }
        ).also {
            // onShow is reported as soon as the view is built.
            variant.onShow()
        }
    }

    override val subscriptionBannerConfiguration: SubscriptionBannerConfiguration?
        get() = null

    override fun shouldDelayBeforeLoading(): Boolean {
        return false
    }

    override val upgradeBannerConfiguration: UpgradeBannerConfiguration?
        get() = null
}
