/*
 * A function object that ignores its holder argument and returns the result of
 * ViewBindingCreator's bind for the receiver captured at construction.
 */
package app.features

import androidx.recyclerview.widget.i2_2

import app.binding.ViewBindingCreator

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ItemSubscriptionFeatureBinding

class FeatureBindingLambda(val receiver: i2_2) : (i2_2) -> Any {

    override fun invoke(holder: i2_2): Any {
        return ViewBindingCreator(ItemSubscriptionFeatureBinding::class.java).bind(receiver)
    }
}
