/*
 * Builds an AdRequestSignal for the given request and ad type. It takes the child-directed,
 * under-age and content-rating settings from the current request configuration and checks whether
 * the device is a test device. Collection always reports success.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

internal class AdRequestSignalSource
internal constructor(
    private val clock: Clock,
    private val adRequest: BaseRequest,
    private val requestConfigurationWrapper: RequestConfigurationWrapper,
    private val context: Context,
    private val requestType: AdType
) : SignalSource2 {
    override suspend fun collectSignal(): Result {
        return with(requestConfigurationWrapper.requestConfiguration2) {
            Success(
                AdRequestSignal(
                    adRequest = adRequest,
                    timestamp = SystemClock.elapsedRealtime(),
                    tagForChildDirectedTreatment = this.tagForChildDirectedTreatment,
                    tagForUnderAgeOfConsent = tagForUnderAgeOfConsent,
                    maxAdContentRating = maxAdContentRating,
                    isTestRequest = isTestDevice(context),
                    requestType = requestType,
                )
            )
        }
    }

    override fun getSignalType(): SignalType {
        return SignalType.AD_REQUEST
    }
}
