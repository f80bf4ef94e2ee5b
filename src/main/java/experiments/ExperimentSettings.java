/*
 * Holds an Android context together with values fixed in the constructor: a one-hour cache
 * duration, a four-second retry delay, the INITIALIZED lifecycle state and a new
 * RemoteConfigClient.
 */
package experiments;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import app.remoteconfig.RemoteConfigClient;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import kotlin.time.DurationKt;

public final class ExperimentSettings {
    public final Context context;
    public final long cacheDuration;
    public final long retryDelay;
    public final Lifecycle.State lifecycleState;
    public final RemoteConfigClient cache;

    public ExperimentSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Duration.Companion companion = Duration.Companion;
        // Kotlin Duration values are stored here in raw long fields.
        this.cacheDuration = DurationKt.toDuration(1, DurationUnit.HOURS);
        this.retryDelay = DurationKt.toDuration(4, DurationUnit.SECONDS);
        // INITIALIZED ranks below CREATED, so runWhenCreated given this state runs its action at
        // once.
        this.lifecycleState = Lifecycle.State.INITIALIZED;
        this.cache = new RemoteConfigClient();
    }

}
