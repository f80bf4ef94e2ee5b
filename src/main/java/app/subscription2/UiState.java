/*
 * Immutable state for the subscription screen: a loading flag, a period-display flag, three plans
 * and the index of the selected plan. A shared empty instance serves as the start state.
 * copy$default builds changed copies by choosing, field by field, between the old value and a new
 * one, and equals and hashCode compare all six fields.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {

    /**
     * Built with a null argument and created before empty, because static initializers run in
     * order.
     */
    public static final SubscriptionCompanion companion = new SubscriptionCompanion(null);
    public static final UiState empty;

    public final boolean isLoading;
    public final boolean periodDurationExplicit;
    public final PlanUiModel firstPlan;
    public final PlanUiModel secondPlan;
    public final PlanUiModel thirdPlan;
    public final OfferIndex selectedPlanIndex;

    static {
        // One placeholder plan fills all three slots: an empty price, no original price, a
        // one-time action, no trial and no badge.
        PlanUiModel emptyPlan = new PlanUiModel("", null, OneTime.instance, 0, null);
        // The start state is loading, with the second option selected.
        empty = new UiState(
                true,
                false,
                emptyPlan,
                emptyPlan,
                emptyPlan,
                OfferIndex.SECOND
        );
    }

    public UiState(
            boolean isLoading,
            boolean periodDurationExplicit,
            PlanUiModel firstPlan,
            PlanUiModel secondPlan,
            PlanUiModel thirdPlan,
            OfferIndex selectedPlanIndex
    ) {
        Intrinsics.checkNotNullParameter(firstPlan, "firstPlan");
        Intrinsics.checkNotNullParameter(secondPlan, "secondPlan");
        Intrinsics.checkNotNullParameter(thirdPlan, "thirdPlan");
        Intrinsics.checkNotNullParameter(selectedPlanIndex, "selectedPlanIndex");
        this.isLoading = isLoading;
        this.periodDurationExplicit = periodDurationExplicit;
        this.firstPlan = firstPlan;
        this.secondPlan = secondPlan;
        this.thirdPlan = thirdPlan;
        this.selectedPlanIndex = selectedPlanIndex;
    }

    /**
     * A set bit in mask keeps the old field and a clear bit takes the argument. The bits are 1
     * isLoading, 2 periodDurationExplicit, 4 firstPlan, 8 secondPlan, 16 thirdPlan and 32
     * selectedPlanIndex. isLoading has no argument, so a clear bit 1 always gives false. For
     * example, mask 31 with OfferIndex.FIRST changes only the selection. mask 0 applied to empty
     * clears loading and takes every argument.
     */
    public static UiState copy$default(UiState uiState, boolean periodDurationExplicit, PlanUiModel firstPlan, PlanUiModel secondPlan, PlanUiModel thirdPlan, OfferIndex selectedPlanIndex, int mask) {
        boolean newIsLoading, newPeriodDurationExplicit;
        PlanUiModel newFirstPlan, newSecondPlan, newThirdPlan;
        OfferIndex newSelectedPlanIndex;
        if ((mask & 1) != 0) {
            newIsLoading = uiState.isLoading;
        } else {
            newIsLoading = false;
        }
        if ((mask & 2) != 0) {
            newPeriodDurationExplicit = uiState.periodDurationExplicit;
        } else {
            newPeriodDurationExplicit = periodDurationExplicit;
        }
        if ((mask & 4) != 0) {
            newFirstPlan = uiState.firstPlan;
        } else {
            newFirstPlan = firstPlan;
        }
        if ((mask & 8) != 0) {
            newSecondPlan = uiState.secondPlan;
        } else {
            newSecondPlan = secondPlan;
        }
        if ((mask & 16) != 0) {
            newThirdPlan = uiState.thirdPlan;
        } else {
            newThirdPlan = thirdPlan;
        }
        if ((mask & 32) != 0) {
            newSelectedPlanIndex = uiState.selectedPlanIndex;
        } else {
            newSelectedPlanIndex = selectedPlanIndex;
        }
        // Checks run on the merged values, so a null argument is rejected only when its mask bit
        // is clear.
        Intrinsics.checkNotNullParameter(newFirstPlan, "firstPlan");
        Intrinsics.checkNotNullParameter(newSecondPlan, "secondPlan");
        Intrinsics.checkNotNullParameter(newThirdPlan, "thirdPlan");
        Intrinsics.checkNotNullParameter(newSelectedPlanIndex, "selectedPlanIndex");
        return new UiState(newIsLoading, newPeriodDurationExplicit, newFirstPlan, newSecondPlan, newThirdPlan, newSelectedPlanIndex);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState that = (UiState) other;
        // selectedPlanIndex is compared by reference, and the plans by their own equals.
        return this.isLoading == that.isLoading &&
                this.periodDurationExplicit == that.periodDurationExplicit &&
                Intrinsics.areEqual(this.firstPlan, that.firstPlan) &&
                Intrinsics.areEqual(this.secondPlan, that.secondPlan) &&
                Intrinsics.areEqual(this.thirdPlan, that.thirdPlan) &&
                this.selectedPlanIndex == that.selectedPlanIndex;
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        // Multiplying by 31 before adding the first plan's hash gives the same value as the usual
        // 31 * result + hash step.
        result = (31 * result + Boolean.hashCode(this.periodDurationExplicit)) * 31;
        result = result + this.firstPlan.hashCode();
        result = 31 * result + this.secondPlan.hashCode();
        result = 31 * result + this.thirdPlan.hashCode();
        result = 31 * result + this.selectedPlanIndex.hashCode();
        return result;
    }

    public final String toString() {
        return "UiState(isLoading=" + this.isLoading +
                ", periodDurationExplicit=" + this.periodDurationExplicit +
                ", firstPlan=" + this.firstPlan +
                ", secondPlan=" + this.secondPlan +
                ", thirdPlan=" + this.thirdPlan +
                ", selectedPlanIndex=" + this.selectedPlanIndex +
                ")";
    }
}
