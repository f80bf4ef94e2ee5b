/*
 * Routes checkbox changes by kind. Kinds 0 and 1 pair the changed checkbox with a partner CheckBox
 * and call EventsDebugMenuFragment.updateEventList with both states: the changed state goes in the
 * first argument for kind 0 and in the second for kind 1. Any other kind forwards the change to an
 * OnClickListener, passing owner as the clicked view.
 */
package app.debug.menu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class DebugCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DebugCheckBoxListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0: {
                EventsDebugMenuFragment this$0 = (EventsDebugMenuFragment) owner;
                CompoundButton otherButton = (CheckBox) target;
                int defaultMode = EventsDebugMenuFragment.defaultMode;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                // Example: ticking this box while the partner is unchecked gives
                // updateEventList(true, false).
                this$0.updateEventList(z, otherButton.isChecked());
                return;
            }
            case 1: {
                EventsDebugMenuFragment this$0 = (EventsDebugMenuFragment) owner;
                CompoundButton otherButton = (CheckBox) target;
                int defaultMode = EventsDebugMenuFragment.defaultMode;
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                // Example: ticking this box while the partner is checked gives
                // updateEventList(true, true).
                this$0.updateEventList(otherButton.isChecked(), z);
                return;
            }
            default: {
                // The promo view's class is not in this version; only its View side is used.
                View promoView = (View) owner;
                View.OnClickListener onLeaveListener = (View.OnClickListener) target;
                // getClass() throws NullPointerException when promoView is null, so a null owner
                // fails before the listener is called.
                promoView.getClass();
                // The new checked state z is ignored; turning the box on or off fires the same
                // click.
                onLeaveListener.onClick(promoView);
                return;
            }
        }
    }
}
