/*
 * Handles a tap on a filter row: for a paid item it calls only the premium listener, otherwise it
 * selects the row and reports the item's filter type.
 */
package filter

import com.zenrolio.mirror.filter.selector.FilterSelectorView

class FilterSelectionHandler(private val receiver: FilterSelectorView) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val item = receiver.adapter.currentList[position]
        if (item.isPaid) {
            receiver.getOnPremiumClickListener()?.invoke()
        } else {
            receiver.onItemSelected(position)
            receiver.getOnFilterSelectedListener()?.invoke(item.filter.toFilterType())
        }
    }
}
