/*
 * Configures an options builder by calling reset first and then setting its defaults to an empty
 * set.
 */
package app.settings

internal class OptionsConfigurer private constructor() : Function1<OptionsBuilder, Unit> {
    override fun invoke(options: OptionsBuilder) {
        options.reset()
        options.setDefaults(emptySet())
    }

    companion object {
        val OPTIONS_CONFIGURER = OptionsConfigurer()
    }
}
