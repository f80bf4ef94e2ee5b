package com.google.android.gms.internal.ads_mobile_sdk

/** Companion holder for [InterstitialPropertiesHandler]. */
class InterstitialPropertiesCompanion private constructor()
