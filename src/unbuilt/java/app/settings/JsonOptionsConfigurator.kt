/*
 * Appends the date and time converters after any converters already set on the builder.
 */
package app.settings

import converters.Converters

internal object JsonOptionsConfigurator : (OptionsBuilder) -> Unit {
    override fun invoke(options: OptionsBuilder) {
        options.converters = options.converters + listOf(
            Converters.date,
            Converters.time
        )
    }
}
