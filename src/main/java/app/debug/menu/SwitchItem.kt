/*
 * Toggle entry bound to a settings key with an optional change listener; toString labels it
 * Switch.
 */
package app.debug.menu

internal data class SwitchItem(
    val title: String,
    val summary: String? = null,
    val key: String,
    val changeListener: DebugMenuListener?,
) : MenuItem {

    override fun toString(): String =
        "Switch(title=$title, summary=$summary, key=$key, changeListener=$changeListener)"
}
