/*
 * Builds the item's two views in code and keeps the promoted app it shows in app, which is null
 * until set.
 */
package lanvitec

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** One promoted app of the drawer's app list: its icon above its title. */
class LanviTecItemView(context: Context) : LinearLayout(context) {
    var app: LanviTecApp? = null
    val icon = ImageView(context)
    val title = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        icon.scaleType = ImageView.ScaleType.FIT_CENTER
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.DKGRAY)
        // Zero height with weight 1 lets the icon take whatever height the title leaves, and
        // FIT_CENTER keeps its aspect ratio.
        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
