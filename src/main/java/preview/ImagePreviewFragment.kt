/*
 * Shows one image in a zoomable PhotoView and rotates the stored file in place. refresh reloads
 * the image from its uri with caching off. rotate rewrites the file off the main thread, then
 * records the change in the activity-wide view model that all pages share.
 */
package preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import fragments.PreviewFragment
import gallery.ImageViewerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zenvetec.mirror.pro.R

/**
 * A page that shows a single image, zoomable.
 */
class ImagePreviewFragment : PreviewFragment() {

    private val viewModel: ImageViewerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.fragment_screen_slide_page, group, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        view.setOnClickListener { onImageClick() }
        refresh()
    }

    override fun refresh() {
        // The layout root must be a PhotoView; otherwise nothing loads.
        val photoView = view as? PhotoView ?: return
        // The stored file may have changed (rotation), so no cached copy is used.
        Glide.with(this).load(getImage().uri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(photoView)
    }

    /**
     * Turns the stored image a quarter turn clockwise, then reports it as rotated.
     */
    fun rotate() {
        // Taken before the coroutine starts, so the file written is the one shown when rotate was
        // called.
        val image = getImage()
        lifecycleScope.launch {
            val rotated = withContext(Dispatchers.IO) {
                // Any failure, such as a null stream or bitmap, becomes false and nothing is
                // recorded.
                runCatching {
                    val resolver = requireContext().contentResolver
                    val bitmap = resolver.openInputStream(image.uri)!!.use { BitmapFactory.decodeStream(it) }
                    val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(90f) }, true)
                    // "wt" truncates the file, so a shorter JPEG leaves no bytes of the old one
                    // behind. Quality 100 keeps the loss per rotation low.
                    resolver.openOutputStream(image.uri, "wt")!!.use { turned.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }.isSuccess
            }
            if (rotated) {
                if (image !in viewModel.rotatedItems) viewModel.rotatedItems.add(image)
                // Keeps the angle in 0 until 360: from 270, (270 + 90) % 360 gives 0.
                viewModel.currentImageRotationDegrees.value = (viewModel.currentImageRotationDegrees.value + 90f) % 360f
            }
        }
    }
}
