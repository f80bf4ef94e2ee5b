/*
 * Produces one of three preview parts chosen by id. Id 0 gives the focus view, id 1 builds the
 * camera and returns null after notifying the listener on failure, and other ids give an image
 * placeholder.
 */
package app.preview

import io.fotoapparat.view.FocusView
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.custom.Preview
import placeholders.PreviewPlaceholder

internal class PreviewProvider(private val preview: Preview, val id: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (id) {
      0 -> Preview.cameraViewOf(preview).findViewById(R.id.focus_view) as FocusView
      1 -> Preview.buildFotoapparat(preview).onFailure {
        preview.previewListener?.onPreviewState(false)
      }.getOrNull()
      else -> PreviewPlaceholder(Preview.previewImageOf(preview), null)
    }
  }
}
