package filter

object FilterCatalog {

    /**
     * Returns a new list in Filter declaration order, with deprecated entries left out.
     */
    fun getVisibleFilters(): ArrayList<Filter> {
        val visibleFilters = ArrayList<Filter>()
        for (filter in Filter.entries) {
            if (!Filter.deprecatedFilters.contains(filter)) {
                visibleFilters.add(filter)
            }
        }
        return visibleFilters
    }

    /** The strip's starting list: every visible filter, the first one (no filter) selected and free, the others paid. */
    val defaultItems: List<AdapterItem>
        get() = getVisibleFilters().mapIndexed { index, filter -> AdapterItem(filter, isSelected = index == 0, isPaid = index != 0) }
}
