/*
 * When invoked, deletes each cookie stored for the consent manager's cookie URL by rewriting it as
 * expired. Nothing happens if there is no cookie manager.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ClearCookiesAction(
    private val consentManager: ConsentManager,
) : Function0<Unit> {
    override fun invoke() {
        clearCookies()
    }

    fun clearCookies() {
        val cookie = consentManager.cookieManager?.getCookie(consentManager.cookiePattern.url)
        cookie?.split(";")?.filter { it.isNotBlank() }?.forEach { item ->
            val itemName = item.substringBefore("=")
            // An empty value with Max-Age=-1 makes the cookie expire. For example, "id=abc" is
            // rewritten as "id=; Max-Age=-1; path=/; domain=.doubleclick.net".
            val cookieVal = "$itemName=; Max-Age=-1; path=/; domain=.doubleclick.net"
            consentManager.cookieManager?.setCookie(consentManager.cookiePattern.url, cookieVal)
        }
    }
}
