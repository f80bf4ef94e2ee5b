package app.purchase;

import android.app.Activity;

import lambda.Checks;

public interface InHouseConfiguration {
    boolean canSubscribe();

    boolean canPurchaseAdsFree();

    /**
     * The defaults only check their arguments and do nothing else. Placement is checked in
     * subscribe but not here.
     */
    default void purchaseAdsFree(Activity activity, String placement) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    default void subscribe(Activity activity, String placement) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(placement, "placement");
    }
}
