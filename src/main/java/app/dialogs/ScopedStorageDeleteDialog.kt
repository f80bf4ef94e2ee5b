package app.dialogs

import android.app.Activity
import android.os.Build
import androidx.annotation.StringRes
import zenvetec.mirror.pro.R

/**
 * On Android R or higher the positive action runs directly
 * without showing this dialog.
 */
class ScopedStorageDeleteDialog(
    activity: Activity,
    @StringRes messageId: Int = R.string.delete_alert_body,
    @StringRes positiveButton: Int = R.string.delete,
    @StringRes negativeButton: Int = android.R.string.cancel,
) : DeleteConfirmDialog(activity, messageId, positiveButton, negativeButton) {

    /**
     * On R or higher no dialog is ever built. onPositive must be set before show(), and onNegative
     * never fires.
     */
    override fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            onPositive?.invoke()
        } else {
            super.show()
        }
    }
}
