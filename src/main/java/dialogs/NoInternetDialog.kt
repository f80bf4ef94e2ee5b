package dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StyleRes
import app.haptics.HapticFeedbackManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import zenvetec.mirror.pro.R

/**
 * Tells the user the store could not be reached; onDismiss runs however the dialog is closed.
 * The theme already carries the screen's dark or light look.
 */
fun Activity.showNoInternetDialog(
    @StyleRes theme: Int,
    isDarkTheme: Boolean,
    isVibrationEnabled: Boolean,
    isSoundEnabled: Boolean,
    onDismiss: DialogInterface.OnDismissListener
) {
    val feedback = HapticFeedbackManager().apply { performFeedback(isVibrationEnabled, isSoundEnabled) }
    MaterialAlertDialogBuilder(this, theme)
        .setTitle(R.string.no_internet_title)
        .setMessage(R.string.no_internet_description)
        .setPositiveButton(R.string.no_internet_close) { _, _ -> feedback.playClick() }
        .setOnDismissListener(onDismiss)
        .show()
}
