package placeholders

import com.zenrolio.foundation.android.ApplicationDelegateBase

/**
 * User settings kept in the application's preferences. The quick-launch notification with its
 * flashlight is switched by FLASHLIGHT_NOTIFICATION_ENABLED.
 */
object AppSettings {
    val preferences get() = ApplicationDelegateBase.getSettings()

    fun isNotificationEnabled() = preferences.getBoolean("FLASHLIGHT_NOTIFICATION_ENABLED", false)

    fun isQuickLaunchEnabled() = isNotificationEnabled()

    fun isOptionEnabled() = isNotificationEnabled()
}
