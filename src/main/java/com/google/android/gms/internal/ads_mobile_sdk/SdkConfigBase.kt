package com.google.android.gms.internal.ads_mobile_sdk

/** Base class of [SdkConfig]. */
public open class SdkConfigBase {
}
