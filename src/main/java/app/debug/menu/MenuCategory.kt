/*
 * Category key for DebugMenu.categories, ordered by title alone, ignoring summary and collapsed.
 */
package app.debug.menu

internal data class MenuCategory(
    val title: String,
    val summary: String? = null,
    val collapsed: Boolean = false,
) : Comparable<MenuCategory> {

    override fun compareTo(other: MenuCategory): Int = title.compareTo(other.title)
}
