/*
 * A two-Item predicate that ignores both arguments and always returns false.
 */
package comparison

import model.Item

val alwaysFalseOne = { _: Item, _: Item -> false }
