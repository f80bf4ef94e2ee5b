/*
 * Adds the navigation-bar bottom inset to the recorded initial bottom padding and keeps the
 * current side and top padding, so repeated inset passes never stack up.
 */
package app.subscription.ui2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.insets.InitialPadding

object InsetsPaddingApplier : (View, WindowInsetsCompat, InitialPadding) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding) {
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottom = initialPadding.bottom + navigationBars.bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }

}
