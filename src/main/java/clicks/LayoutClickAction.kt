package clicks

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/** Click listener of the drawer's app list outside its items; kind 2 (the only one) closes [target]'s drawers. */
class LayoutClickAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = (target as DrawerLayout).closeDrawers()
}
