/*
 * Sets the remote config minimum fetch interval to 10 seconds while the debug menu is unlocked,
 * and otherwise to the fetch request's timeout.
 */
package app.remoteconfig

import app.async.FetchRequest
import app.debug.menu.DebugMenu
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.time.Duration.Companion.seconds

internal class RemoteConfigSettingsInitializer(
    private val fetchRequest: FetchRequest
) : Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        val timeout = if (DebugMenu.isUnlocked) 10.seconds else fetchRequest.timeout
        // inWholeSeconds drops any fraction, so 90.5 seconds becomes 90.
        builder.setMinimumFetchIntervalInSeconds(timeout.inWholeSeconds)
    }
}
