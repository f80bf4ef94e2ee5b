/*
 * Places the drawable with a custom image matrix that scales it to fit the padded area and then
 * moves it to the bottom, centred horizontally. The matrix is built right away only when the view
 * already has a settled layout. Otherwise the work is handed to a CenterImageOnLayout
 * layout-change listener.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.purchase2.CenterImageOnLayout



import kotlin.math.min

/**
 * An Image View that scales its image to fit the available space and draws it centered horizontally
 * and aligned to the bottom vertically.
 */
class BottomCenteredImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX

        // Example: a 300x200 padded area and a 100x100 drawable give scale min(3, 2) = 2.
        // freeHeight is 0, so translateY is 0. freeWidth is 100, so translateX is 50.
        if (isLaidOut && !isLayoutRequested) {
            val currentDrawable = drawable
            imageMatrix = if (currentDrawable != null) {
                val availableWidth = (width - (paddingLeft + paddingRight)).toFloat()
                val availableHeight = (height - (paddingTop + paddingBottom)).toFloat()
                val scale = min(
                    availableWidth / currentDrawable.intrinsicWidth,
                    availableHeight / currentDrawable.intrinsicHeight
                )
                val freeHeight = availableHeight - currentDrawable.intrinsicHeight * scale
                val translateY = if (freeHeight < 0.0f) 0.0f else freeHeight
                val freeWidth = availableWidth - currentDrawable.intrinsicWidth * scale
                val translateX = (if (!(freeWidth < 0.0f)) freeWidth else 0.0f) / 2.0f
                val translateMatrix = Matrix()
                translateMatrix.setTranslate(translateX, translateY)
                val scaleMatrix = Matrix()
                scaleMatrix.setScale(scale, scale)
                // Starting from the translation and pre-concatenating the scale makes points scale
                // first and shift second; negative free space was clamped to 0 above.
                Matrix(translateMatrix).apply { preConcat(scaleMatrix) }
            } else {
                null
            }
        } else {
            addOnLayoutChangeListener(CenterImageOnLayout(this))
        }
    }

}
