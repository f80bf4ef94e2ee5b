/*
 * Tells DiffUtil how to compare filter list items. Identity is the filter value, contents use
 * equals, and when only the selected flag differs a selection-only payload is returned.
 */
package filter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class FilterItemDiffCallback extends DiffUtil.ItemCallback<AdapterItem> {

    @Override
    public final boolean areContentsTheSame(AdapterItem oldItem, AdapterItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(AdapterItem oldItem, AdapterItem newItem) {
        // Reference comparison of filters, so each filter should appear at most once in a
        // submitted list.
        return oldItem.getFilter() == newItem.getFilter();
    }

    @Override
    public final Object getChangePayload(AdapterItem oldItem, AdapterItem newItem) {
        // A null payload makes the adapter do a full rebind; SELECTION_CHANGED lets
        // FilterSelectorAdapter restyle the selection alone.
        return oldItem.isSelected() != newItem.isSelected() ? FilterItemPayload.SELECTION_CHANGED : null;
    }
}
