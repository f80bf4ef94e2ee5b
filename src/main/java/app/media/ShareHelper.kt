package app.media

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import animation.startActivitySafely
import app.callbacks.CameraBaseActivity
import app.coroutine.BitmapProcessor
import com.zenrolio.foundation.android.ApplicationDelegateBase
import java.io.File

/**
 * Helpers for sharing images through the system chooser.
 */
object ShareHelper {

    /**
     * Builds a share [Intent] for the given [uris] using the given [mimeType].
     * [ShareCompat.IntentBuilder] handles single vs multi-item sharing.
     * The returned Intent is a chooser with [Intent.FLAG_GRANT_READ_URI_PERMISSION].
     */
    fun createShareIntent(context: Context, mimeType: String?, vararg uris: Uri): Intent {
        val builder = ShareCompat.IntentBuilder(context)
        builder.setType(mimeType)
        builder.setSubject(context.getString(appNameResId))
        // An empty uris array still gives a chooser, just with no stream attached.
        for (uri in uris) {
            builder.addStream(uri)
        }

        // The read grant also goes on the chooser, so the chosen app can open the content URIs.
        return builder.createChooserIntent()
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra("allow_start_activity", true)
    }

    /**
     * Shares the given [uris] via the system chooser.
     */
    fun shareUris(context: Context, mimeType: String?, vararg uris: Uri) {
        context.startActivitySafely(createShareIntent(context, mimeType, *uris))
    }

    /**
     * Writes the processed [bitmap] to a cache file and launches the system
     * share sheet with the resulting content URI. Failures are ignored.
     */
    suspend fun shareBitmap(activity: CameraBaseActivity, bitmap: Bitmap, rotation: Float) {
        // Any exception from file IO, compression or the launch is caught and dropped, and the
        // caller gets nothing back.
        runCatching {
            val app = ApplicationDelegateBase.getInstance()
            val cacheDir = app.externalCacheDir ?: app.cacheDir
            // The file name is fixed, so each share overwrites the previous temp file.
            val shareFile = File(cacheDir.absolutePath, "temp_share.jpg")
            // Returns false if the file already exists; the stream below then truncates and
            // rewrites it.
            shareFile.createNewFile()
            shareFile.outputStream().use { output ->
                val processed = BitmapProcessor.processBitmap(rotation, bitmap)
                // JPEG quality 90 on the 0–100 scale.
                processed.compress(Bitmap.CompressFormat.JPEG, 90, output)
            }
            // FileProvider throws IllegalArgumentException for a file outside the authority's
            // configured paths. That case is logged and nothing is shared.
            val shareUri = try {
                FileProvider.getUriForFile(activity, fileProviderAuthority, shareFile)
            } catch (e: IllegalArgumentException) {
                ApplicationDelegateBase.getLogger().logWarning("MR-180", e)
                null
            }
            if (shareUri != null) {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, shareUri)
                }
                val chooser = Intent.createChooser(
                    intent,
                    activity.getString(appNameResId)
                )
                    .putExtra("allow_start_activity", true)
                activity.startActivitySafely(chooser)
            }
        }
    }
}
