// Stand-in for the Camera helpers of the app's Fotoapparat fork (io.fotoapparat.hardware), which is not served.
package io.fotoapparat.hardware

import android.hardware.Camera
import java.util.Collections
import java.util.WeakHashMap

internal val releasedCameras: MutableSet<Camera> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

fun Camera.isReleased() = this in releasedCameras
