package com.zenrolio.foundation.android.userinteraction.preference

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.inmobi.ads.R

class PreferencesRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.recyclerViewStyle
) : RecyclerView(context, attributeSet, defStyleAttr) {

    init {
        isHorizontalScrollBarEnabled = false
    }

    /**
     * A non-null adapter is set at once, but a null one is applied 300 ms later, after this call
     * has returned.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter != null) {
            super.setAdapter(adapter)
        } else {
            // Clearing the adapter is delayed for a moment
            postDelayed({ super.setAdapter(null) }, 300L)
        }
    }
}
