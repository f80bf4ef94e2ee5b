/*
 * Draws an upgrade promotion banner made of a background, an optional icon, a block of description
 * text and a single MaterialButton child at the end edge. Measuring tries tighter and tighter
 * variants until the text fits the height minus vertical padding. The order is icon with large
 * button text, then no icon, then smaller button text, then fewer ellipsized lines. onMeasure
 * leaves showIcon and textLayout set for onDraw, which paints the icon and text directly, while
 * onLayout only positions the button. All positions mirror for right-to-left layout direction.
 */
package com.zenrolio.foundation.advertising.inhouse.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import banner.UpgradeBannerConfiguration
import com.zenrolio.foundation.advertising.inhouse.R
import com.zenrolio.foundation.advertising.inhouse.view.internal.StaticLayoutBuilderCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.size.LineWidth
import typeface.createTypeface
import units.toPixels
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class InHouseUpgradeView(context: Context, config: UpgradeBannerConfiguration) : ViewGroup(context) {

    private val verticalPadding = toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f)
    private val horizontalPadding = toPixels(TypedValue.COMPLEX_UNIT_DIP, 12f)
    private val iconSize = toPixels(TypedValue.COMPLEX_UNIT_DIP, 28f)
    /**
     * These are plain numbers passed to TextView.setTextSize, which reads them as sp, unlike the
     * pixel values above.
     */
    private val buttonMinTextSize = 12.0f
    private val buttonMaxTextSize = 13.0f
    private val textSize = toPixels(TypedValue.COMPLEX_UNIT_SP, 14f).toFloat()
    /**
     * The last measure step tries maxLines from 5 down to 2.
     */
    private val textMaxLines = 5
    private val textMinLines = 2

    private val backgroundDrawable = checkNotNull(ContextCompat.getDrawable(context, config.messageResId))
    val button: MaterialButton
    private val icon: Drawable = checkNotNull(ContextCompat.getDrawable(context, config.titleResId))
    private val text = context.getString(R.string.localization_upgrade_ad_description)

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        this.textSize = this@InHouseUpgradeView.textSize
        color = ContextCompat.getColor(context, config.buttonResId)
        typeface = createTypeface(
            context = context,
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL),
            size = LineWidth.MEDIUM
        )
    }

    /**
     * Built in onMeasure and read by onDraw, so drawing before the first measure would throw.
     */
    private lateinit var textLayout: StaticLayout
    /**
     * Set by onMeasure to record whether the fitting variant kept the icon; onDraw places text by
     * it.
     */
    private var showIcon = true

    init {
        background = backgroundDrawable
        button = MaterialButton(context, null, com.google.android.material.R.attr.materialButtonStyle).apply {
            setTextColor(ContextCompat.getColor(context, config.imageResId))
            background = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(toPixels(TypedValue.COMPLEX_UNIT_DIP, 4f).toFloat())
                    .build()
            ).apply {
                fillColor = checkNotNull(ContextCompat.getColorStateList(context, config.backgroundResId))
            }
            setText(R.string.localization_upgrade_short)
            letterSpacing = 0f
            setLines(1)
            // Auto-sizing is off, so the fixed sizes set by measureButton decide the button width.
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            textSize = buttonMaxTextSize
            insetTop = 0
            insetBottom = 0
            val shadowOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            setPadding(
                shadowOffset,
                toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f),
                toPixels(TypedValue.COMPLEX_UNIT_DIP, 8f),
                toPixels(TypedValue.COMPLEX_UNIT_DIP, 6f)
            )
            // A zero minimum height lets the button be only as tall as its text and padding.
            minHeight = 0
            typeface = createTypeface(
                context = context,
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL),
                size = LineWidth.THICK
            )
        }
        addView(button)
    }

    /**
     * End ellipsizing is enabled only in the final step; otherwise takeIf yields null.
     */
    private fun buildTextLayout(
        textWidth: Int,
        maxLines: Int,
        ellipsize: Boolean
    ) = StaticLayoutBuilderCompat
        .obtain(text, textPaint, textWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0f, 1f)
        .setIncludePad(false)
        .setIsRtl(layoutDirection == View.LAYOUT_DIRECTION_RTL)
        .setEllipsize(
            TextUtils.TruncateAt.END.takeIf {
                ellipsize
            }
        )
        .setMaxLines(maxLines)
        .build()

    /**
     * The text size is set before measuring so the measured width matches what is drawn. Both
     * limits are AT_MOST: the full width, and the full height less top and bottom padding (60 px
     * with 8 px padding allows 44 px).
     */
    private fun measureButton(widthSpec: Int, heightLimit: Int, buttonTextSize: Float) {
        button.textSize = buttonTextSize
        button.measure(
            MeasureSpec.makeMeasureSpec(widthSpec, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(heightLimit - verticalPadding * 2, MeasureSpec.AT_MOST),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Centers the text vertically; the float keeps a half pixel when the difference is odd.
        val textY = (height - textLayout.height) / 2f

        if (showIcon) {
            val iconStartX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                width - iconSize - horizontalPadding
            } else {
                horizontalPadding
            }
            val iconStartY = (height - iconSize) / 2
            icon.setBounds(
                iconStartX,
                iconStartY,
                iconStartX + iconSize,
                iconStartY + iconSize
            )
            icon.draw(canvas)

            // In RTL the text block ends one padding before the icon; textLayout.width is the
            // width given to buildTextLayout.
            val textStartX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                iconStartX - horizontalPadding - textLayout.width
            } else {
                iconStartX + iconSize + horizontalPadding
            }

            canvas.withTranslation(textStartX.toFloat(), textY) {
                textLayout.draw(canvas)
            }
        } else {
            // Without the icon, the text starts one padding in from the start edge.
            val textStartX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                width - horizontalPadding - textLayout.width
            } else {
                horizontalPadding
            }
            canvas.withTranslation(textStartX.toFloat(), textY) {
                textLayout.draw(canvas)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t

        // The button sits at the end edge, one horizontalPadding in: on the left in RTL, on the
        // right otherwise.
        val buttonStartX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            horizontalPadding
        } else {
            width - horizontalPadding - button.measuredWidth
        }
        // The end adds measuredHeight to the start. With height 101 and measuredHeight 40, the
        // button spans 30..70, which is 40 px.
        val buttonStartY = (height - button.measuredHeight) / 2
        val buttonEndX = buttonStartX + button.measuredWidth
        val buttonEndY = buttonStartY + button.measuredHeight

        button.layout(buttonStartX, buttonStartY, buttonEndX, buttonEndY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets this view's own size from the specs; the rest only measures the button and
        // picks a text layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Height left for the text: a 60 px spec with 8 px padding leaves 44 px.
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec) - verticalPadding * 2

        // First, try large button text and text with an icon

        showIcon = true
        button.setText(R.string.localization_upgrade_short)
        measureButton(maxWidth, MeasureSpec.getSize(heightMeasureSpec), buttonMaxTextSize)

        // Four paddings cover the start edge, the icon-to-text gap, the text-to-button gap and the
        // end edge. At 400 px wide with a 28 px icon, an 80 px button and 12 px padding, the text
        // gets 400 - 28 - 80 - 48 = 244 px.
        textLayout = buildTextLayout(
            textWidth = maxWidth - iconSize - button.measuredWidth - horizontalPadding * 4,
            maxLines = textMaxLines,
            ellipsize = false
        )

        if (textLayout.height <= maxHeight) {
            return
        }

        // Next, try without the icon

        showIcon = false
        // Dropping the icon frees the icon width and one padding; the same example gives 400 - 80
        // - 36 = 284 px.
        textLayout = buildTextLayout(
            textWidth = maxWidth - button.measuredWidth - horizontalPadding * 3,
            maxLines = textMaxLines,
            ellipsize = false
        )

        if (textLayout.height <= maxHeight) {
            return
        }

        // Finally, shrink the button

        measureButton(maxWidth, MeasureSpec.getSize(heightMeasureSpec), buttonMinTextSize)

        // The button was just remeasured at the smaller font, so its measuredWidth is smaller and
        // this layout gets more width than the previous one.
        textLayout = buildTextLayout(
            textWidth = maxWidth - button.measuredWidth - horizontalPadding * 3,
            maxLines = textMaxLines,
            ellipsize = false
        )

        if (textLayout.height <= maxHeight) {
            return
        }

        // shrink text as well

        for (maxLines in textMaxLines downTo textMinLines) {

            // Each pass allows one fewer line and ellipsizes the end. If even 2 lines are too
            // tall, that 2-line layout is kept anyway.
            textLayout = buildTextLayout(
                textWidth = maxWidth - button.measuredWidth - horizontalPadding * 3,
                maxLines = maxLines,
                ellipsize = true
            )

            if (textLayout.height <= maxHeight) {
                return
            }
        }
    }
}
