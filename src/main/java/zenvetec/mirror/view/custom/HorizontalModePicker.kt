/*
 * Shows a horizontal strip of mode labels in a RecyclerView that snaps items to the center, and
 * reports which mode is picked. Setup wires an adapter whose tap callback selects with animation,
 * a LinearSnapHelper, a scroll listener and a touch listener. After the first layout,
 * setStartPosition pads both ends so the end items can reach the center. During drags,
 * updateSelectionFromTouch finds the item at half the display width and vibrates when it changes.
 * setSelectedPosition scrolls, notifies onItemSelected and records the position, sharing
 * centerPosition with the touch path.
 */
package zenvetec.mirror.view.custom

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.haptics.PlatformApis
import app.modes.PickerMode
import app.picker.ModeAdapter
import app.preview.PickerScrollListener
import app.preview.PickerSmoothScroller
import app.preview.ViewFinder
import views.ModePickerTouchListener
import zenvetec.mirror.pro.R

class HorizontalModePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, which in init comes after inflate, so pickerRV already exists;
     * NONE skips lazy synchronization.
     */
    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { ViewFinder(this, R.id.pickerRV)() as RecyclerView }
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * Starts as NO_POSITION, so the first selection of any real position passes the inequality
     * check.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private val modes = PickerMode.values()
    /**
     * Last item seen at the center; both the touch and selection paths compare against it so each
     * change vibrates once.
     */
    private var centerPosition = START_POSITION
    /**
     * Null until the first animateAlpha call, then holds the last target alpha.
     */
    private var animatedAlpha: Float? = null

    /**
     * The Boolean is true when the selection came without animation, since it receives !animate.
     */
    var onItemSelected: ((PickerMode, isScrolling: Boolean) -> Any?)? = null

    companion object {
        const val START_POSITION = 0

        /**
         * Lets the list scroll on its own first, then checks which item is now centered.
         */
        fun dispatchTouch(picker: HorizontalModePicker, e: MotionEvent) {
            picker.recyclerView.onTouchEvent(e)
            picker.updateSelectionFromTouch(e)
        }

        // Pads both ends so the first and last items can be scrolled to the center.
        fun setStartPosition(picker: HorizontalModePicker) {
            // If either end item has no bound holder, for example because it is off screen, no
            // padding is applied.
            val firstHolder = picker.recyclerView.findViewHolderForAdapterPosition(START_POSITION)
                ?: return
            val lastHolder = picker.recyclerView.findViewHolderForAdapterPosition(picker.modes.size - 1)
                ?: return

            // With a 1080 px display and a 200 px first item, left padding is 540 - 100 = 440,
            // which puts that item's center at x 540.
            picker.recyclerView.setPadding(
                picker.paddingForExtreme() - firstHolder.itemView.width / 2,
                picker.recyclerView.paddingTop,
                picker.paddingForExtreme() - lastHolder.itemView.width / 2,
                picker.recyclerView.paddingBottom,
            )

            picker.recyclerView.scrollToPosition(START_POSITION)
        }
    }

    init {
        inflate(context, R.layout.view_mode_picker, this)
        recyclerView.apply {
            // Lets items draw inside the padding, so the end items stay visible when centered.
            clipToPadding = false
            adapter = ModeAdapter(modes.map { this@HorizontalModePicker.resources.getString(it.labelRes) }).apply {
                this.callback = { position: Int ->
                    setSelectedPosition(position, true)
                }
            }
            // Posted so that it runs after layout, when holders exist and have measured widths.
            post {
                setStartPosition(this@HorizontalModePicker)
            }
            layoutManager = this@HorizontalModePicker.layoutManager

            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)

            addOnScrollListener(
                PickerScrollListener(
                    snapHelper,
                    this@HorizontalModePicker
                )
            )

            setOnTouchListener(ModePickerTouchListener(this@HorizontalModePicker, 1))
        }
    }

    private fun paddingForExtreme(): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels / 2
    }

    fun updateSelectionFromTouch(e: MotionEvent) {
        // Half the display width, used as an x coordinate inside the list.
        val x = paddingForExtreme()
        val y = (recyclerView.top + recyclerView.bottom) / 2
        if (e.action == MotionEvent.ACTION_MOVE) {
            val child = recyclerView.findChildViewUnder(x.toFloat(), y.toFloat())
            if (child != null) {
                val position = layoutManager.getPosition(child)
                if (centerPosition != position) {
                    centerPosition = position
                    vibrate()
                }
            }
        }
    }

    /**
     * Selecting the current position again does nothing: no scroll, callback or vibration.
     */
    fun setSelectedPosition(position: Int, animate: Boolean) {
        if (selectedPosition != position) {
            if (animate) {
                val sm =
                    PickerSmoothScroller(
                        recyclerView.context
                    )
                sm.targetPosition = position
                recyclerView.layoutManager?.startSmoothScroll(sm)
                vibrate()
            } else if (position != centerPosition) {
                vibrate()
            }

            // Throws if position is outside the modes indices.
            val newMode = modes[position]

            onItemSelected?.invoke(newMode, !animate)

            selectedPosition = position
            centerPosition = position
        }
    }

    fun animateAlpha(value: Float) {
        // Starts from the last target rather than the view's alpha property.
        val from = animatedAlpha ?: recyclerView.alpha
        animatedAlpha = value
        recyclerView.startAnimation(
            AlphaAnimation(
                from,
                value
            ).apply {
                duration = 200L
                // fillAfter keeps the end alpha drawn, but the view's alpha property does not
                // change, so the last end value is kept and the next animation starts from it.
                fillAfter = true
            })
    }

    fun vibrate() {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // On API 26 and above a vibration effect is used; older versions vibrate for 20 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(PlatformApis.createLongVibrationEffect())
        } else {
            v.vibrate(20)
        }
    }
}
