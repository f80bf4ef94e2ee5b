package com.google.android.gms.internal.ads_mobile_sdk

/** An empty implementation of [AdMarker]. */
internal class NoopAdComponent : AdMarker
