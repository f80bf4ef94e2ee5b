package config

import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch

/**
 * What the preview opens the camera with. builder() starts from these settings, so a configuration
 * built from it and applied brings the camera back to them.
 */
class CameraConfig(@JvmField var frontCamera: Boolean, @JvmField var flashOn: Boolean, @JvmField var autoFocus: Boolean) {
    @JvmField var configuration: UpdateConfiguration? = null

    val lensPosition get() = if (frontCamera) front() else back()

    fun builder(): UpdateConfiguration.Builder = UpdateConfiguration.builder().flash(if (flashOn) torch() else off())
        .also { if (autoFocus) it.focusMode(firstAvailable(autoFocus())) }

    fun configurationBuilder() = builder()
}
