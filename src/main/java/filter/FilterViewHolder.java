package filter;

import android.graphics.Typeface;

import androidx.recyclerview.widget.i2_2;

import com.zenrolio.mirror.filter.selector.databinding.FilterItemViewBinding;

public final class FilterViewHolder extends i2_2 {
    /**
     * Binding whose root becomes the holder's itemView.
     */
    public final FilterItemViewBinding binding;

    public FilterViewHolder(FilterItemViewBinding filterItemViewBinding) {
        super(filterItemViewBinding.root);
        nb.f_2.p(filterItemViewBinding, "itemBinding");
        this.binding = filterItemViewBinding;
    }

    /**
     * The text color and typeface change at once, while the indicator animates its alpha to 1 when
     * selected and to 0 otherwise.
     */
    public final void setSelected(boolean selected) {
        FilterItemViewBinding filterItemViewBinding = this.binding;
        if (selected) {
            filterItemViewBinding.filterName.setTextColor(-1310582);
            filterItemViewBinding.filterName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            filterItemViewBinding.filterName.setTextColor(-10066330);
            filterItemViewBinding.filterName.setTypeface(Typeface.DEFAULT);
        }
        filterItemViewBinding.selectionIndicator.animate().alpha((float) (selected ? 1 : 0)).start();
    }
}
