package app.ui.widgets;

import app.haptics.HapticFeedbackManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.PropertyRef;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;
import com.inmobi.media.j7_2;
import com.inmobi.media.v7_2;

import app.tasks.BaseDialog;
import app.tasks.PurchaseSession;

import app.dialogs.BaseAlertDialog;

import drawer.DrawerController;

import functions.Action;
import functions.ValueAction;

import lambda.Checks;

import listing.ItemAdapter;
import listing.ItemViewHolder;

/**
 * One listener class serves several click sources. Kind decides how payload and target are cast,
 * and any kind not listed falls into the default branch.
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int kind;

    public ClickRouter(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Runs the caller's action first, then dismisses the owner's dialog, so the action
            // runs before the dismiss.
            default: {
                Action onClick = (Action) this.payload;
                BaseAlertDialog owner = (BaseAlertDialog) this.target;
                Checks.checkNotNullParameter(onClick, "$onClick");
                Checks.checkNotNullParameter(owner, "this$0");
                onClick.invoke();
                ((PurchaseSession) owner.dialog.getValue()).dismiss();
                return;
            }
            case 1: {
                DrawerTextItem item = (DrawerTextItem) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                item.getClass();
                DrawerController controller = (DrawerController) DrawerTextItem.findDrawer(view);
                // If no drawer controller is found for the clicked view, the click fails with an
                // exception instead of being dropped.
                if (controller == null) {
                    throw new IllegalStateException("CrossPromotionDrawerLayout was not supplied");
                }
                // This cast assumes the controller is this layout type; any other implementation
                // throws ClassCastException.
                CrossPromotionDrawerLayout layout = (CrossPromotionDrawerLayout) controller;
                // Hand the click to the drawer layout and lock the drawer closed
                layout.pendingClickListener = new ClickRouter(3, listener, view);
                layout.setDrawerLockMode(1);
                return;
            }
            // Plays the click feedback before dismissing the dialog.
            case 2: {
                HapticFeedbackManager feedbackControl = (HapticFeedbackManager) this.payload;
                BaseDialog dialog = (PurchaseSession) this.target;
                Checks.checkNotNullParameter(feedbackControl, "$feedbackControl");
                feedbackControl.playClick();
                dialog.dismiss();
                return;
            }
            // This is the deferred drawer-item click. It forwards to the stored listener with the
            // view captured at the first click, not with the view passed now.
            case 3: {
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                View clickedView = (View) this.target;
                int[] values = CrossPromotionDrawerLayout.ATTRS;
                listener.onClick(clickedView);
                return;
            }
            case 4: {
                v7_2.a((v7_2) this.payload, (j7_2) this.target, view);
                return;
            }
            case 5: {
                ItemAdapter itemAdapter = (ItemAdapter) this.payload;
                RecyclerView.ViewHolder holder = (ItemViewHolder) this.target;
                Checks.checkNotNullParameter(itemAdapter, "this$0");
                Checks.checkNotNullParameter(holder, "$holder");
                // The item callback is optional; with none set, the click is ignored.
                ValueAction onItemClick = itemAdapter.onItemClick;
                if (onItemClick != null) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // can be RecyclerView.NO_POSITION (-1) and is passed on as is.
                    onItemClick.invoke(holder.getAdapterPosition());
                }
                return;
            }
            // The listener receives the button, not the clicked view. A null listener makes the
            // click a no-op.
            case 0: {
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                RedistButton button = (RedistButton) this.target;
                PropertyRef[] propertyRefs = RedistButton.propertyRefs;
                Checks.checkNotNullParameter(button, "this$0");
                if (listener != null) {
                    listener.onClick(button);
                }
                return;
            }
        }
    }

    /**
     * Shortcut for kind 1, the drawer item click.
     */
    public ClickRouter(DrawerTextItem target, View.OnClickListener payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }
}
