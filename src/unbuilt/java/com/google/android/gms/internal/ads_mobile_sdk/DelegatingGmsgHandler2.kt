package com.google.android.gms.internal.ads_mobile_sdk

/** Forwards every call to [gmsgHandler]. */
internal class DelegatingGmsgHandler2(gmsgHandler: GmsgHandler) : GmsgHandler by gmsgHandler
