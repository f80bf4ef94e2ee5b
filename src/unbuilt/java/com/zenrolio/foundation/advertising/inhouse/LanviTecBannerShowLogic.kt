/*
 * Decides which in-house banner to show next, keeping its progress in InHouseSettings between
 * calls. Each selectBannerToShow call tries, in order, a one-time Subscribe banner, then an app
 * picked at random from the current priority group, then Purchase, and clears the shown flags
 * whenever a cycle ends. The open methods wrap package, exclusion and localization lookups so they
 * can be overridden.
 */
package com.zenrolio.foundation.advertising.inhouse

import android.content.Context
import apps.PackageUtils
import banner.InHouseConfiguration
import localization.LocalizationUtils

open class LanviTecBannerShowLogic @JvmOverloads constructor(
    private val context: Context,
    private val inHouseConfiguration: InHouseConfiguration,
    private val settings: InHouseSettings = InHouseSettings(),
) {
    /**
     * Resetting both flags lets the next call start the cycle again from Subscribe.
     */
    private fun clearSettings() {
        settings.subscribeBannerWasShown = false
        settings.lanviTecBannerWasShown = false
    }

    private fun shouldShowSubscribeBanner(): Boolean {
        return inHouseConfiguration.subscriptionBannerConfiguration != null &&
                !settings.subscribeBannerWasShown
    }

    private fun shouldShowUpgradeBanner(): Boolean {
        return inHouseConfiguration.upgradeBannerConfiguration != null
    }

    open fun getThisAppPackageName(): String {
        return PackageUtils.getCurrentApp(context).packageName
    }

    open fun isAppExcluded(app: LanviTecBannerApp): Boolean {
        return InHouseAdProvider.isAppExcluded(app)
    }

    open fun isApplicationInstalled(app: LanviTecBannerApp): Boolean {
        return PackageUtils.isInstalled(context, app.zenrolioApp.packageName)
    }

    open fun isLocalized(app: LanviTecBannerApp): Boolean {
        return LocalizationUtils.isTranslated(app.titleResId, context) &&
                LocalizationUtils.isTranslated(app.descriptionResId, context)
    }

    fun selectBannerToShow(): BannerToShow {
        if (shouldShowSubscribeBanner()) {
            settings.subscribeBannerWasShown = true
            return BannerToShow.Subscribe
        }

        if (!settings.lanviTecBannerWasShown) {
            val thisAppPackageName = getThisAppPackageName()
            // Candidates must not be excluded, not already promoted in this group, not installed,
            // translated in both title and description, and not this app itself.
            val appsList =
                LanviTecBannerApp.entries
                    .asSequence()
                    .filter { !isAppExcluded(it) }
                    .filter { !settings.getAppWasPromoted(it) }
                    .filter { !isApplicationInstalled(it) }
                    .filter { isLocalized(it) }
                    .filter { it.zenrolioApp.packageName != thisAppPackageName }
                    .toList()
            val inHouseBannerPriorityGroup = settings.inHouseBannerPriorityGroup
            val appsToPromote = appsList.filter {
                it.priority == inHouseBannerPriorityGroup
            }

            // This is null when no candidate belongs to the current priority group.
            val bannerToPromote = appsToPromote.randomOrNull()

            if (bannerToPromote != null) {
                settings.lanviTecBannerWasShown = true
                // Last app of the current priority group: start over with the next group
                if (appsToPromote.count() == 1) {
                    // With two candidates left, the chosen one is only marked as promoted; with
                    // one left, all marks are wiped and the group advances instead.
                    settings.clearAllAppWasPromoted()
                    settings.updatePriorityGroup()
                } else {
                    settings.setAppWasPromoted(bannerToPromote)
                }

                // Without an upgrade banner the cycle ends after the promotion, so the next call
                // may offer Subscribe again.
                if (!shouldShowUpgradeBanner()) {
                    clearSettings()
                }
                return BannerToShow.Promote(bannerToPromote)
            } else {
                // No candidate in this group: advance to the next group and fall through to
                // Purchase or Nothing for this call.
                settings.clearAllAppWasPromoted()
                settings.updatePriorityGroup()
            }
        }

        // Both branches clear the flags, so this call always ends the cycle.
        if (shouldShowUpgradeBanner()) {
            clearSettings()
            return BannerToShow.Purchase
        } else {
            clearSettings()
            return BannerToShow.Nothing
        }
    }
}
