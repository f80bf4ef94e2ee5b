package app.preview

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the target item to the centre of the picker. */
class PickerSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
        (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
}
