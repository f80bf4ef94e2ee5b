/*
 * Result callback for a feedback activity: when the result is true, the activity is finished, and
 * type 0 also logs whether a purchase was made.
 */
package app.feedback;

import androidx.activity.result.ActivityResultCallback;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

public final class PurchaseResultHandler implements ActivityResultCallback<Boolean> {
    /**
     * 0 first logs a RatingOpenPurchaseScreen event with the purchased flag; every other value
     * only finishes on true.
     */
    public final int type;
    public final FeedbackActivity activity;

    public PurchaseResultHandler(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        switch (this.type) {
            case 0: {
                Boolean purchased = obj;
                // Unboxing here and in the if throws on a null result.
                boolean purchasedValue = purchased;
                Logs.dispatchEvent(new VarargEvent("RatingOpenPurchaseScreen", new AdParameter(Boolean.valueOf(purchasedValue), "purchased")));
                if (purchased) {
                    this.activity.finish();
                }
                return;
            }
            default: {
                Boolean purchased = obj;
                if (purchased) {
                    this.activity.finish();
                }
                return;
            }
        }
    }
}
