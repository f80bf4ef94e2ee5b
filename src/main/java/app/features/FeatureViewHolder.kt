package app.features

import android.view.View

import androidx.recyclerview.widget.i2_2

import app.binding.BindingDelegate

class FeatureViewHolder(featureItemView: View) : i2_2(featureItemView) {

    /**
     * Passes this holder as the receiver, so the binding targets this holder.
     */
    private val binding by BindingDelegate(FeatureBindingLambda(this))
}
