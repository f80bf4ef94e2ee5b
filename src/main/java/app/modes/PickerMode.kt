package app.modes

import zenvetec.mirror.pro.R

/** The modes of the main screen's mode picker, in picker order. */
enum class PickerMode(val labelRes: Int) {
    MIRROR_MODE(R.string.picker_mode_mirror),
    TOUCH_MODE(R.string.picker_mode_3d),
}
