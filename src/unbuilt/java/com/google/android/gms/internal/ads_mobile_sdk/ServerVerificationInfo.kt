package com.google.android.gms.internal.ads_mobile_sdk

/** Interface to be implemented by classes that serve server verification info. */
internal interface ServerVerificationInfo : ExpandableEventHandler
