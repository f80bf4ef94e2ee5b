/*
 * Builds the list of URIs to share for a batch of images and skips any image flagged as corrupted.
 * A plain image adds its own URI. An image set has its frames extracted through its file
 * descriptor, and VideoShareCoroutine encodes them into an MP4 whose FileProvider URI is added
 * instead. The share directory is cleared before any video is written.
 */
package app.share

import android.app.Activity
import android.net.Uri
import androidx.core.content.FileProvider
import beltavel.BeltaVelReader
import app.media.ImageConstants
import app.media.ShareManager
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList

class ImageUriCollector(
    private val context: Activity,
    private val images: Array<out Image>
) {

    suspend fun collect(): List<Uri> {
        ShareManager.clearShareDirectory()
        val uris = ArrayList<Uri>()
        images.filter { !it.isCorrupted }.forEachIndexed { index, image ->
            if (image is Image.Set) {
                // an image set is shared as a video made from its frames
                val descriptor = ShareManager.openFileDescriptor(image.uri, "r").getOrNull()
                    ?: return@forEachIndexed
                @Suppress("UNCHECKED_CAST")
                val pathsToJpegs = descriptor.use { BeltaVelReader.extractFrames(it.fileDescriptor) } as List<File>
                if (pathsToJpegs.isEmpty()) {
                    return@forEachIndexed
                }
                // The index counts only non-corrupted images. The set at index 2 therefore writes
                // "2output_tmp.mp4", which keeps the videos of different sets apart.
                val outputFileNamePrefix = index.toString()
                val videoPath = if (pathsToJpegs.isEmpty()) {
                    ""
                } else {
                    // Encoding is moved to the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        VideoShareCoroutine(
                            activity = context,
                            outputFileNamePrefix = outputFileNamePrefix,
                            files = pathsToJpegs
                        ).run()
                    }
                }
                // FileProvider throws IllegalArgumentException for a path outside its configured
                // roots. That error is logged and the set is skipped.
                val videoUri: Uri? = try {
                    FileProvider.getUriForFile(context, ImageConstants.fileProviderAuthority, File(videoPath))
                } catch (e: IllegalArgumentException) {
                    ApplicationDelegateBase.getLogger().logWarning("MR-180", e)
                    null
                }
                if (videoUri != null) {
                    uris.add(videoUri)
                }
            } else {
                uris.add(image.uri)
            }
        }
        return uris
    }
}
