package app.share

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import metadata.ComputationTask
import app.media.ImageConstants
import app.media.ShareHelper
import comparison.ProgressCallback
import app.video.VideoExporter
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zenvetec.mirror.view.activity.GalleryImageSetActivity
import java.io.File

object ShareLauncher {

    fun shareVideo(context: Context, exporter: VideoExporter, progressDialog: ProgressDialog2) {

        // The callbacks are attached before the finished check, so they are in place on either
        // path.
        exporter.onProgress = ProgressCallback(progressDialog, 14)
        exporter.onComplete = ComputationTask(progressDialog, context, exporter, 1)

        // When finished, only the dialog is shown. Otherwise the file at outputPath is shared
        // directly.
        if (exporter.finished) {
            progressDialog.getDialog().show()
        } else {
            val file = File(exporter.outputPath)
            val videoUri: Uri? = try {
                FileProvider.getUriForFile(context, file, ImageConstants.fileProviderAuthority)
            } catch (e: IllegalArgumentException) {
                ApplicationDelegateBase.getLogger().logWarning("MR-180", e)
                null
            }
            if (videoUri != null) {
                ShareHelper.shareUris(context, "video/mp4", videoUri)
            }
        }
    }

    suspend fun shareImages(activity: GalleryImageSetActivity, images: Array<Image>) {
        // Collection and encoding run on IO, and the share is started from the caller's context.
        val uris = withContext(Dispatchers.IO) {
            ImageUriCollector(activity, images).collect()
        }
        // Sets become mp4 files and other images stay jpeg, so both types are declared.
        ShareHelper.shareUris(activity, "image/jpeg, video/mp4", *uris.toTypedArray())
    }
}
