package com.google.android.gms.internal.ads_mobile_sdk

/** Interface to be implemented by classes that include an RTB signal. */
internal interface RtbSignal : AdEventSource
