package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** Wraps the request for a server call. */
data class ServerRequest(val baseRequest: BaseRequest)
