/*
 * Acts as a function that looks up the wrapped view's child by id, and throws if that child is
 * missing.
 */
package app.preview

import android.view.View
import androidx.core.view.ViewCompat

internal class ViewFinderThree(private val view: View, val id: Int) : () -> View {
  override fun invoke(): View = ViewCompat.requireViewById(view, id)
}
