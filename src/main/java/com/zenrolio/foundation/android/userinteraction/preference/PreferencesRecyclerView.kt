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

    private val clearAdapter = Runnable { super.setAdapter(null) }

    init {
        isHorizontalScrollBarEnabled = false
    }

    /**
     * A non-null adapter is set at once, but a null one is applied 300 ms later, after this call
     * has returned; a non-null adapter set in between cancels the pending clear.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter != null) {
            removeCallbacks(clearAdapter)
            super.setAdapter(adapter)
        } else {
            // Clearing the adapter is delayed for a moment
            postDelayed(clearAdapter, 300L)
        }
    }
}
