/*
 * Backs a delegated property whose assignments are written to one settings store shared by all
 * instances through the companion object. After each set, afterChange persists the value according
 * to its runtime type, then runs the optional callback.
 */
package settings

import com.zenrolio.foundation.android.ApplicationDelegateBase
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class SettingProperty(private val settingKey: String, initialValue: Any?, private val onChanged: ((Any?) -> Unit)? = null) : ObservableProperty<Any?>(initialValue) {
    /**
     * A null or non-primitive value throws here before the callback runs, although
     * ObservableProperty has already stored it as the delegate's current value.
     */
    public final override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Persist the new value under the setting key according to its runtime type
        when (newValue) {
            is String -> settings.putString(settingKey, newValue)
            is Boolean -> settings.putBoolean(settingKey, newValue)
            is Int -> settings.putInt(newValue, settingKey)
            is Long -> settings.putLong(settingKey, newValue)
            is Float -> settings.putFloat(settingKey, newValue)
            is Double -> settings.putDouble(settingKey, newValue)
            else -> throw IllegalStateException("Only primitive types can be stored by $Companion")
        }
        onChanged?.invoke(newValue)
    }

    companion object {
        val settings = ApplicationDelegateBase.getSettings()
    }
}
