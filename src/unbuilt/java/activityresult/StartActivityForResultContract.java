/*
 * Launches the caller's own Intent unchanged and returns the result code with the returned Intent
 * as an ActivityResult, with no answer before launch.
 */
package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResultContract extends ActivityResultContract {
    static {
        new Target(null);
    }

    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        Intent input = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // Any result code, including a cancel, and a null intent pass through as they are.
        return new ActivityResult(i, intent);
    }
}
