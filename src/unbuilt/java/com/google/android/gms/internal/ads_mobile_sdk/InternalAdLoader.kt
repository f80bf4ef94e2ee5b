/*
 * Main-thread contract for a suspending ad load that returns either an AdSession2 or an SdkError,
 * paired with a ResponseInfo.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import androidx.annotation.MainThread
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

@MainThread
internal interface InternalAdLoader {
  suspend fun loadAd(): Pair<SdkEither<AdSession2, SdkError>, ResponseInfo>
}
