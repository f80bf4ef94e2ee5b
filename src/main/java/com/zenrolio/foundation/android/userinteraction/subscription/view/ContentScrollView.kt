package com.zenrolio.foundation.android.userinteraction.subscription.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Scrolling content of a subscription screen that reports every scroll change.
 */
class ContentScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {
    fun setScrollChanged(listener: () -> Unit) {
        setOnScrollChangeListener(OnScrollChangeListener { _, _, _, _, _ -> listener() })
    }
}
