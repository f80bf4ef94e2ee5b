package ads.config;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.subscription.view.AppBarState;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;
import com.zenrolio.foundation.android.userinteraction.subscription.component.HorizontalPlanButton;
import com.zenrolio.mirror.filter.selector.FilterSelectorView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.c7_2;
import com.inmobi.media.p4_2;
import com.inmobi.media.p8_2;

import lanvitec.SwitchOptionView;

/**
 * Click listener shared by several views; {@code type} selects the action performed on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Target comes first, then type; each type casts target to a different class, so a mismatched
     * pair throws ClassCastException on click.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Any type above 10 falls to the default branch and casts target to p8_2.
        switch (type) {
            case 0: {
                ((AdDebugView) target).setVisibility(8);
                break;
            }
            case 1: {
                RoundedButtonRedist button = (RoundedButtonRedist) target;
                int defaultValue = RoundedButtonRedist.DEFAULT_VALUE;
                nb.f_2.p(button, "this$0");
                // Ignore clicks that follow the previous one within 750 ms
                if (System.currentTimeMillis() - button.lastClickTime >= 750) {
                    // Only accepted clicks update the timestamp, so the window runs from the last
                    // accepted click: accepted at 0 ms, ignored at 500 ms, accepted at 800 ms.
                    button.lastClickTime = System.currentTimeMillis();
                    View.OnClickListener onClickListener = button.clickListener;
                    // With no listener set, the click still updates the timestamp and is otherwise
                    // a no-op.
                    if (onClickListener != null) {
                        onClickListener.onClick(button);
                        break;
                    }
                }
                break;
            }
            case 2: {
                CrossPromotionDrawerLayout layout = (CrossPromotionDrawerLayout) target;
                int[] layoutAttrs = CrossPromotionDrawerLayout.G;
                layout.d(false);
                break;
            }
            case 3: {
                final SwitchOptionView option = (SwitchOptionView) target;
                SwitchCompat switchOption = option.switchView;

                // Flips the current state instead of setting a fixed value, so each click toggles
                // the switch.
                switchOption.setChecked(!switchOption.isChecked());
                break;
            }
            case 4: {
                AppBarState appBarState = (AppBarState) target;
                nb.f_2.p(appBarState, "this$0");
                ub.a_2 callback = appBarState.onCloseCallback;
                // A null callback makes the click a no-op.
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            }
            case 5: {
                HorizontalPlanButton.handleClick((HorizontalPlanButton) target);
                break;
            }
            case 6: {
                // For type 6 the target is the callback itself rather than a view.
                ub.a_2 onClick = (ub.a_2) target;
                nb.f_2.p(onClick, "$onClick");
                onClick.invoke();
                break;
            }
            case 7: {
                FilterSelectorView selectorView = (FilterSelectorView) target;
                int defaultPosition = FilterSelectorView.DEFAULT_POSITION;
                nb.f_2.p(selectorView, "this$0");
                ub.a_2 listener = selectorView.doneClickListener;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    listener.invoke();
                    break;
                }
                break;
            }
            case 8: {
                MaterialDatePicker.h((MaterialDatePicker) target, view);
                break;
            }
            case 9: {
                c7_2.a((c7_2) target, view);
                break;
            }
            case 10: {
                p4_2.a((p4_2) target, view);
                break;
            }
            default: {
                p8_2.a((p8_2) target, view);
                break;
            }
        }
    }
}
