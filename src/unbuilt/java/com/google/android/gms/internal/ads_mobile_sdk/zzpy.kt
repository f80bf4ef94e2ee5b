/*
 * Reads the cookie for the URL given by zzv(...).zzq() through the manager from zzqk.zzE, then
 * passes it to zzqk.zzD. When there is no manager, zzD gets null.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.webkit.CookieManager

// Suspend lambda in getWebViewCookie
internal class zzpy(
    private val zza: zzqk
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val manager: CookieManager? = zzqk.zzE(zza)
        val webviewCookie = manager?.getCookie(zzqk.zzv(zza).zzq())
        return zzqk.zzD(zza, webviewCookie)
    }
}
