/*
 * Sets a view's top padding to the top inset plus its recorded initial top padding, leaving the
 * other sides unchanged.
 */
package app.subscription.view

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.insets.InitialPadding

class InsetsPaddingApplier : (View, WindowInsetsCompat, InitialPadding) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding) {
        // Example: an inset of 24 plus an initial 8 gives 32.
        val top = insets.getInsets(1).top + initialPadding.top
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    companion object {
        val instance = InsetsPaddingApplier()
    }
}
