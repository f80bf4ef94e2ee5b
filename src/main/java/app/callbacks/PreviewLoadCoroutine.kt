package app.callbacks

/**
 * Coroutine body that runs [CameraBaseActivity.processPreviewBitmap].
 */
internal suspend fun CameraBaseActivity.previewLoadCoroutine() {
    // Runs on whatever dispatcher launched this coroutine; no context switch here.
    processPreviewBitmap()
}
