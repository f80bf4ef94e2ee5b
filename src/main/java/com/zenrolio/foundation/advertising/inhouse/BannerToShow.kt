/*
 * Lists the possible in-house banner outcomes; only Promote carries data, the app to advertise.
 */
package com.zenrolio.foundation.advertising.inhouse

sealed class BannerToShow {
    data object Nothing : BannerToShow()
    data object Purchase : BannerToShow()
    class Promote(val app: LanviTecBannerApp) : BannerToShow()
    data object Subscribe : BannerToShow()
}
