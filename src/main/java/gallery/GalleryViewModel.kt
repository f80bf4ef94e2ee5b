package gallery

import androidx.lifecycle.ViewModel
import app.media.ShareManager
import app.media.queryAllImages
import com.zenrolio.mirror.domain.entity.Image
import gallery2.GalleryImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class GalleryViewModel : ViewModel() {
    /** Images to add to the grid, such as the ones checkReadable found unreadable. */
    val addedImages = MutableSharedFlow<Image>()

    /** The app's saved images, newest first. */
    suspend fun loadImages(): List<GalleryImage> = withContext(Dispatchers.IO) {
        queryAllImages(ShareManager.resolver).map { GalleryImage(it, isImageCorrupted = it.isCorrupted) }
    }

    /** Checks that the image can be read; an unreadable one is marked corrupted and re-emitted. */
    suspend fun checkReadable(image: Image) = ImageLoader(this, image).run()
}
