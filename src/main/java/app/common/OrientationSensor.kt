package app.common

import android.content.Context
import android.view.OrientationEventListener

/**
 * Device orientation listener of the camera screen, enabled once the camera has been opened.
 */
class OrientationSensor(context: Context) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {}
}
