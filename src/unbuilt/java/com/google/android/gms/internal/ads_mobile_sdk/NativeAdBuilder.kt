/*
 * A load-request handler that takes a NativeRequest through withRequest, which returns a builder
 * for chaining, and produces a NativeAdImpl from build.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest

public interface NativeAdBuilder : AdLoadRequestHandler {
    public abstract fun withRequest(request: NativeRequest): NativeAdBuilder

    public abstract fun build(): NativeAdImpl
  }
