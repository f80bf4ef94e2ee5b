package views

import android.os.Handler
import android.os.Looper
import app.dispatch.MultiRunnable
import zenvetec.mirror.view.custom.Preview

/**
 * After a tap to focus, resetRunnable brings the camera back to the preview's own configuration once
 * delayMillis have passed without another tap.
 */
class AutofocusWatchdog(val preview: Preview) {
    val handler = Handler(Looper.getMainLooper())
    val resetRunnable = MultiRunnable(preview, 21)
    val delayMillis = 3000L
}
