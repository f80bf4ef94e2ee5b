/*
 * A MaterialRadioButton that sets its button tint in the constructor: the theme's accent color
 * when checked, and the secondary text color when enabled but unchecked.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import animation.resolveColor
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import zenvetec.mirror.pro.R

class RadioButtonRedist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : MaterialRadioButton(context, attrs, defStyleAttr) {

    init {
        // ColorStateList picks the first state set that matches. A checked button therefore gets
        // the accent color, even though it is also enabled.
        CompoundButtonCompat.setButtonTintList(
            this, ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(context.resolveColor(R.attr.colorAccent), ContextCompat.getColor(context, R.color.redist_text_secondary))
            )
        )
    }
}
