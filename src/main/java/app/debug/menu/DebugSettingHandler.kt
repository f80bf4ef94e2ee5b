/*
 * Reacts to a DebugSetting's new value, with behaviour chosen by kind. Kind 0 shows or hides the
 * debug menu items, and any other kind checks an entered password.
 */
package app.debug.menu

import android.view.View

internal class DebugSettingHandler(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(newValue: Any?) {
        when (kind) {
            0 -> {
                // Casts without checking, so a non-Boolean value throws.
                val isVisible = newValue as Boolean
                for (item in DebugMenu.menuItems) {
                    item.item.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
            else -> {
                val enteredPwd = newValue as String
                if (DebugMenu.checkPassword(enteredPwd)) {
                    // A wrong password leaves isEnabled as it was; this never sets it to false.
                    DebugMenu.isEnabled = true
                }
            }
        }
    }

    companion object {
        val visibilityHandler = DebugSettingHandler(0)
        val passwordHandler = DebugSettingHandler(1)
    }
}
