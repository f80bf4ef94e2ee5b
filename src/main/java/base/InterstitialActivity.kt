package base

/** The gallery's name for the ads base with interstitials and postitials. */
typealias InterstitialActivity = ads.InterstitialBaseActivity
