/*
 * Shows a centred icon and, while active is true, paints a stroke image under it clipped to a pie
 * wedge that grows with progress, a fraction of a full turn. dispatchDraw reads progress, active
 * and lastX/lastY and appends one triangle per frame to the shared path, so the wedge accumulates
 * until reset clears it. The animator pads the icon inward, and updateIcon swaps the icon and
 * starts a looping fade on it.
 */
package zenvetec.mirror.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import kotlin.math.cos
import kotlin.math.sin

import zenvetec.mirror.pro.R

class ShutterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView: AppCompatImageView
    private var iconResId = R.drawable.ic_freeze_old_drawable
    private val path = Path()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmap: Bitmap
    private val bounds: Rect = Rect()
    var maxCount = 0
    var active = false
    var progress = 0f
    var lastY = 0f
    var drawing = false
    var lastX = 0f

    /**
     * Steps padding from zero to the recording padding over 250 ms; children sit inside the
     * padding, so the icon shrinks as it runs.
     */
    val animator: ValueAnimator = ValueAnimator.ofInt(0, context.resources.getDimension(R.dimen.recording_button_padding).toInt()).apply {
        addUpdateListener { applyAnimatedPadding(this@ShutterButton, it) }
        duration = 250
    }

    init {
        AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                val margin = context.resources.getDimension(R.dimen.main_recording_button_margin).toInt()
                setMargins(margin, margin, margin, margin)
            }
        }
        iconView = AppCompatImageView(context).apply {
            setImageDrawable(checkNotNull(ContextCompat.getDrawable(context, iconResId)))
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        maxCount = 100
        progress = -1f
        // Rasterized once at intrinsic size, so each frame only stretches a bitmap to the bounds.
        bitmap = this.context.let {
            checkNotNull(ContextCompat.getDrawable(it, R.drawable.ic_recording_stroke))
        }.let { drawable ->
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also { newBitmap ->
                val canvas = Canvas(newBitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }
        setWillNotDraw(false)
        addView(iconView)
    }

    /**
     * Fades from 0 to 1 and back forever, each half taking the platform medium animation time.
     */
    private val repeatAnimation: AlphaAnimation by lazy {
        AlphaAnimation(0f, 1f).apply {
            duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    private fun setPadding(padding: Int) {
        setPadding(padding, padding, padding, padding)
    }

    /**
     * After this, inactive frames draw only the children, and the next active sweep restarts at
     * the top.
     */
    fun reset() {
        active = false
        drawing = false
        setPadding(0)
        path.reset()
        lastX = 0f
        lastY = 0f
        progress = -1f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (active) {
            val width = this.width
            val height = this.height
            bounds.set(0, 0, width, height)
            val layerId = canvas.save()
            try {
                val cx = (canvas.width / 2).toFloat()
                // On the first active frame the sweep starts at (cx, 0), the top centre, because
                // lastY is still zero.
                if (!drawing) {
                    drawing = true
                    lastX = cx
                }
                // The path is never cleared here, so each frame's triangle adds to the earlier
                // ones.
                path.apply {
                    moveTo(lastX, lastY)
                    lineTo(cx, cx)
                    // The angle is progress times a full turn, less a quarter turn so that zero
                    // points up; cx serves as both centre and radius. With cx = 100, progress 0
                    // gives (100, 0), 0.25 gives (200, 100), and the reset value -1 also gives
                    // (100, 0).
                    val xx = (cos(progress * 3.141592653589793 * 2 - (3.141592653589793 / 2)) * cx + cx).toFloat()
                    val yy = (sin(progress * 3.141592653589793 * 2 - (3.141592653589793 / 2)) * cx + cx).toFloat()
                    lineTo(xx, yy)
                    lastX = xx
                    lastY = yy
                    close()
                }
                canvas.clipPath(path)
                canvas.drawBitmap(bitmap, null, bounds, paint)
            } finally {
                // Restoring before super.dispatchDraw keeps the clip off the children, so the icon
                // draws whole on top of the bitmap.
                canvas.restoreToCount(layerId)
            }
            super.dispatchDraw(canvas)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
            super.dispatchDraw(canvas)
        }
    }

    companion object {
        fun applyAnimatedPadding(button: ShutterButton, animation: ValueAnimator) {
            button.setPadding(animation.animatedValue as Int)
        }

        fun updateIcon(button: ShutterButton, iconDrawableResId: Int) = with(button) {
            // Passing the current resource again does nothing, so the fade is not restarted.
            if (iconResId != iconDrawableResId) {
                iconResId = iconDrawableResId
                iconView.setImageResource(iconDrawableResId)
                iconView.startAnimation(repeatAnimation)
            }
        }
    }
}
