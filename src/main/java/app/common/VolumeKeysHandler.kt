package app.common

import android.os.Handler
import android.os.Looper

/**
 * Long-press state of the volume keys: resetTask clears it once the keys have been quiet for a
 * while, so a held key fires the shutter once.
 */
class VolumeKeysHandler {
    var isLongPress = false
    val handler = Handler(Looper.getMainLooper())
    val resetTask = Runnable { isLongPress = false }
}
