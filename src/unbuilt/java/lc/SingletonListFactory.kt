/*
 * Wraps one item in a read-only list that holds only that item.
 */
package lc

internal object SingletonListFactory : Function1<Item, List<Item>> {
    override fun invoke(element: Item): List<Item> {
        return listOf(element)
    }
}
