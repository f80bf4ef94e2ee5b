package app.preview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import zenvetec.mirror.view.custom.HorizontalModePicker

/** When a fling or drag settles, the item snapped to the centre becomes the selected mode. */
class PickerScrollListener(private val snapHelper: SnapHelper, private val picker: HorizontalModePicker) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        picker.setSelectedPosition(layoutManager.getPosition(view), false)
    }
}
