/*
 * Logs the frozen menu's delete click and keeps frozen mode on. It then deletes the first stored
 * image and hides the popup's delete entry only when the deletion reports success.
 */
package app.mirror.control

import placeholders.Analytics
import app.media.ShareManager
import app.ui2.MainMenuPopup

class FrozenDeleteCoroutine(
    private val screen: MainScreenController,
    private val saveDialog: MainMenuPopup
) {
    suspend fun execute() {
        Analytics.logEvent("FrozenDotsMenuDeleteClick")
        screen.setFrozenMode(true)
        val isDeleted = ShareManager.deleteFirstImage(null)
        if (isDeleted) {
            saveDialog.setDeleteVisible(false)
        }
    }
}
