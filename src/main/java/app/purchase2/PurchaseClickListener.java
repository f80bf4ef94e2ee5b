/*
 * Click handler for the purchase screen that kind splits into two roles: 0 closes the screen and
 * any other value starts a purchase. Both paths first log an analytics event through
 * Logs.dispatchEvent, then call playClick on the activity's session tracker, and only then act.
 * The purchase path reads the activity's startTimeMillis to report, as a range label, how long the
 * user waited before tapping.
 */
package app.purchase2;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;

import java.util.Calendar;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.DurationRangeMs;
import app.usage.DurationRanges;
import app.usage.VarargEvent;
import app.purchase.PurchaseManager;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PurchaseActivity purchaseActivity = this.activity;
                Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
                String placement = purchaseActivity.getConfig().getPlacement();
                Intrinsics.checkNotNullParameter(placement, "placement");
                // The close event carries only the placement, and the exit then goes through
                // onBackPressed so the activity's normal back handling runs.
                Logs.dispatchEvent(new VarargEvent("PurchaseClose", new AdParameter(placement, "placement")));
                this.activity.sessionTracker.playClick();
                this.activity.onBackPressed();
                break;
            }
            default: {
                PurchaseActivity activityReference2 = this.activity;
                Intrinsics.checkNotNullParameter(activityReference2, "this$0");
                // Elapsed milliseconds since the activity's recorded start; e.g. a start at 10000
                // and a click at 13500 give 3500, which labelFor turns into a label using the
                // DurationRangeMs ranges.
                long delta = Calendar.getInstance().getTimeInMillis() - activityReference2.startTimeMillis;
                String timeRange = DurationRanges.labelFor(delta, DurationRangeMs.class);
                String sku = activityReference2.getConfig().getProduct().getSku();
                Intrinsics.checkNotNullExpressionValue(sku, "getSku(...)");
                String placement = activityReference2.getConfig().getPlacement();
                // Throws if labelFor returned null, before any event is built or sent.
                Intrinsics.checkNotNull(timeRange);
                Intrinsics.checkNotNullParameter(placement, "placement");
                // The event parameters are, in order, the product SKU, the placement and the time
                // range.
                AdParameter[] value = new AdParameter[3];
                value[0] = new AdParameter(sku, "product");
                value[1] = new AdParameter(placement, "placement");
                value[2] = new AdParameter(timeRange, "timeRange");
                Logs.dispatchEvent(new VarargEvent("PurchaseInitiate", value));
                activityReference2.sessionTracker.playClick();
                // The purchase starts only after logging and the click sound, passing the activity
                // and the configured product to the PurchaseManager singleton.
                PurchaseManager.getInstance().purchase(activityReference2, activityReference2.getConfig().getProduct());
            }
        }
    }
    
    /**
     * n is stored as kind; 0 means close and anything else means buy.
     */
    public PurchaseClickListener(PurchaseActivity activityReference, int n) {
        this.kind = n;
        this.activity = activityReference;
    }
}
