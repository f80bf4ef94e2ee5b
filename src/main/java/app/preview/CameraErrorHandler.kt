package app.preview

import zenvetec.mirror.view.custom.Preview

/** Camera errors reported by the camera library are logged and mark the preview as failed. */
class CameraErrorHandler(private val preview: Preview) : (Exception) -> Unit {
    override fun invoke(e: Exception) = preview.logError("Camera error", e)
}
