/*
 * Activity result contract that launches PurchaseActivity with a PurchaseConfig extra and turns
 * its result into a Boolean saying whether a purchase was made.
 */
package app.purchase2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseContract extends ActivityResultContract<PurchaseConfig, Boolean> {

    @Override
    public final Intent createIntent(Context context, PurchaseConfig purchaseConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, PurchaseActivity.class).putExtra(PurchaseActivity.EXTRA_CONFIG, purchaseConfig);
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // False unless the result is RESULT_OK and carries an intent; even then, a missing
        // EXTRA_PURCHASED flag reads as false, so a cancelled or intent-less result reports no
        // purchase.
        return (resultCode == Activity.RESULT_OK && intent != null)
                ? intent.getBooleanExtra(PurchaseActivity.EXTRA_PURCHASED, false)
                : false;
    }

}
