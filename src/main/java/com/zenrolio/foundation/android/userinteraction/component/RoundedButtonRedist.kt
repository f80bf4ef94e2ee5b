/*
 * A MaterialButton that drops repeated clicks. It registers its own ClickHandler once and only
 * stores any listener that is set later. That listener is called only when more than 500 ms have
 * passed since the last accepted click.
 */
package com.zenrolio.foundation.android.userinteraction.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import zenvetec.mirror.pro.R

class RoundedButtonRedist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var lastClickTime: Long = DEFAULT_VALUE.toLong()
    private var clickListener: OnClickListener? = null

    init {
        // This has to call super, because the override below only stores the listener.
        super.setOnClickListener(ClickHandler(this))
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    class ClickHandler(private val view: RoundedButtonRedist) : OnClickListener {

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // If the last accepted click was at 1000 ms, a click at 1400 is dropped and leaves
            // lastClickTime unchanged, so a click at 1501 goes through.
            if (currentTime - view.lastClickTime > 500L) {
                view.lastClickTime = currentTime
                view.clickListener?.onClick(v)
            }
        }
    }
}
