/*
 * Returns the color for resId as a packed ARGB int through ContextCompat.getColor, resolved
 * against the context's current theme on each call; an unknown resource id makes that call throw.
 */
package app.rating

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

class ColorResourceResolver(
    private val context: Context,
    private val resId: Int
) : Function0<Int> {

    override fun invoke(): Int {
        return when (Int::class) {
            Int::class -> ContextCompat.getColor(context, resId)
            ColorStateList::class -> ContextCompat.getColorStateList(context, resId)
                ?: throw IllegalStateException("Required value was null.")
            else -> throw IllegalStateException("Unknown type")
        } as Int
    }
}
