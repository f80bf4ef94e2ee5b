/*
 * Returns the given configuration value unchanged, through one shared instance.
 */
package app.settings

import ae.ConfigValue

internal class IdentityValue private constructor() : Function1<ConfigValue, ConfigValue> {
    override fun invoke(it: ConfigValue) = it

    companion object {
        val IDENTITY_VALUE = IdentityValue()
    }
}
