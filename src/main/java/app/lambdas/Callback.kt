package app.lambdas

import androidx.lifecycle.lifecycleScope
import app.mirror.control.DeleteDotsMenuCoroutine
import app.mirror.control.FrozenDeleteCoroutine
import app.mirror.control.FrozenState
import app.mirror.control.MainScreenController
import app.mirror.control.PostRecordingState
import app.mirror.control.ToggleSwitchCoroutine
import app.ui2.MainMenuPopup
import kotlinx.coroutines.launch

/**
 * Starts a main-screen job in the activity's scope: 24 saves the frozen image, 25 deletes it from
 * the frozen dots menu, any other kind deletes the saved 3D set.
 */
class Callback(private val kind: Int, private val screen: MainScreenController, private val target: Any) : () -> Unit {
    override fun invoke() {
        screen.activity.lifecycleScope.launch {
            when (kind) {
                24 -> ToggleSwitchCoroutine(target as FrozenState, screen).execute()
                25 -> FrozenDeleteCoroutine(screen, target as MainMenuPopup).execute()
                else -> DeleteDotsMenuCoroutine(target as PostRecordingState, screen).execute()
            }
        }
    }
}
