package app.preview

import app.logging.AppLog
import io.fotoapparat.log.Logger

/** Hands the camera library's messages to the app log. */
class CameraLogger : Logger {
    override fun log(message: String) = AppLog.logMessage(message)
}
