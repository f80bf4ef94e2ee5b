package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** An interface defining how to build ad load requests from different inputs. */
internal interface AdLoadRequestHandler {

  /** Builds a request from a [BaseRequest]. */
  fun buildFromBaseRequest(systemSpec: BaseRequest): Any

  /** Builds a request from an [AdLoaderConfig]. */
  fun buildRequest(adRequestSpec: AdLoaderConfig): Any

  /** Builds a request from a [RequestConfig]. */
  fun buildFromSpec(signalContentData: RequestConfig): Any
}
