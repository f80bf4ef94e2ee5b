package app.purchase2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import activityresult.ResultContract;

import lambda.Checks;

public final class PurchaseContract extends ResultContract {
    public static final PurchaseContractCompanion helper = new PurchaseContractCompanion(null);



    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        PurchaseConfig purchaseConfig = (PurchaseConfig) input;
        Checks.checkNotNullParameter(context, "context");
        helper.getClass();
        return PurchaseContractCompanion.createIntent(context, purchaseConfig);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code or a missing intent counts as not
        // purchased, and a missing extra also yields false.
        return (resultCode == -1 && intent != null)
                ? intent.getBooleanExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_PURCHASED", false)
                : false;
    }

}
