package camera

import android.hardware.camera2.CameraCharacteristics

/**
 * Looks up the flash camera id for TorchController.torchId.
 */
object FlashCameraLookup : () -> String? {
    override fun invoke(): String? {
        val manager = TorchController.cameraManager
        // Id of the first camera that has a flash, or null when none has one. Errors thrown while
        // the cameras are queried are caught here too, so they also end as null.
        return runCatching {
            manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull()
    }
}
