package lanvitec

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the drawer loader once [layout]'s drawer has opened, and stops listening. */
class DrawerOpenListener(
    private val layout: DrawerLayout,
    private val continuation: CancellableContinuation<Unit>,
) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        layout.removeDrawerListener(this)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
