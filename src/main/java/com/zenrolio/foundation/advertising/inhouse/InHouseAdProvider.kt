package com.zenrolio.foundation.advertising.inhouse

/** Apps left out of the in-house cross-promotion banners. */
object InHouseAdProvider {
    private val excludedApps = HashSet<LanviTecBannerApp>()

    @JvmStatic
    fun excludeApp(app: LanviTecBannerApp) {
        excludedApps.add(app)
    }

    @JvmStatic
    fun isAppExcluded(app: LanviTecBannerApp) = app in excludedApps
}
