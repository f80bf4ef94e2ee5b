/*
 * Presets the base alert dialog with delete-confirmation message and button texts, each
 * overridable; `cancelable` keeps the base default of false.
 */
package app.dialogs

import android.app.Activity
import androidx.annotation.StringRes
import zenvetec.mirror.pro.R

open class DeleteConfirmDialog(
    activity: Activity,
    @StringRes messageId: Int = R.string.delete_alert_body,
    @StringRes positiveButtonTextId: Int = R.string.delete,
    @StringRes negativeButtonTextId: Int = android.R.string.cancel,
) : BaseAlertDialog(activity, messageId, positiveButtonTextId, negativeButtonTextId)
