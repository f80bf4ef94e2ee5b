/*
 * Click listener with three behaviours chosen by kind. Kind 1 comes from a drawer item: it finds
 * the enclosing drawer, stores a kind-3 router holding the real listener and the clicked view as
 * the layout's pending click, and locks the drawer closed, which defers the real click until that
 * pending listener is called. Kind 3 forwards to the stored listener with the stored view. Any
 * other kind runs a Function0 and then dismisses a BaseAlertDialog.
 */
package app.ui.widgets;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;

import app.dialogs.BaseAlertDialog;

import drawer.DrawerController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int kind;

    /**
     * payload and target are only cast in onClick according to kind, so types that do not match
     * kind fail there with a ClassCastException.
     */
    public ClickRouter(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                Function0 onClick = (Function0) this.payload;
                BaseAlertDialog owner = (BaseAlertDialog) this.target;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                onClick.invoke();
                // The callback runs before the dialog is dismissed, so it still executes while the
                // dialog is showing.
                owner.getDialog().getValue().dismiss();
                return;
            }
            case 1: {
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                DrawerController controller = (DrawerController) DrawerTextItem.findDrawer(view);
                // A null result means the clicked view is not inside a drawer, which is treated as
                // a setup error.
                if (controller == null) {
                    throw new IllegalStateException("CrossPromotionDrawerLayout was not supplied");
                }
                // The drawer must be a CrossPromotionDrawerLayout, or this cast throws.
                CrossPromotionDrawerLayout layout = (CrossPromotionDrawerLayout) controller;
                // Hand the click to the drawer layout and lock the drawer closed
                layout.pendingClickListener = new ClickRouter(3, listener, view);
                layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                return;
            }
            case 3: {
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                View clickedView = (View) this.target;
                listener.onClick(clickedView);
                return;
            }
        }
    }

    /**
     * Always sets kind 1. target holds the DrawerTextItem, but the kind-1 branch never reads it
     * and uses the clicked view instead.
     */
    public ClickRouter(DrawerTextItem target, View.OnClickListener payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }
}
