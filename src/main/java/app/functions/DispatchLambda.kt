package app.functions

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer

/**
 * Kind 1 shows an ad in the captured banner container (target) using the captured provider string
 * (extra) once the container's lifecycle calls it back. The decompiled dispatcher's other kinds
 * (purchase-event prices, billing listener removal, camera photo, gradient picker, Kotlin
 * reflection and disk-cache internals) were constructed nowhere.
 */
class DispatchLambda(val kind: Int, val target: Any?, val extra: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> BannerAdContainer.showAd(target as BannerAdContainer, extra as String)
        }
    }
}
