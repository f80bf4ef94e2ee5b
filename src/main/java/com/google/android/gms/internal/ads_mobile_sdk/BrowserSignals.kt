package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.annotations.SerializedName

/**
 * Wraps one nullable flag, null until set, that Gson writes under is_browser_custom_tabs_capable,
 * with equality and hashing over that flag.
 */
internal class BrowserSignals{
    @SerializedName("is_browser_custom_tabs_capable") var isDefaultBrowserCustomTabsCapable: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserSignals) return false

        if (isDefaultBrowserCustomTabsCapable != other.isDefaultBrowserCustomTabsCapable) return false

        return true
    }

    override fun hashCode(): Int {
        // A flag still null hashes to 0.
        return isDefaultBrowserCustomTabsCapable?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BrowserSignals(isDefaultBrowserCustomTabsCapable=$isDefaultBrowserCustomTabsCapable)"
    }
}
