package experiments;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import lambda.Checks;

import app.remoteconfig.RemoteConfigClient;

import time.DurationUnit;
import time.Durations;
import time.TimeUnitsCompanion;

public final class ExperimentSettings {
    public final Context context;
    public final long cacheDuration;
    public final long retryDelay;
    public final Lifecycle.State lifecycleState;
    public final RemoteConfigClient cache;

    public ExperimentSettings(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        TimeUnitsCompanion companion = Durations.companion;
        // Both delays go through toDuration: one hour for cacheDuration and four seconds for
        // retryDelay.
        this.cacheDuration = Checks.toDuration(1, DurationUnit.HOURS);
        this.retryDelay = Checks.toDuration(4, DurationUnit.SECONDS);
        // INITIALIZED ranks below CREATED, so passing this state to runWhenCreated runs the action
        // at once.
        this.lifecycleState = Lifecycle.State.INITIALIZED;
        this.cache = new RemoteConfigClient();
    }

}
