/*
 * Reports whether in-house subscription and ad-free purchase are offered and starts them; the
 * default start actions only check their arguments for null and otherwise do nothing.
 */
package app.purchase;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public interface InHouseConfiguration {
    boolean canSubscribe();

    boolean canPurchaseAdsFree();

    default void purchaseAdsFree(Activity activity, String placement) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    default void subscribe(Activity activity, String placement) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placement, "placement");
    }
}
