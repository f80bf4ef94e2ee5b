/*
 * Shows the image set's lazily created dialog while ImageSharer shares the given images, then
 * dismisses it.
 */
package app.callbacks

import app.share.ImageSharer
import com.zenrolio.mirror.domain.entity.Image
import zenvetec.mirror.view.activity.GalleryImageSetActivity

suspend fun GalleryImageSetActivity.shareImagesCoroutine2(imgs: Array<Image>) {
    imageSetLazy.value.lazyDialog.value.show()
    ImageSharer.shareImages(this, *imgs)
    imageSetLazy.value.lazyDialog.value.dismiss()
}
