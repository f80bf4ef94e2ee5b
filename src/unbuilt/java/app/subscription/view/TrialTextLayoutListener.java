/*
 * After the first layout pass, fixes the DiscountPlansView title text to the number of lines it
 * wrapped into, when that number is more than one.
 */
package app.subscription.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlansView;

public final class TrialTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DiscountPlansView plansView;
    public final View view;

    public TrialTextLayoutListener(View view, DiscountPlansView discountPlansView) {
        this.view = view;
        this.plansView = discountPlansView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View trialText = this.view;
        // Removed first so the check runs once, after layout has measured the text and
        // getLineCount reflects the wrapping.
        trialText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (DiscountPlansView.getBinding(this.plansView).titleText.getLineCount() > 1) {
            // setLines fixes the height to the current count; for example, a title that wrapped to
            // 3 lines stays 3 lines tall even if its text later gets shorter.
            DiscountPlansView.getBinding(this.plansView).titleText.setLines(DiscountPlansView.getBinding(this.plansView).titleText.getLineCount());
        }
    }
}
