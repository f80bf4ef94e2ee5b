package app.callbacks

import app.logging.AppLog
import app.media.ShareHelper

/**
 * Shares the current preview bitmap, or logs when there is none.
 */
internal suspend fun CameraBaseActivity.shareBitmapCoroutine() {
    // Copied to a local so the null check covers the bitmap shared.
    val bitmapPreview = preview.bitmapPreview
    if (bitmapPreview == null) {
        AppLog.logError("Exists", "On share")
        return
    }

    ShareHelper.shareBitmap(this, bitmapPreview, 0.0f)
    onShareImageRequested()
}
