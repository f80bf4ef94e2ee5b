package app.features

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import animation.lazyNone
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ItemSubscriptionFeatureBinding

class FeatureViewHolder(featureItemView: View) : RecyclerView.ViewHolder(featureItemView) {

    /**
     * Bound from this holder's own item view, on first use.
     */
    val binding by lazyNone { ItemSubscriptionFeatureBinding.bind(itemView) }
}
