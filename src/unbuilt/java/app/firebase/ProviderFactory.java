/*
 * One Provider class covers two cases selected by kind: the FirebaseApp constructor sets kind 0,
 * and get then returns FirebaseApp.b for that app and context; the String constructor sets kind 1,
 * and get then passes the context and key to DefaultHeartBeatController.c.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ProviderFactory implements Provider {
    // 0: provider backed by a FirebaseApp, 1: heartbeat controller provider.
    public final int kind;
    /**
     * Holds whatever the chosen constructor took, either the FirebaseApp or the String key, and
     * get casts it back according to kind.
     */
    public final Object argument;
    public final Context context;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FirebaseApp firebaseApp = (FirebaseApp) this.argument;
                Context context = this.context;
                return FirebaseApp.b(firebaseApp, context);
            // Reached for every kind other than 0, and the only other value a constructor sets is
            // 1, where argument holds a String.
            default:
                return DefaultHeartBeatController.c(this.context, (String) this.argument);
        }
    }

    public ProviderFactory(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.argument = firebaseApp;
        this.context = context;
    }

    public ProviderFactory(Context context, String key) {
        this.kind = 1;
        this.context = context;
        this.argument = key;
    }
}
