/*
 * Resolves a color resource to a packed color int each time it is invoked. It reads the color
 * through ContextCompat with the given context, so the value can differ between calls if that
 * context's configuration changes.
 */
package app.rating

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass

class ResourceValueResolver(
    private val context: Context,
    @ColorRes private val resourceId: Int,
): () -> Int {

    override fun invoke(): Int {
        val type: KClass<*> = Int::class
        return when (type) {
            Int::class -> ContextCompat.getColor(context, resourceId)
            ColorStateList::class -> checkNotNull(ContextCompat.getColorStateList(context, resourceId))
            else -> error("Unknown type")
        } as Int
    }
}
