package views

import android.view.MotionEvent
import android.view.View
import zenvetec.mirror.view.custom.HorizontalModePicker

/**
 * kind 0: touches on another area are handed to the picker, which scrolls and selects as if touched.
 * Any other kind watches the picker's own list and lets it handle the touch.
 */
class ModePickerTouchListener(private val picker: HorizontalModePicker, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 0) HorizontalModePicker.dispatchTouch(picker, event) else picker.updateSelectionFromTouch(event)
        return kind == 0
    }
}
