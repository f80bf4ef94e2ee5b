/*
 * Forwards a click to DiscountPlansView's handler for one of its three plans, chosen by action: 0
 * selects the first plan, 1 the second, and any other value the third.
 */
package app.subscription.view;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;

public final class DiscountPlansClickListener implements View.OnClickListener {
    public final int action;
    public final DiscountPlansView plansView;

    public DiscountPlansClickListener(DiscountPlansView discountPlansView, int action) {
        this.action = action;
        this.plansView = discountPlansView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the action fixed at construction decides which plan
        // handler runs.
        switch (this.action) {
            case 0:
                DiscountPlansView.onFirstPlanClicked(this.plansView);
                break;
            case 1:
                DiscountPlansView.onSecondPlanClicked(this.plansView);
                break;
            default:
                DiscountPlansView.onThirdPlanClicked(this.plansView);
                break;
        }
    }
}
