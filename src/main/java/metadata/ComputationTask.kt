package metadata

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.media.ShareHelper
import app.media.ImageConstants
import app.share.ExportProgressDialog
import app.video.VideoExporter
import com.zenrolio.foundation.android.ApplicationDelegateBase
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Kind 1 shares an exported video when the export completes. The Any fields are cast, so
 * arguments of other types throw ClassCastException.
 */
class ComputationTask(
    private val source: Any,
    private val extra: Any,
    private val arg: Any,
    private val kind: Int
): Lambda<Any?>(0), () -> Any?{
    override fun invoke(): Any? {
        val progressDialog = source as ExportProgressDialog
        // Shared only while the progress dialog is still up, i.e. the user did not cancel it.
        if (progressDialog.dialog.isShowing) {
            progressDialog.dialog.dismiss()
            val activity = extra as Context
            val file = File((arg as VideoExporter).outputPath)
            var uri: Uri? = null
            try {
                uri = FileProvider.getUriForFile(activity, ImageConstants.fileProviderAuthority, file)
            } catch (e: IllegalArgumentException) {
                // A rejected file is only logged, and sharing is then skipped.
                ApplicationDelegateBase.getLogger().logWarning("MR-180", e)
            }
            if (uri != null) {
                ShareHelper.shareUris(activity, "video/mp4", uri)
            }
        }
        return Unit
    }
}
