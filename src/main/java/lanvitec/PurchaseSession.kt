package lanvitec

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * Drawer row with a label and a switch (the base of the drawer's quick-launch item). The label
 * takes android:text and android:drawableStart from the layout; a click on the row toggles it.
 */
open class PurchaseSession @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val textView = TextView(context)
    val switchView = SwitchCompat(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.drawableStart))
        textView.text = a.getText(0)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(a.getDrawable(1), null, null, null)
        a.recycle()
        switchView.isClickable = false
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView)
    }

    fun isChecked() = switchView.isChecked

    fun setChecked(checked: Boolean) {
        switchView.isChecked = checked
    }
}
