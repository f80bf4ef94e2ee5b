package filter

import support.PreviewFilter

/** The filters of the filter strip, in strip order; PreviewFilter follows the same order. */
enum class Filter {
    NORMAL, NEGATIVE, MONOCHROME, BLACK_AND_WHITE, CONTRAST, LIGHT, BRIGHT, SEPIA;

    companion object {
        /** Filters kept for old settings but no longer offered. */
        val deprecatedFilters = emptySet<Filter>()
    }
}

fun Filter.toFilterType() = PreviewFilter.entries[ordinal]

enum class FilterItemPayload { SELECTION_CHANGED }
