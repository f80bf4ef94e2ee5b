/*
 * A RecyclerView fixed to a single horizontal, non-reversed row, whose items come from its
 * adapter.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal strip of feature images; FeaturesCarouselAdapter makes it endless.
 */
class FeaturesCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        // Set in init, so the layout manager is there for both the code and the XML constructor
        // before an adapter attaches.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
