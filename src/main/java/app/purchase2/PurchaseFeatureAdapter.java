/*
 * A RecyclerView adapter that shows a list of PurchaseFeature items, one inflated
 * item_purchase_feature row per element. onCreateViewHolder returns a plain holder with no stored
 * state, and onBindViewHolder re-binds the layout on each call to copy in the title and summary at
 * that position.
 */
package app.purchase2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.databinding.ItemPurchaseFeatureBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zenvetec.mirror.pro.R;

public final class PurchaseFeatureAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the item count and the bound rows follow whatever this list holds;
     * this class sends no change notifications.
     */
    public final List features;

    public PurchaseFeatureAdapter(List<PurchaseFeature> features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.features = features;
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The binding is recreated from the row view on every bind rather than cached in the
        // holder.
        ItemPurchaseFeatureBinding binding = ItemPurchaseFeatureBinding.bind(viewHolder.itemView);
        List features = this.features;
        binding.title.setText(((PurchaseFeature) features.get(position)).title);
        binding.summary.setText(((PurchaseFeature) features.get(position)).summary);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_purchase_feature, parent, false);
        if (viewInflate != null) {
            return new RecyclerView.ViewHolder(viewInflate) {
            };
        }
        throw new IllegalStateException("Required value was null.");
    }
}
