/*
 * Draws a button as a FrameLayout holding a MaterialButton, plus a CircularProgressIndicator
 * centered on top, and switches among text, icon-and-text and progress display. Most public
 * properties forward straight to the inner button, while text and icon are kept here so applyState
 * can restore them after the progress state hides them. Assigning state runs applyState, which
 * sets the indicator's visibility and the inner button's icon, text, clickability and end padding.
 * The init block styles the inner button, then reads XML attributes by index and assigns them
 * through these same setters. When a color array is given, it replaces the background with a
 * rounded gradient inside a ripple.
 */
package com.zenrolio.foundation.android.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import animation.resolveColorStateList
import com.zenrolio.foundation.android.ResourceIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.core.content.res.ResourcesCompat
import app.drawable.util.ResourceHelpers
import app.util.CommonHelpers.dpToPixelSize
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import zenvetec.mirror.pro.R

/**
 * Simple Button with three states:
 * - Text only
 * - Icon and text
 * - Progress
 */
public class RedistButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * value is the integer matched against the XML state attribute in init; an integer with no
     * matching entry falls back to TEXT.
     */
    public enum class State(public val value: Int) { TEXT(0), TEXT_WITH_ICON(1), PROGRESS(2) }

    /**
     * Kept even while in PROGRESS, when the inner button shows no text, so applyState can put it
     * back once state leaves PROGRESS.
     */
    public var text: CharSequence = ""
        set(value) {
            field = value
            if (state != State.PROGRESS) {
                materialButton.text = value
            }
        }

    /**
     * Only stored; the inner button shows it only when applyState runs with TEXT_WITH_ICON, so
     * changing it alone does not update the display.
     */
    public var icon: Drawable? = null

    /**
     * Pixels both ways: the getter returns the inner button's pixel size and the setter applies
     * COMPLEX_UNIT_PX, so a value read and written back is unchanged.
     */
    public var textSize: Float
        get() = materialButton.textSize
        set(value) {
            materialButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    public var textColor: ColorStateList
        get() = materialButton.textColors
        set(value) {
            materialButton.setTextColor(value)
        }

    public var iconColor: ColorStateList
        get() = materialButton.iconTint
        set(value) {
            materialButton.iconTint = value
        }

    /**
     * Falls back to the theme's colorControlHighlight when the inner button has no ripple color;
     * init reads this getter when it builds the gradient ripple.
     */
    public var rippleColor: ColorStateList?
        get() = materialButton.rippleColor
            ?: context.resolveColorStateList(R.attr.colorControlHighlight)
        set(value) {
            materialButton.rippleColor = value
        }

    public var backgroundTint: ColorStateList?
        get() = materialButton.backgroundTintList
        set(value) {
            materialButton.backgroundTintList = value
        }

    /**
     * textStyle and font each pass the other's current value to setTypeface, so setting them in
     * either order keeps both; init sets font first, then textStyle.
     */
    public var textStyle: Int = 0
        set(value) {
            field = value
            materialButton.setTypeface(font, value)
        }

    public var font: Typeface? = null
        set(value) {
            field = value
            materialButton.setTypeface(value, textStyle)
        }

    private val materialButton = MaterialButton(
        if (isInEditMode) ContextThemeWrapper(context, R.style.Theme_MaterialComponents) else context
    )
    private val progressIndicator = CircularProgressIndicator(
        if (isInEditMode) ContextThemeWrapper(context, R.style.Theme_MaterialComponents) else context
    )

    /**
     * Used both as the initial icon and as the fallback when the XML icon attribute has no
     * drawable.
     */
    private val defaultIcon by lazy { ContextCompat.getDrawable(context, R.drawable.ic_check_redist) }

    private val minHeight =
        dpToPixelSize(TypedValue.COMPLEX_UNIT_DIP, 48f)

    /**
     * Kept as a float for the gradient's corner radii and rounded to an int for the inner button's
     * corner radius.
     */
    private val cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)

    public var progressIndicatorColor: Int
        /**
         * Reads only the first of the indicator's colors.
         */
        @ColorInt get() = progressIndicator.indicatorColor.first()
        set(@ColorInt value) {
            progressIndicator.setIndicatorColor(value)
        }

    /**
     * Delegates.observable calls applyState on every assignment, even when the value is unchanged,
     * so assigning state always re-applies the display; the initial TEXT value alone does not
     * trigger it.
     */
    public var state: State by Delegates.observable(State.TEXT) { _, _, value ->
        applyState(this, value)
    }

    init {
        icon = defaultIcon
        addView(materialButton)
        materialButton.apply {
            elevation = 0f
            // Zero elevation and no state list animator remove the inner button's shadow and its
            // raise-on-press animation.
            stateListAnimator = null
            minHeight = this@RedistButton.minHeight
            // Zero insets let the drawn background fill the whole minHeight.
            insetTop = 0
            insetBottom = 0
            letterSpacing = 0f
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            cornerRadius = this@RedistButton.cornerRadius.roundToInt()
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            // Horizontal padding starts at 12 dp; applyState later sets the end side to 12 dp, or
            // 20 dp with an icon.
            val horizontalPadding = dpToPixelSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            val verticalPadding = paddingTop + paddingBottom
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }

        // Attribute values are read by their index in ResourceIds.attributes
        val attributes = context.obtainStyledAttributes(
            attrs,
            ResourceIds.attributes, 0, 0
        )

        // Index 10 overrides index 7 unless it equals white, its default, so white at index 10
        // counts as unset and index 7 is used, which defaults to dark gray.
        backgroundTint = attributes.getColor(
            7,
            Color.DKGRAY
        ).let {
            val attrColor = attributes.getColor(
                10,
                Color.WHITE
            )
            if (attrColor != Color.WHITE) ColorStateList.valueOf(attrColor)
            else ColorStateList.valueOf(it)
        }

        textColor = attributes.getColor(
            3,
            Color.WHITE
        ).let(ColorStateList::valueOf)

        // Same white-means-unset rule: a non-white color tints the icon, otherwise the icon takes
        // the text color, which is why textColor is assigned first.
        iconColor = attributes.getColor(
            13,
            Color.WHITE
        ).let {
            if (it != Color.WHITE) ColorStateList.valueOf(it)
            else textColor
        }

        // May be null, in which case the rippleColor getter falls back to the theme highlight
        // color.
        rippleColor = attributes.getColorStateList(15)

        // Assigned while state is still TEXT, so the setter also pushes it to the inner button.
        text = attributes.getString(4).orEmpty()

        materialButton.isAllCaps = attributes.getBoolean(
            5,
            false
        )

        textSize = attributes.getDimensionPixelSize(
            1,
            -1
        ).toFloat()

        // On API 26 and later getFont is tried, and any exception becomes null. Otherwise, or when
        // that gives null, a font resource id is loaded through ResourcesCompat, and checkNotNull
        // throws if that load returns null. Without an id, a string is used as a family name, and
        // an empty or missing value gives Typeface.DEFAULT.
        font = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runCatching { attributes.getFont(6) }.getOrNull()
        } else null) ?: run {
            val index = 6
            val fontId = attributes.getResourceId(index, -1)
            if (fontId != -1) {
                checkNotNull(ResourcesCompat.getFont(context, fontId))
            } else {
                attributes.getString(index).orEmpty().let {
                    if (it.isEmpty()) Typeface.DEFAULT
                    else Typeface.create(it, Typeface.NORMAL)
                }
            }
        }

        // Assigned after font, so setTypeface combines the resolved font with this style.
        textStyle =
            attributes.getInt(2, 0)

        icon = attributes.getDrawable(12) ?: defaultIcon

        // Assigning state fires applyState, whose first run adds the progress indicator, so the
        // indicator is attached after init whatever the state. An integer with no matching State,
        // such as 5, falls back to TEXT.
        state = attributes.getInt(
            16, 0
        ).let { value -> State.entries.firstOrNull { it.value == value } } ?: State.TEXT

        // Goes through the overridden setEnabled, so false starts a spring toward 0.5 alpha and
        // makes the inner button unclickable.
        isEnabled = attributes.getBoolean(0, true)

        // Defaults to the default color of the text color set above.
        progressIndicatorColor = attributes.getColor(
            14,
            textColor.defaultColor
        )

        // -1 means no color array was given, and the tinted background stays.
        val shaderColors =
            attributes.getResourceId(8, -1)

        if (shaderColors != -1) {
            val colors = attributes.resources.getIntArray(
                shaderColors
            )

            // The integer is an ordinal into Orientation entries, defaulting to TL_BR; a value
            // outside the entries throws IndexOutOfBoundsException.
            val shaderOrientation =
                attributes.getInteger(9, GradientDrawable.Orientation.TL_BR.ordinal)
                    .let { GradientDrawable.Orientation.entries[it] }

            // An array with fewer than two colors throws IllegalArgumentException here.
            require(colors.size > 1)

            GradientDrawable(shaderOrientation, colors).apply {
                val cornerRadius = this@RedistButton.cornerRadius
                setCornerRadius(cornerRadius)
                // Eight values, an x and y radius for each of the four corners, all equal to
                // cornerRadius.
                val radiiArray = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                )
                val rectF = null
                val insets = null
                val background =
                    ShapeDrawable(RoundRectShape(radiiArray, rectF, insets))
                // The white rounded shape is the ripple mask, so the ripple stays inside the
                // rounded outline.
                background.setTint(Color.WHITE)
                // The gradient is the ripple's content; clearing the tint list next keeps the tint
                // read from attributes from recoloring the gradient.
                materialButton.background =
                    RippleDrawable(rippleColor!!, this, background)
                materialButton.backgroundTintList = null
            }
        }

        // Recycled only after the last attribute read, since the TypedArray must not be used once
        // recycled.
        attributes.recycle()
    }

    private companion object {
        /**
         * Derives the display from the state and the stored text and icon each time it runs; only
         * attaching and setting up the indicator happen once, guarded by parent == null.
         */
        fun applyState(button: RedistButton, buttonState: State) {
            button.progressIndicator.isVisible = buttonState == State.PROGRESS

            button.materialButton.apply {
                icon = if (buttonState == State.TEXT_WITH_ICON) button.icon else null
                text = if (buttonState != State.PROGRESS) button.text else null
                isClickable = buttonState != State.PROGRESS

                // End padding is 12 dp, or 12 + 8 = 20 dp in TEXT_WITH_ICON; start, top and bottom
                // keep their current values.
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    dpToPixelSize(TypedValue.COMPLEX_UNIT_DIP, 12f) + if (buttonState == State.TEXT_WITH_ICON) {
                        dpToPixelSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                    } else 0,
                    paddingBottom
                )
            }

            button.progressIndicator.apply {
                if (parent == null) {
                    // Added after the inner button, so the FrameLayout draws it on top, centered.
                    button.addView(
                        this,
                        button.generateDefaultLayoutParams().apply { gravity = Gravity.CENTER }
                    )
                    // roundToInt() * 2 is applied before the subtraction: if minHeight comes out
                    // at 96 px and 14 dp is 28 px, the indicator is 96 − 56 = 40 px.
                    val progressSize = button.minHeight - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt() * 2
                    indicatorSize = progressSize
                    isIndeterminate = true
                    trackCornerRadius = 50
                    trackThickness = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                    setIndicatorColor(button.progressIndicatorColor)
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha springs to 1 when enabled and 0.5 when disabled instead of jumping.
        ResourceHelpers.springAnimationOf(this, DynamicAnimation.ALPHA).animateToFinalPosition(if (enabled) 1f else 0.5f)
        // The inner button stays unclickable in PROGRESS even when enabled.
        materialButton.isClickable = enabled && state != State.PROGRESS
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Clicks land on the inner button, but the listener receives this view. Setting a listener
        // makes the inner button clickable, so clickability is reset from isEnabled and state.
        materialButton.setOnClickListener { listener?.onClick(this) }
        materialButton.isClickable = isEnabled && state != State.PROGRESS
    }
}
