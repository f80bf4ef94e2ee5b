package app.share

import android.app.ProgressDialog
import android.content.Context
import app.ui2.ScaledProgressDialog

/**
 * The progress dialog of a video export, from 0 to 100.
 */
class ExportProgressDialog(context: Context) {
    @Suppress("DEPRECATION")
    val dialog = ScaledProgressDialog(context).apply {
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        max = 100
    }
}
