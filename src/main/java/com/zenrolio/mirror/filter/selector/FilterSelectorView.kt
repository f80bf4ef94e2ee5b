/*
 * Shows a horizontal strip of filters with a done button. Init inflates the layout, connects the
 * RecyclerView to the adapter and submits the catalog's default items. Selection is kept only in
 * those items, so each change copies the current list with new isSelected flags and resubmits it.
 * selectPreviewFilter turns a filter into a position and then calls onItemSelected. The done
 * button calls whichever listener is set at click time.
 */
package com.zenrolio.mirror.filter.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import filter.FilterCatalog
import filter.FilterSelectionHandler
import filter.FilterSelectorAdapter
import filter.ViewByIdProvider
import zenvetec.mirror.pro.R
import support.PreviewFilter
import filter.toFilterType

class FilterSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The adapter reports taps to FilterSelectionHandler, which selects free filters through
     * onItemSelected, as selectPreviewFilter does, and sends paid ones to the premium listener.
     */
    val adapter = FilterSelectorAdapter(FilterSelectionHandler(this))

    /**
     * Looks up filtersView once, on first access, without synchronization. That first access
     * happens in init, after inflation.
     */
    private val filtersViewLazy: Lazy<View> =
        lazy(LazyThreadSafetyMode.NONE, ViewByIdProvider(this, R.id.filtersView))
    private val recyclerView: RecyclerView
        get() = filtersViewLazy.value as RecyclerView
    private var onDoneClickListener: (() -> Any?)? = null
    private var onPremiumClickListener: (() -> Unit)? = null
    private var onFilterSelectedListener: ((PreviewFilter) -> Any?)? = null

    init {
        // This must run before recyclerView is first read, because the lazy id lookup runs only
        // once and needs the inflated layout.
        View.inflate(context, R.layout.filter_selector_view, this)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FilterSelectorView.context, RecyclerView.HORIZONTAL, false)
            adapter = this@FilterSelectorView.adapter
            this@FilterSelectorView.adapter.submitList(FilterCatalog.defaultItems)
        }
        findViewById<View>(R.id.done).setOnClickListener { onDoneClickListener?.invoke() }
    }

    /**
     * Finds the filter by identity (===) among the visible filter strings mapped to types, and
     * uses that index as the adapter position. An unmatched filter is ignored, with no selection
     * change and no scroll.
     */
    fun selectPreviewFilter(previewFilter: PreviewFilter) {
        FilterCatalog.getVisibleFilters()
            .map { filterString -> filterString.toFilterType() }
            .indexOfFirst { previewFilter === it }
            .also { location ->
                if (location != -1) {
                    onItemSelected(location)
                    recyclerView.scrollToPosition(location)
                }
            }
    }

    /**
     * Does nothing when no item is selected yet or the position is already selected. Otherwise,
     * with item 0 selected and position 2, three items become [false, false, true]. A position
     * outside the list leaves every item unselected.
     */
    fun onItemSelected(position: Int) {
        val currentList = adapter.currentList
        val selectedIndex = currentList.indexOfFirst { it.isSelected }

        if (selectedIndex == -1 || selectedIndex == position) return
        val newList = currentList.mapIndexed { index, item ->
            item.copy(isSelected = index == position)
        }
        adapter.submitList(newList)
    }

    fun getOnDoneClickListener(): (() -> Any?)? = onDoneClickListener

    fun getOnFilterSelectedListener(): ((PreviewFilter) -> Any?)? = onFilterSelectedListener

    fun getOnPremiumClickListener(): (() -> Unit)? = onPremiumClickListener

    /**
     * Passing true copies every item with isPaid false. Passing false leaves the current list as
     * it is.
     */
    fun setIsSubscriptionEnabled(isSubscriptionEnabled: Boolean) {
        if (isSubscriptionEnabled) {
            val currentList = adapter.currentList
            adapter.submitList(currentList
                .map { it.copy(isPaid = false) })
        }
    }

    fun setOnPremiumClickListener(listener: (() -> Unit)?) {
        this.onPremiumClickListener = listener
    }

    fun setOnFilterSelectedListener(onFilterSelected: ((PreviewFilter) -> Any?)?) {
        onFilterSelectedListener = onFilterSelected
    }

    fun setOnDoneClickListener(listener: (() -> Any?)?) {
        this.onDoneClickListener = listener
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
