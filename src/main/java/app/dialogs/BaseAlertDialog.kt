/*
 * Builds a Material alert dialog from a shared layout that holds a message and two buttons, but
 * only the first time `dialog.value` is read. That lazy block is what assigns the lateinit text
 * and button fields, so touching them earlier throws; `show()` is the usual first reader. Button
 * clicks and cancellation call the nullable `onPositive` and `onNegative` callbacks at the moment
 * they happen, so callers may assign the callbacks after construction.
 */
package app.dialogs

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.widgets.ClickRouter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import zenvetec.mirror.pro.R

open class BaseAlertDialog(
    private val activity: Activity,
    @StringRes messageResourceId: Int,
    @StringRes positiveTextId: Int,
    @StringRes negativeTextId: Int = android.R.string.cancel,
    cancelable: Boolean = false,
) {

    val dialog = lazy {
        val view = LayoutInflater.from(activity).inflate(R.layout.simple_dialog_layout, null)
        messageTextView = view.findViewById(R.id.message_text_view)
        negativeButton = view.findViewById(R.id.negative_button)
        positiveButton = view.findViewById(R.id.positive_button)

        @Suppress("DEPRECATION")
        messageTextView.setText(Html.fromHtml(activity.getString(messageResourceId)))

        negativeButton.setText(negativeTextId)
        positiveButton.setText(positiveTextId)

        negativeButton.setOnClickAction { onNegative?.invoke() }
        positiveButton.setOnClickAction { onPositive?.invoke() }

        MaterialAlertDialogBuilder(activity, R.style.RoundedDialog)
            .setView(view)
            .setCancelable(cancelable)
            .setOnCancelListener {
                // Cancelling with back or an outside touch, when allowed, counts as the negative
                // choice.
                onNegative?.invoke()
            }
            .create()
    }

    lateinit var messageTextView: TextView
    lateinit var negativeButton: TextView
    lateinit var positiveButton: TextView

    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    open fun show() {
        // Reading `dialog.value` here builds the dialog on first use, and the `isShowing` check
        // keeps repeated calls from stacking a second show.
        if (!dialog.value.isShowing) {
            dialog.value.show()
        }
    }

    protected fun TextView.setOnClickAction(action: () -> Unit) =
        setOnClickListener(ClickRouter(6, action, this@BaseAlertDialog))
}
