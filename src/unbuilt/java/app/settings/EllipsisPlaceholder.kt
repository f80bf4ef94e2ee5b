/*
 * Maps any settings key to the fixed text "..." and ignores the key.
 */
package app.settings

import kc.SettingsKey

internal class EllipsisPlaceholder private constructor() : Function1<SettingsKey, String> {
    override fun invoke(it: SettingsKey) = "..."

    companion object {
        val ELLIPSIS_PLACEHOLDER = EllipsisPlaceholder()
    }
}
