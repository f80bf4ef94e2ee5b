/*
 * Base contract that turns an input into a launch Intent and parses the returned result code and
 * Intent, with an optional answer before launch.
 */
package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null by default, so no result is known before launch.
        return null;
    }

    public abstract Intent createIntent(ComponentActivity context, Object obj);

    public abstract Object parseResult(int i, Intent intent);
}
