/*
 * A ScrollView that fades only its bottom edge and reports every scroll change through an optional
 * callback.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Runs after each scroll position change. It stays null unless a caller sets it.
     */
    var scrollChanged: (() -> Unit)? = null

    // Override the method to disable the top fading edge
    override fun getTopFadingEdgeStrength(): Float {
        return 0.0f
    }

    /**
     * The base class handles the scroll first, so the callback sees the new position.
     */
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChanged?.invoke()
    }
}
