package zenvetec.mirror.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import animation.resolveColorStateList
import app.util.CommonHelpers
import lanvitec.PurchaseSession
import zenvetec.mirror.pro.R

class MirrorDrawerSwitchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PurchaseSession(context, attrs, defStyleAttr) {

    /**
     * Restyles the inherited text view: its text reads as the other drawer items, the drawable is
     * tinted with colorPrimary and padding comes from dimens. The end padding is 8 dp.
     */
    init {
        TextViewCompat.setTextAppearance(textView, R.style.DrawerItemH3)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelSize(
            R.dimen.drawer_item_drawable_padding
        )
        TextViewCompat.setCompoundDrawableTintList(textView, context.resolveColorStateList(R.attr.colorPrimary))
        textView.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.drawer_item_start_padding),
            context.resources.getDimensionPixelSize(R.dimen.drawer_item_vertical_padding),
            CommonHelpers.dpToPixelSize(1, 8f),
            context.resources.getDimensionPixelSize(R.dimen.drawer_item_vertical_padding)
        )
    }

}
