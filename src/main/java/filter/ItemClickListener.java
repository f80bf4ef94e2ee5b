/*
 * Forwards one click to the adapter's onItemClick callback with the position fixed at
 * construction, and ignores the -1 no-position value.
 */
package filter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * The adapter position of the clicked item.
     */
    public final int position;
    public final FilterSelectorAdapter adapter;

    public ItemClickListener(int position, FilterSelectorAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION; the adapter already filters it, so this is a second
        // guard for direct use.
        if (position != -1) {
            adapter.onItemClick.invoke(position);
        }
    }
}
