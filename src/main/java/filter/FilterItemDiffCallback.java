package filter;

import androidx.recyclerview.widget.x_2;

/**
 * Compares filter items two ways: by filter alone and by full equality.
 */
public final class FilterItemDiffCallback extends x_2 {

    @Override
    public final boolean a(Object obj, Object obj2) {
        AdapterItem oldItem = (AdapterItem) obj;
        AdapterItem newItem = (AdapterItem) obj2;
        return nb.f_2.f(oldItem, newItem);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        AdapterItem oldItem = (AdapterItem) obj;
        AdapterItem newItem = (AdapterItem) obj2;
        // Two items count as the same row when they share a filter, even if their other fields
        // differ.
        return oldItem.filter == newItem.filter;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        AdapterItem oldItem = (AdapterItem) obj;
        AdapterItem newItem = (AdapterItem) obj2;
        // Only a selection change produces the SELECTION_CHANGED payload; any other difference
        // gives null.
        return oldItem.isSelected != newItem.isSelected ? FilterItemPayload.SELECTION_CHANGED : null;
    }
}
