/*
 * Wraps an IntentSenderRequest in an INTENT_SENDER_REQUEST intent and returns the result code with
 * the returned Intent as an ActivityResult.
 */
package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

public final class StartIntentSenderForResultContract extends ActivityResultContract {
    static {
        new IntentSenderCompanion(null);
    }

    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        IntentSenderRequest input = (IntentSenderRequest) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The request is attached whole as a Parcelable extra, under the extra key that goes with
        // this action.
        return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // Every result code and a null intent pass through unchanged.
        return new ActivityResult(i, intent);
    }
}
