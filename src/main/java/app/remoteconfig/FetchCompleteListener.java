/*
 * Runs when a remote-config fetch task finishes, on success or on failure. It then tells the
 * request's completion listener, unless the owning client is already marked done.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.async.BaseTask;
import app.async.FetchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCompleteListener implements OnCompleteListener {
    public final RemoteConfigClient client;
    public final FetchRequest config;

    public FetchCompleteListener(RemoteConfigClient client, FetchRequest config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public final void onComplete(Task it) {
        BaseTask owner = this.client;
        FetchRequest configuration = this.config;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(configuration, "$configuration");
        Intrinsics.checkNotNullParameter(it, "it");
        // The owning BaseTask's done flag gates the notice; when the flag is set, the request's
        // listener is not invoked at all.
        if (!owner.done) {
            configuration.getOnCompleteListener().onComplete();
        }
    }
}
