package app.preview

/** Told by the preview whether the camera opened (true) or failed or closed (false). */
interface PreviewCallback {
    fun onCameraStateChanged(opened: Boolean)
}
