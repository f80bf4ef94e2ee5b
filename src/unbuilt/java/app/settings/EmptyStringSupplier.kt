/*
 * Supplies an empty string for every settings key it receives.
 */
package app.settings

import keys.SettingsKey

internal object EmptyStringSupplier : (SettingsKey) -> String {
    override fun invoke(key: SettingsKey) = ""
}
