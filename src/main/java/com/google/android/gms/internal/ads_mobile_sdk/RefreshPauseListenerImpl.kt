package com.google.android.gms.internal.ads_mobile_sdk

/** A stub implementation of the refresh pause listener. */
class RefreshPauseListenerImpl : RefreshEvents
