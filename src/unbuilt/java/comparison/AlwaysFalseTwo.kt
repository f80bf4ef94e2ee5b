/*
 * Declares a lambda over two Items that discards both and returns false.
 */
package comparison

import model.Item

val alwaysFalseTwo = { _: Item, _: Item -> false }
