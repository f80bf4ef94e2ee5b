// Stand-in for play-services-ads-identifier's AdvertisingIdClient (com.google.android.gms.ads.identifier):
// without Google Play services there is no advertising id, so the call fails as the library does then.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = throw IOException("Google Play services is not available")
}
