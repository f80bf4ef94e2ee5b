package com.google.android.gms.internal.ads_mobile_sdk

/** Bridge between a JavaScript engine and the Kotlin SDK. */
internal interface JavascriptEngineBridge : ExpandableEventHandler
