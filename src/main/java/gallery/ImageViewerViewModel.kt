package gallery

import androidx.lifecycle.ViewModel
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the image viewer. */
class ImageViewerViewModel : ViewModel() {
    /** Images rotated in this viewer, reported to the gallery. */
    val rotatedItems = ArrayList<Image>()
    /** The image the viewer opened on. */
    val currentImageEmitter = MutableStateFlow<Image?>(null)
    /** Rotation made to the image shown, in degrees; each rotate adds 90. */
    val currentImageRotationDegrees = MutableStateFlow(0f)
    /** Whether the image of the page shown is corrupted. */
    val imageCorrupted = MutableSharedFlow<Boolean>()
}
