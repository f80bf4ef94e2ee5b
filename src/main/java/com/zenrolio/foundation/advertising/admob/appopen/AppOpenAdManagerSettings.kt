/*
 * Persists how many app-open ads have been displayed. The count is incremented by reading the
 * stored value and writing it back plus one.
 */
package com.zenrolio.foundation.advertising.admob.appopen

import com.zenrolio.foundation.android.ApplicationDelegateBase

class AppOpenAdManagerSettings {
    companion object {
        private const val SETTING_COUNT_OF_APP_OPEN_SHOWN = "app_open_shown_count"
    }

    private val settings = ApplicationDelegateBase.getSettings()

    fun getCountOfAppOpenShown(): Int = settings.getInt(SETTING_COUNT_OF_APP_OPEN_SHOWN)

    fun notifyAppOpenShown() {
        settings.putInt(
            getCountOfAppOpenShown() + 1,
            SETTING_COUNT_OF_APP_OPEN_SHOWN
        )
    }
}
