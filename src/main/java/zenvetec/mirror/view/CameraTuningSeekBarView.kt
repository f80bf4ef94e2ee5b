/*
 * A seek bar that starts a drag only when the press lands on the thumb or within 24dp beside it. A
 * press further away runs onThumbMissClick and is refused. While interactionDisabled is set, every
 * touch is refused.
 */
package zenvetec.mirror.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

open class CameraTuningSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    var onThumbMissClick: Runnable? = null
    /** How far beside the thumb a press still counts: 24dp. */
    private val offsetPx by lazy { (24 * resources.displayMetrics.density).toInt() }

    var interactionDisabled = false

    /**
     * This is the width minus the 24dp margin on each side. At density 2, a 300px bar gives 300 -
     * 48 * 2 = 204.
     */
    val scrollDistance: Int
        get() = width - offsetPx * 2

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (interactionDisabled) {
            return false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.x < thumb.bounds.left - offsetPx
                || event.x > thumb.bounds.right + offsetPx
            ) {
                onThumbMissClick?.run()
                // Because false is returned on ACTION_DOWN, the rest of the gesture is not
                // delivered to this view.
                return false
            }
        }
        return super.onTouchEvent(event)
    }

}
