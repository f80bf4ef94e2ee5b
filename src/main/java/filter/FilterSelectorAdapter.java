/*
 * Binds filter items to RecyclerView rows. Lists go through ListAdapter, diffed by
 * FilterItemDiffCallback. onCreateViewHolder inflates filter_item_view into a FilterViewHolder.
 * The full bind sets the label, image, pro badge and selection look from the item. When the diff
 * reports only a selection change, the payload bind restyles the selection and leaves the text and
 * image alone. Row clicks pass the holder's current adapter position to onItemClick through an
 * ItemClickListener.
 */
package filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zenvetec.mirror.pro.R;

public final class FilterSelectorAdapter extends ListAdapter<AdapterItem, FilterViewHolder> {
    /**
     * Receives an adapter position, not a filter, so the caller has to look the item up in the
     * list it submitted.
     */
    public final Function1<Integer, Unit> onItemClick;

    public FilterSelectorAdapter(Function1<Integer, Unit> onItemClick) {
        // ListAdapter keeps the list, so items must arrive through submitList; getItem reads the
        // current diffed list.
        super(new FilterItemDiffCallback());
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(FilterViewHolder viewHolder, int position) {
        AdapterItem item = getItem(position);
        TextView textView = viewHolder.filterName;
        // The filter's ordinal picks both the label and the image, so the two switches rely on the
        // same constant order.
        Filter filter = item.getFilter();
        int textRes;
        // Ordinals 0 to 7 map to labels in Filter order; any other value throws, so a new
        // filter type needs a branch here and in the image switch below.
        switch (filter.ordinal()) {
            case 0: {
                textRes = R.string.normal;
                break;
            }
            case 1: {
                textRes = R.string.negative;
                break;
            }
            case 2: {
                textRes = R.string.monochrom;
                break;
            }
            case 3: {
                textRes = R.string.black_and_white;
                break;
            }
            case 4: {
                textRes = R.string.contrast;
                break;
            }
            case 5: {
                textRes = R.string.light;
                break;
            }
            case 6: {
                textRes = R.string.bright;
                break;
            }
            case 7: {
                textRes = R.string.sepia;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        textView.setText(textRes);
        viewHolder.setSelected(item.isSelected());
        View view = viewHolder.proLabel;
        // 0 is VISIBLE and 8 is GONE, so unpaid items take no space for the pro badge.
        view.setVisibility(item.isPaid() ? 0 : 8);
        ShapeableImageView shapeableImageView = viewHolder.image;
        int imageRes;
        // Follows the same ordinal order as the label switch; for example, ordinal 3 gives the
        // black_and_white label with the binarization drawable.
        switch (filter.ordinal()) {
            case 0: {
                imageRes = R.drawable.filter_img;
                break;
            }
            case 1: {
                imageRes = R.drawable.negative;
                break;
            }
            case 2: {
                imageRes = R.drawable.black_white;
                break;
            }
            case 3: {
                imageRes = R.drawable.binarization;
                break;
            }
            case 4: {
                imageRes = R.drawable.contrast;
                break;
            }
            case 5: {
                imageRes = R.drawable.light;
                break;
            }
            case 6: {
                imageRes = R.drawable.bright;
                break;
            }
            case 7: {
                imageRes = R.drawable.sepia;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        shapeableImageView.setImageResource(imageRes);
        // A new listener is set on every bind, reading the holder's current position at click time.
        viewHolder.itemView.setOnClickListener(v -> {
            // The position can be NO_POSITION when the item has been removed or a layout is
            // pending; such clicks are dropped so the callback never gets -1.
            int currentPosition = viewHolder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                new ItemClickListener(currentPosition, this).onClick(v);
            }
        });
    }

    @Override
    public final FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root, the inflater ignores the XML root's layout_* attributes, and
        // RecyclerView later assigns default layout params.
        return new FilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_item_view, null));
    }

    @Override
    public final void onBindViewHolder(FilterViewHolder viewHolder, int position, List<Object> list) {
        // An empty payload list means a full bind; the base adapter then routes to the
        // two-argument onBindViewHolder above.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, list);
        } else if (list.get(list.size() - 1) == FilterItemPayload.SELECTION_CHANGED) {
            viewHolder.setSelected(getItem(position).isSelected());
        }
    }
}
