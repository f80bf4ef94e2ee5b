package camera

import android.hardware.camera2.CameraCharacteristics
import app.views.BaseApplication
import app.views.structuredPredicate
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 yields the shared structured predicate. Any other kind looks up the flash camera id.
 */
class FlashCameraLookup(
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any?
{
    companion object {
        @JvmField
        val structuredPredicateProvider = FlashCameraLookup(0)

        @JvmField
        val flashCameraIdProvider = FlashCameraLookup(1)
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return BaseApplication.structuredPredicate
            else -> {
                val manager = cameraManager
                // Id of the single camera that has a flash, or null when none or several qualify.
                return runCatching {
                    // Errors thrown while the cameras are queried are caught here too, so they
                    // also end as null.
                    val cameraIdList = manager.cameraIdList
                    cameraIdList.associateBy { manager.getCameraCharacteristics(it) }
                        .filterKeys { it.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true }
                        .map { it.value }
                        .single()
                }.getOrNull()
            }
        }
    }
}
