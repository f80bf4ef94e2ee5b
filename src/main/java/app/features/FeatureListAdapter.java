/*
 * Shows a list of feature strings in a RecyclerView, one row per string. onCreateViewHolder
 * inflates the feature row layout and wraps it in a FeatureViewHolder. onBindViewHolder writes the
 * string at that position into the holder's text view, and the item count is the list size.
 */
package app.features;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zenvetec.mirror.pro.R;

public final class FeatureListAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given with no copy, so later edits to the caller's list change what later binds
     * show.
     */
    public final List features;

    public FeatureListAdapter(List<String> featuresList) {
        super();
        Intrinsics.checkNotNullParameter(featuresList, "featuresList");
        this.features = featuresList;
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every holder came from onCreateViewHolder below; a null list element
        // makes the item check throw a NullPointerException.
        FeatureViewHolder holder = (FeatureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = (String) this.features.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getBinding().text.setText(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so layout parameters resolve.
        View view = inflater.inflate(R.layout.item_subscription_feature, parent, false);
        if (view != null) {
            return new FeatureViewHolder(view);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
