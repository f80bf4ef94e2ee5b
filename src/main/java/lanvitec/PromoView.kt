package lanvitec

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of an in-house promotion; defaultStyle is the style it starts with.
 */
open class PromoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        @JvmField
        var defaultStyle = 0
    }
}
