/*
 * Routes camera setup callbacks to a Preview, with the id choosing the role. Id 1 receives a start
 * flag and, on true, registers a new id-0 callback that passes the capabilities to the preview
 * once they are ready.
 */
package app.preview

import io.fotoapparat.capability.Capabilities
import zenvetec.mirror.view.custom.Preview
import app.logging.AppLog

internal class CapabilitiesCallback(private val preview: Preview, val id: Int): (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    when (id) {
      0 -> preview.onCapabilitiesAvailable(p0 as Capabilities?)
      else -> {
        // Any nonzero id expects a Boolean or null, and null counts as failure.
        if ((p0 as Boolean?) == true) {
          preview.fotoapparat?.capabilities?.whenAvailable(CapabilitiesCallback(preview, 0))
        } else {
          // The failure is only logged when a listener is attached.
          preview.cameraCallback?.let {
            it.onCameraStateChanged(false)
            AppLog.logError("Preview", "Failed Fotoapparat initialization")
          }
        }
      }
    }
  }
}
