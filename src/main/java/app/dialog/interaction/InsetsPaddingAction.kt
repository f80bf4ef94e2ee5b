/*
 * Pads a view's bottom edge so its content clears the system bars, leaving the left, top and right
 * padding as they are.
 */
package app.dialog.interaction

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.insets.InitialPadding

object InsetsPaddingAction : (View, WindowInsetsCompat, InitialPadding) -> Unit {

    override fun invoke(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: InitialPadding
    ) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomInset = systemBars.bottom

        // With a 48 px bottom bar inset and an initial bottom padding of 16, the bottom padding
        // becomes 64.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset + initialPadding.bottom)
    }
}
