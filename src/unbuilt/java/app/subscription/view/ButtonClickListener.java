/*
 * One click listener class serves several buttons of a PricesComponent, and action selects the
 * behavior. Actions 0, 1 and 2 pass OfferIndex.FIRST, SECOND and THIRD to the component's
 * onUpdate, and any other action invokes its viewFactory. Both callbacks are read at click time,
 * and a null callback makes the click do nothing.
 */
package app.subscription.view;

import android.view.View;

import app.subscription2.OfferIndex;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value above 2 falls into the default branch.
     */
    public final int action;
    public final PricesComponent component;

    public ButtonClickListener(PricesComponent pricesComponent, int action) {
        this.action = action;
        this.component = pricesComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PricesComponent pricesComponent = this.component;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(pricesComponent, "this$0");
                // Read on each click, so a callback set after this listener was attached still
                // receives the click.
                ub.b_2 onUpdate = pricesComponent.onUpdate;
                if (onUpdate != null) {
                    onUpdate.invoke(OfferIndex.FIRST);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(pricesComponent, "this$0");
                ub.b_2 onUpdateSecond = pricesComponent.onUpdate;
                if (onUpdateSecond != null) {
                    onUpdateSecond.invoke(OfferIndex.SECOND);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(pricesComponent, "this$0");
                ub.b_2 onUpdateThird = pricesComponent.onUpdate;
                if (onUpdateThird != null) {
                    onUpdateThird.invoke(OfferIndex.THIRD);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(pricesComponent, "this$0");
                ub.a_2 callback = pricesComponent.viewFactory;
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }
}
