package app.media

import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.permissions.PermissionPreferences
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zenvetec.mirror.pro.R

object GalleryImageLoader {

    /** Loads [uri] into [imageView] with Coil, bypassing the memory cache. */
    fun loadInto(
        imageView: ImageView, uri: Uri,
        rotation: Float, alpha: Float, onImageSet: () -> Unit,
    ) {
        imageView.context.imageLoader.enqueue(
            request = ImageRequest.Builder(imageView.context).apply {
                data(uri)
                target(imageView)
                transformations(listOf(Offset(alpha, rotation)))
                // With the memory cache off, each request decodes the image again instead of
                // reusing a bitmap held in memory.
                memoryCachePolicy(CachePolicy.DISABLED)
                // onImageSet runs only on success; on error or cancellation it is never called.
                listener(onSuccess = { _, _ -> onImageSet() })
            }.build()
        )
    }

    /**
     * Loads a gallery image into [imageView], or shows the placeholder when
     * the permission is missing or no image is found.
     * Returns true if a real image was set on the view, false if the placeholder was used.
     */
    suspend fun loadPlaceholderOrImage(
        imageView: ImageView, context: Context, onImageSet: () -> Unit,
    ): Boolean {
        val isStorageGranted =
            PermissionPreferences.isGranted(PermissionPreferences.storagePermission)
        // Without storage permission no query is made, the placeholder is shown, and false is
        // returned.
        if (!isStorageGranted) {
            imageView.setImageDrawable(
                checkNotNull(
                    ContextCompat.getDrawable(context, R.drawable.ic_gallery_placeholder)
                )
            )
            return false
        }

        val resolver = ShareManager.resolver
        // The query runs on the IO dispatcher, and the view is touched only after returning to the
        // caller's context.
        val image = withContext(Dispatchers.IO) {
            queryFirstImage(resolver)
        }

        return if (image != null) {
            when (image) {
                is Image.Set -> {
                    // The match is case-sensitive: "photo_m.jpg" matches, "PHOTO_M.JPG" does not.
                    val isThumbnail = image.fileName.endsWith(
                        suffix = "m.jpg",
                        ignoreCase = false
                    )
                    // On API 29 and up, non-matching names get 180 degrees. Matching names, or any
                    // name on older APIs, get -90.
                    val baseDegrees = if (Build.VERSION.SDK_INT >= 29 && !isThumbnail) {
                        180f
                    } else {
                        -90f
                    }

                    loadInto(imageView, image.uri, baseDegrees, -1F, onImageSet)
                }

                else -> {
                    loadInto(imageView, image.uri, 0F, 1F, onImageSet)
                }
            }
            true
        } else {
            // No image was found, so show the placeholder.
            imageView.setImageDrawable(
                checkNotNull(
                    ContextCompat.getDrawable(context, R.drawable.ic_gallery_placeholder)
                )
            )
            false
        }
    }
}
