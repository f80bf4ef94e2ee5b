/*
 * Dismiss listener whose action depends on kind: 1 closes a SubscriptionActivity, 0 closes a
 * PurchaseActivity, and any other value invokes a Kotlin Function0. The owner is only cast inside
 * onDismiss, so a kind that does not match the owner's runtime type fails there with a
 * ClassCastException.
 */
package app.purchase2;

import android.app.Activity;
import android.content.DialogInterface;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;

import app.config.AppConfig;

import app.subscription.ui2.CloseDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    /**
     * kind picks the onDismiss branch and decides which type owner must be.
     */
    public DismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        switch (this.kind) {
            case 1:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.owner;
                Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                CloseDialog closeDialog = CloseDialog.INSTANCE;
                // CloseDialog is emitted on the shared channel before the activity finishes, and
                // the result of tryEmit is not checked.
                AppConfig.defaultChannel.tryEmit(closeDialog);
                subscriptionActivity.finish();
                return;
            case 0:
                PurchaseActivity activity = (PurchaseActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                // The default branch treats owner as a callback and runs it instead of finishing
                // anything.
                Function0<?> onCloseRef = (Function0<?>) this.owner;
                Intrinsics.checkNotNullParameter(onCloseRef, "$onClose");
                onCloseRef.invoke();
                return;
        }
    }


}
