package com.google.android.gms.internal.ads_mobile_sdk

/** Tears down the ad flow. */
internal suspend fun FullscreenContentPresenter.tearDownIfNecessary() = closeAsync()
