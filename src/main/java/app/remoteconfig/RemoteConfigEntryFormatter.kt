/*
 * Formats a remote config key and value pair as "key=value" using the value's string form, so
 * ("flag", true) gives "flag=true".
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

internal class RemoteConfigEntryFormatter private constructor() :
    Function1<Pair<String, FirebaseRemoteConfigValue>, String> {
    override fun invoke(pair: Pair<String, FirebaseRemoteConfigValue>) =
        "${pair.first}=${pair.second.asString()}"

    companion object {
        val ENTRY_FORMATTER = RemoteConfigEntryFormatter()
    }
}
