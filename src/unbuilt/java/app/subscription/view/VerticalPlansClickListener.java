/*
 * Sends a click to VerticalPlansView's handler for its first, second or third plan, chosen by the
 * action fixed at construction, where any value other than 0 or 1 selects the third.
 */
package app.subscription.view;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.component.VerticalPlansView;

public final class VerticalPlansClickListener implements View.OnClickListener {
    public final int action;
    public final VerticalPlansView plansView;

    public VerticalPlansClickListener(VerticalPlansView verticalPlansView, int action) {
        this.action = action;
        this.plansView = verticalPlansView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not consulted.
        switch (this.action) {
            case 0:
                VerticalPlansView.onFirstPlanClicked(this.plansView);
                return;
            case 1:
                VerticalPlansView.onSecondPlanClicked(this.plansView);
                return;
            default:
                VerticalPlansView.onThirdPlanClicked(this.plansView);
                return;
        }
    }
}
