/*
 * Drops ExcludedValue instances by mapping them to null, and passes every other value through.
 */
package app.settings

import config.ConfigValue
import config.ExcludedValue

internal object ExcludeFilter : (ConfigValue) -> ConfigValue? {
    override fun invoke(value: ConfigValue) =
        when (value) {
            is ExcludedValue -> null
            else -> value
        }
}
