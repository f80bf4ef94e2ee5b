// Stand-in for the camera capabilities of the app's Fotoapparat fork (io.fotoapparat.capability), which is not served.
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.Zoom

data class Capabilities(
    val zoom: Zoom,
    val flashModes: Set<Flash>,
    val focusModes: Set<FocusMode>,
    val exposureCompensationRange: IntRange,
)
