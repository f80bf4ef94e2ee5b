package actions

import android.view.View

/**
 * Visibility step of a fade: kind 1 hides a faded-out view at the end, the other kinds show a
 * view before it fades in.
 */
class ViewAction(private val visible: Boolean, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) {
            if (!visible) view.visibility = View.INVISIBLE
        } else if (visible) {
            view.visibility = View.VISIBLE
        }
    }
}
