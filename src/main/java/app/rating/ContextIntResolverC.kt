/*
 * Supplies a color resource as an Int through a no-argument function type. The color is only read
 * when invoke is called, using the stored context and resource id.
 */
package app.rating

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass

internal class ContextIntResolverC(private val context: Context, private val colorResId: Int) :
  () -> Int {
  override fun invoke(): Int {
    // Resolves the color resource as the requested type
    val type: KClass<*> = Int::class
    val value: Any = when (type) {
      Int::class -> ContextCompat.getColor(context, colorResId)
      ColorStateList::class -> checkNotNull(ContextCompat.getColorStateList(context, colorResId))
      else -> throw IllegalStateException("Unknown type")
    }
    // Because the type is fixed to Int, the value comes from ContextCompat.getColor, which
    // resolves against the context's current theme and configuration.
    return value as Int
  }
}
