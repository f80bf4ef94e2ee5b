package app.purchase2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import support.PropertyRef;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity;

import app.config.AppConfig;
import app.flow.EventBus;

import app.subscription.ui2.CloseDialog;
import app.subscription.ui2.ConstructorMarkerB;
import app.subscription.ui2.SubscriptionFragment;

import functions.Action;

import lambda.Checks;

/**
 * Dismiss handler shared by several owners. Kind decides how owner is cast, and any unlisted kind
 * treats owner as an Action to run.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        switch (this.kind) {
            case 1:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.owner;
                PropertyRef[] properties = SubscriptionActivity.properties;
                Checks.checkNotNullParameter(subscriptionActivity, "this$0");
                EventBus bus = AppConfig.defaultChannel;
                CloseDialog closeDialog = CloseDialog.INSTANCE;
                // CloseDialog is posted on the default channel before finish is called on the
                // subscription activity.
                AppConfig.defaultChannel.post(closeDialog);
                subscriptionActivity.finish();
                return;
            case 0:
                PurchaseActivity activity = (PurchaseActivity) this.owner;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 2:
                Fragment fragment = (SubscriptionFragment) this.owner;
                ConstructorMarkerB constructorMarkerB = SubscriptionFragment.logger;
                Checks.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null when the fragment is not attached. In that case nothing
                // is finished.
                Activity activity2 = fragment.getActivity();
                if (activity2 != null)
                    activity2.finish();
                return;
            // Any other kind just runs the close callback and does not finish an activity.
            default:
                Action onCloseRef = (Action) this.owner;
                Checks.checkNotNullParameter(onCloseRef, "$onClose");
                onCloseRef.invoke();
                return;
        }
    }


}
