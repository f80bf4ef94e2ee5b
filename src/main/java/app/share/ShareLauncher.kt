package app.share

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.media.ImageConstants
import app.media.ShareHelper
import app.video.VideoExporter
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zenvetec.mirror.view.activity.GalleryImageSetActivity
import java.io.File

object ShareLauncher {

    fun shareVideo(context: Context, exporter: VideoExporter, progressDialog: ExportProgressDialog) {

        // The callbacks are attached before the running check, so they are in place on either
        // path.
        exporter.onProgress = { progressDialog.dialog.progress = it }
        exporter.onComplete = {
            // Read before dismiss: a dialog the user cancelled means nothing is shared.
            val showing = progressDialog.dialog.isShowing
            progressDialog.dialog.dismiss()
            if (showing) shareFile(context, File(exporter.outputPath))
        }

        // While the export runs, only the dialog is shown and onComplete shares.
        // Otherwise the file at outputPath is shared directly.
        if (exporter.running) {
            progressDialog.dialog.show()
        } else {
            shareFile(context, File(exporter.outputPath))
        }
    }

    private fun shareFile(context: Context, file: File) {
        val videoUri: Uri? = try {
            FileProvider.getUriForFile(context, ImageConstants.fileProviderAuthority, file)
        } catch (e: IllegalArgumentException) {
            ApplicationDelegateBase.getLogger().logWarning("MR-180", e)
            null
        }
        if (videoUri != null) {
            ShareHelper.shareUris(context, "video/mp4", videoUri)
        }
    }

    suspend fun shareImages(activity: GalleryImageSetActivity, images: Array<out Image>) {
        // Collection and encoding run on IO, and the share is started from the caller's context.
        val uris = withContext(Dispatchers.IO) {
            ImageUriCollector(activity, images).collect()
        }
        // Sets become mp4 files and other images stay jpeg, so both types are declared.
        ShareHelper.shareUris(activity, "image/jpeg, video/mp4", *uris.toTypedArray())
    }
}
