/*
 * Plain text entry with an optional click handler; toString labels it Text.
 */
package app.debug.menu

internal data class TextItem(
    val title: String,
    val summary: String? = null,
    val clickListener: PreferenceClickHandler?,
) : MenuItem {

    override fun toString(): String =
        "Text(title=$title, summary=$summary, clickListener=$clickListener)"
}
