/*
 * Callback that receives a plan option index together with two flags about the selection and the
 * button layout.
 */
package app.subscription2;

public interface PlanSelectionListener {

    void onPlanSelected(
            int optionIndex,
            boolean hasSelectedFree,
            boolean isButtonLayoutVisible
    );
}
