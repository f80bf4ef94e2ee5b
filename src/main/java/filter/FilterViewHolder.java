/*
 * Keeps the four subviews of one filter row, found by id once in the constructor, and switches the
 * row between selected and unselected styling.
 */
package filter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import zenvetec.mirror.pro.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final TextView filterName;
    public final View proLabel;
    public final ShapeableImageView image;
    public final View selectionIndicator;

    /**
     * The item view is filter_item_view; its parts are looked up once here.
     */
    public FilterViewHolder(View itemView) {
        super(itemView);
        this.filterName = itemView.findViewById(R.id.filterName);
        this.proLabel = itemView.findViewById(R.id.proLabel);
        this.image = itemView.findViewById(R.id.image);
        this.selectionIndicator = itemView.findViewById(R.id.selectionIndicator);
    }

    /**
     * Used by both full and payload binds. Selected rows get bold text in one color and an opaque
     * indicator; unselected rows get regular text in another color and a transparent indicator.
     */
    public final void setSelected(boolean selected) {
        if (selected) {
            filterName.setTextColor(-1310582);
            filterName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            filterName.setTextColor(-10066330);
            filterName.setTypeface(Typeface.DEFAULT);
        }
        // The indicator's alpha animates from its current value to 0 or 1; at 0 the indicator
        // stays in layout, only invisible.
        selectionIndicator.animate().alpha((float) (selected ? 1 : 0)).start();
    }
}
