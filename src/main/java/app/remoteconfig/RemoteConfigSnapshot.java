package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import collections.IterableJoiner;
import collections.MapConversions;

import lambda.Checks;

import java.util.Map;

/**
 * Only formats values for display; holds no copy of them.
 */
public final class RemoteConfigSnapshot {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigSnapshot(FirebaseRemoteConfig remoteConfig) {
        Checks.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final String toString() {
        // Read on every call, so the text shows values active now, not at construction.
        Map all = this.remoteConfig.getAll();
        Checks.checkNotNullExpressionValue(all, "getAll(...)");
        return IterableJoiner.joinToString((Iterable)MapConversions.toList(all), null, "[", "]", RemoteConfigEntryFormatter.ENTRY_FORMATTER, 25);
    }
}
