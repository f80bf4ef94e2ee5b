/*
 * Wraps a FirebaseRemoteConfig so that printing it lists every active key together with its value.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class RemoteConfigSnapshot {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigSnapshot(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final String toString() {
        // Turns the map of all active values into key-value pairs and joins them as "[a, b]" with
        // ", " between entries. A limit of -1 means no truncation, so the "..." marker never
        // appears. The shared entry formatter renders each pair, and an empty config prints "[]".
        Map<String, FirebaseRemoteConfigValue> all = this.remoteConfig.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        List<kotlin.Pair<String, FirebaseRemoteConfigValue>> entries = MapsKt.toList(all);
        return CollectionsKt.joinToString(entries, ", ", "[", "]", -1, "...", RemoteConfigEntryFormatter.Companion.getENTRY_FORMATTER());
    }
}
