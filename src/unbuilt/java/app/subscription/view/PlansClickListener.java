/*
 * Sends a click to PlansView's handler for the first, second or third plan according to action,
 * where any value other than 0 or 1 means the third.
 */
package app.subscription.view;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.component.PlansView;

public final class PlansClickListener implements View.OnClickListener {
    public final int action;
    public final PlansView plansView;

    public PlansClickListener(PlansView plansView, int action) {
        this.action = action;
        this.plansView = plansView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view passed to onClick is not used.
        switch (this.action) {
            case 0:
                PlansView.onFirstPlanClicked(this.plansView);
                break;
            case 1:
                PlansView.onSecondPlanClicked(this.plansView);
                break;
            default:
                PlansView.onThirdPlanClicked(this.plansView);
                break;
        }
    }
}
