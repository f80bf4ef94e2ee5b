package app.ui

import app.async.BaseTask
import app.async.FetchRequest
import app.remoteconfig.RemoteConfigSnapshot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * On a successful fetch, hands a snapshot of the remote config to the request's success listener,
 * unless the client is already done.
 */
class FetchSuccessListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val client: BaseTask,
    private val configuration: FetchRequest,
    @Suppress("unused") private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (!client.done) configuration.onSuccessListener.onResult(RemoteConfigSnapshot(remoteConfig))
    }
}
