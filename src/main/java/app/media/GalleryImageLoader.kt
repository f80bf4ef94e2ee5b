/*
 * Shows either one gallery image or a placeholder drawable in an ImageView. loadPlaceholderOrImage
 * checks the storage permission and queries one image from ShareManager.resolver on the IO
 * dispatcher. It then picks a rotation and a vertical scale from the image kind, its file name and
 * the API level, and hands off to loadInto. loadInto runs a Glide request through
 * OffsetTransformation, skips the memory cache, and calls onImageSet once the drawable is ready.
 * Offset is built as (scaleY, rotation), so offset.x is the scale and offset.y is the angle.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.permissions.PermissionPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zenvetec.mirror.pro.R
import java.security.MessageDigest

object GalleryImageLoader {

    /** Loads [uri] into [imageView] with Glide, bypassing the memory cache. */
    fun loadInto(
        imageView: ImageView, uri: Uri,
        rotation: Float, scaleY: Float, onImageSet: () -> Unit,
    ) {
        Glide.with(imageView).load(uri)
            .transform(OffsetTransformation(Offset(scaleY, rotation)))
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide, and onImageSet is not called
                // on failure.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false afterwards lets Glide still put the drawable on the view.
                    onImageSet()
                    return false
                }
            })
            .into(imageView)
    }

    /** Scales Y by offset.x about the centre, then rotates by offset.y degrees. */
    private class OffsetTransformation(private val offset: Offset) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val matrix = Matrix().apply {
                // A y scale of -1 about the centre flips the image vertically: with height 100, a
                // pixel at y=10 ends up at y=90.
                postScale(1f, offset.x, toTransform.width / 2f, toTransform.height / 2f)
                // This rotates about the origin, but createBitmap sizes and shifts the output to
                // the transformed bounds, so no pivot is needed.
                postRotate(offset.y)
            }
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) =
            messageDigest.update("Offset(${offset.x}, ${offset.y})".toByteArray())

        /**
         * Equality, hashCode and the disk cache key all use both values, so Glide keeps separate
         * results for different flips and angles.
         */
        override fun equals(other: Any?) = other is OffsetTransformation && other.offset.x == offset.x && other.offset.y == offset.y

        override fun hashCode() = offset.x.hashCode() * 31 + offset.y.hashCode()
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
        // Without the permission, the placeholder is shown and no query runs.
        if (!isStorageGranted) {
            imageView.setImageDrawable(
                checkNotNull(
                    ContextCompat.getDrawable(context, R.drawable.ic_gallery_placeholder)
                )
            )
            return false
        }

        val resolver = ShareManager.resolver
        val image = withContext(Dispatchers.IO) {
            queryFirstImage(resolver)
        }

        return if (image != null) {
            when (image) {
                is Image.Set -> {
                    // The suffix test is case-sensitive, so a name ending in "M.JPG" does not
                    // count as a thumbnail.
                    val isThumbnail = image.fileName.endsWith(
                        suffix = "m.jpg",
                        ignoreCase = false
                    )
                    // For example, on Q or later a non-thumbnail gets a -1 flip plus 180°: (x,y)
                    // becomes (x,-y) and then (-x,y), which is a horizontal mirror.
                    val baseDegrees = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isThumbnail) {
                        180f
                    } else {
                        -90f
                    }

                    loadInto(imageView, image.uri, baseDegrees, -1F, onImageSet)
                }

                else -> {
                    // Other Image kinds get scale 1 and angle 0, which leaves the bitmap
                    // unchanged.
                    loadInto(imageView, image.uri, 0F, 1F, onImageSet)
                }
            }
            // True is returned as soon as the request is started, before Glide has finished
            // loading or has failed.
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
