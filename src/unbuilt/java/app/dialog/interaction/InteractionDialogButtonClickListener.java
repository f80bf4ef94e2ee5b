/*
 * One click-listener class serves three actions on an InteractionDialog, chosen by the action code
 * passed at construction. Code 0 only dismisses. Code 1 first reports a user interaction to the
 * lifecycle helper. Any other code also works out which button was clicked, stores it as the
 * dialog's result and sends a ButtonClick on the default channel before dismissing.
 */
package app.dialog.interaction;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionDialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final InteractionDialog dialog;

    public InteractionDialogButtonClickListener(InteractionDialog interactionDialog, int i) {
        this.action = i;
        this.dialog = interactionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        InteractionDialog interactionDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(interactionDialog, "this$0");
                interactionDialog.dismissWithAnimation();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(interactionDialog, "this$0");
                interactionDialog.lifecycleHelper.onUserInteraction();
                interactionDialog.dismissWithAnimation();
                return;
            default:
                Intrinsics.checkNotNullParameter(interactionDialog, "this$0");
                interactionDialog.lifecycleHelper.onUserInteraction();
                // The clicked view is matched first against the primary button and then against
                // the secondary one; any other view gives NONE.
                DialogButtonType dialogButtonType = Intrinsics.areEqual(view, interactionDialog.primaryButton.getValue()) ? DialogButtonType.PRIMARY : Intrinsics.areEqual(view, interactionDialog.secondaryButton.getValue()) ? DialogButtonType.SECONDARY : DialogButtonType.NONE;
                // The result is stored before the event is sent and before the dismissal, so the
                // dialog already holds it while those run.
                interactionDialog.result = dialogButtonType;
                // The event goes out before dismissWithAnimation, so channel receivers see the
                // click before the dismiss begins.
                AppConfig.defaultChannel.send(new ButtonClick(dialogButtonType));
                interactionDialog.dismissWithAnimation();
                return;
        }
    }
}
