/*
 * One filter row in the selector, with its selected and paid flags.
 */
package filter

data class AdapterItem(val filter: Filter, val isSelected: Boolean = false, val isPaid: Boolean = true)
