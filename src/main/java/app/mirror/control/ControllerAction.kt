/*
 * Wraps several controller callbacks in one function object, and caseId picks the branch. Cases 2
 * to 4 build the menu popup and the two how-to dialogs. Cases 0, 1, 5 and 6 run side effects and
 * return Unit. Any other caseId builds the save/delete confirm dialog.
 */
package app.mirror.control

import placeholders.Analytics
import app.common.DialogHelper
import app.dialogs.DeleteConfirmDialog
import app.dialogs.PermissionDialog
import zenvetec.mirror.pro.R
import app.ui2.MainMenuPopup

// One action class for several controller callbacks, selected by caseId.
class ControllerAction(
    private val controller: MainScreenController,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> perform()
            1 -> perform()
            2 -> MainMenuPopup(controller.activity, controller.activity.menuButton)
            3 -> createHowToDialog()
            4 -> createHowToDialog()
            5 -> perform()
            6 -> perform()
            else -> DeleteConfirmDialog(controller.activity, R.string.save_recording_title, R.string.save, R.string.delete).apply {
                // Delete maps to case 5, which sends a discard event, and save maps to case 6,
                // which sends a save event.
                onNegative = { ControllerAction(controller, 5)() }
                onPositive = { ControllerAction(controller, 6)() }
            }
        }
    }

    /**
     * Case 3 inflates the first how-to layout, and every other caseId gets the second. Both have
     * their close button bound.
     */
    private fun createHowToDialog(): DialogHelper {
        return when (caseId) {
            3 -> DialogHelper(
                controller.activity,
                R.layout.how_to_dialog1
            ).also { DialogHelper.bindCloseButton(it) }
            else -> DialogHelper(
                controller.activity,
                R.layout.how_to_dialog2
            ).also { DialogHelper.bindCloseButton(it) }
        }
    }

    private fun perform() {
        when (caseId) {
            // Assumes storagePermissionRequest holds a PermissionDialog; any other value throws
            // ClassCastException.
            0 -> (controller.activity.storagePermissionRequest.value as PermissionDialog)
                .show()
            1 -> {
                Analytics.logEvent("FrozenDotsMenuShareClick")
                controller.activity.startShareJob()
            }
            // Case 6 falls into the else branch below. Each branch replaces currentState with
            // whatever handle returns.
            5 -> controller.currentState = controller.currentState.handle(DialogDiscardClick())
            else -> controller.currentState = controller.currentState.handle(DialogSaveClick())
        }
    }
}
