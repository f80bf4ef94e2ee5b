package app.debug.menu

import kotlin.reflect.KProperty
import settings.SettingProperty

/**
 * Takes the callback before the default but passes key, default, callback to super. Reads the
 * value as the type of its default, so the delegated property keeps that type.
 */
class DebugSetting<T>(key: String, onChanged: ((Any?) -> Unit)?, defaultValue: T) :
    SettingProperty(key, defaultValue, onChanged) {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = super.getValue(thisRef, property) as T
}
