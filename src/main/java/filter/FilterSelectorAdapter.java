package filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.i2_2;
import androidx.recyclerview.widget.t0_2;
import androidx.recyclerview.widget.u0_2;

import com.zenrolio.mirror.filter.selector.databinding.FilterItemViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l2.p_2;

import zenvetec.mirror.pro.R;

/**
 * Lists filters, applying list changes through a differ and reporting item clicks to onItemClick
 * as positions.
 */
public final class FilterSelectorAdapter extends d1_2 {
    public final ub.b_2 onItemClick;
    public final androidx.recyclerview.widget.i_2 differ;

    public FilterSelectorAdapter(ub.b_2 onItemClick) {
        super();
        nb.f_2.p(onItemClick, "onItemClick");
        FilterItemDiffCallback callback = new FilterItemDiffCallback();
        t0_2 updateCallback = new t0_2(this);
        androidx.recyclerview.widget.i_2 differ = new androidx.recyclerview.widget.i_2(
                new androidx.recyclerview.widget.c_2(this),
                new androidx.recyclerview.widget.d_2(callback).a());
        this.differ = differ;
        this.differ.d.add(updateCallback);
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces the shown list; when both old and new lists exist the diff runs on the differ's executor.
     */
    public final void submitList(ArrayList list) {
        androidx.recyclerview.widget.i_2 differ2 = this.differ;
        // The generation is incremented on every call, even when the list is unchanged, and is
        // passed to the background diff so each diff is tied to one submission.
        int generation = ++differ2.g;
        List oldList = differ2.e;
        // Submitting the same list instance does nothing, so a list mutated in place is never
        // diffed again; submit a new list instead.
        if (list != oldList) {
            u0_2 callback = differ2.a;
            // Clearing empties the shown list at once and passes the callback the range from 0 to
            // the old size, for example 0 and 5 when five rows were shown.
            if (list == null) {
                int size = oldList.size();
                differ2.e = null;
                differ2.f = Collections.emptyList();
                callback.c(0, size);
                differ2.a(null);
            } else if (oldList == null) {
                differ2.e = list;
                differ2.f = Collections.unmodifiableList(list);
                callback.b(0, list.size());
                differ2.a(null);
            } else {
                // With both lists present the diff runs on the differ's executor, and the shown
                // list is not changed here.
                differ2.b.a.execute(new androidx.recyclerview.widget.g_2(differ2, oldList, list, generation));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the shown list, which is empty after submitList(null).
        return this.differ.f.size();
    }

    @Override
    public final void onBindViewHolder(i2_2 holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        nb.f_2.p(viewHolder, "holder");
        Object obj = this.differ.f.get(position);
        nb.f_2.o(obj, "get(...)");
        AdapterItem item = (AdapterItem) obj;
        FilterItemViewBinding binding = viewHolder.binding;
        TextView textView = binding.filterName;
        FilterType filter = item.filter;
        nb.f_2.p(filter, "<this>");
        int textRes;
        // Ordinals 0 to 7 map to labels in FilterType order; any other value throws, so a new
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
        viewHolder.setSelected(item.isSelected);
        View view = binding.proLabel;
        nb.f_2.o(view, "proLabel");
        // 0 is VISIBLE and 8 is GONE, so the pro label shows only for paid filters.
        view.setVisibility(item.isPaid ? 0 : 8);
        ShapeableImageView shapeableImageView = binding.image;
        nb.f_2.o(shapeableImageView, "image");
        int imageRes;
        // Follows the same ordinal order as the label switch above.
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
        Integer imageData = imageRes;
        p_2 imageLoader = l2.a_2.a(shapeableImageView.getContext());
        v2.h_2 requestBuilder = new v2.h_2(shapeableImageView.getContext());
        requestBuilder.c = imageData;
        requestBuilder.b(shapeableImageView);
        imageLoader.b(requestBuilder.a());
        // A new listener is set on every bind, capturing the position of this bind.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(position, this));
    }

    @Override
    public final i2_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        nb.f_2.p(viewGroup, "parent");
        // Inflated with a null parent, so the layout attributes on the item's root are not applied
        // against the RecyclerView.
        FilterItemViewBinding bind = FilterItemViewBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_item_view, null));
        nb.f_2.o(bind, "bind(...)");
        return new FilterViewHolder(bind);
    }

    @Override
    public final void onBindViewHolder(i2_2 holder, int position, List list) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        nb.f_2.p(viewHolder, "holder");
        nb.f_2.p(list, "payloads");
        // With no payloads the full bind runs through the superclass.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, list);
        } else if (ib.e0_2.A(list) == FilterItemPayload.SELECTION_CHANGED) {
            viewHolder.setSelected(((AdapterItem) this.differ.f.get(position)).isSelected);
        }
    }
}
