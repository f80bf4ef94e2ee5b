package com.zenrolio.foundation.advertising.inhouse

/** Apps the in-house banners promote; the build refers only to TIMER. */
enum class LanviTecBannerApp { TIMER }
