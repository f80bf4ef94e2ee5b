/*
 * Immutable display data for one purchase plan: the price text, an optional original price, the
 * purchase action, the trial days and an optional promotion badge. It has value equality over all
 * five fields, with a matching hash and a readable toString.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

public final class PlanUiModel {

    public final String price;
    public final String originalPrice;
    public final PurchaseAction recurrenceType;
    public final int trialDays;
    public final PromotionBadge promotion;

    public PlanUiModel(String price, String originalPrice, PurchaseAction recurrenceType, int trialDays, PromotionBadge promotion) {
        // Only price and recurrenceType are checked. originalPrice and promotion may be null, and
        // equals, hashCode and toString all handle null for them.
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(recurrenceType, "recurrenceType");
        this.price = price;
        this.originalPrice = originalPrice;
        this.recurrenceType = recurrenceType;
        this.trialDays = trialDays;
        this.promotion = promotion;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlanUiModel)) return false;
        PlanUiModel that = (PlanUiModel) other;
        return Intrinsics.areEqual(this.price, that.price) &&
                Intrinsics.areEqual(this.originalPrice, that.originalPrice) &&
                Intrinsics.areEqual(this.recurrenceType, that.recurrenceType) &&
                this.trialDays == that.trialDays &&
                Intrinsics.areEqual(this.promotion, that.promotion);
    }

    public int hashCode() {
        // price and recurrenceType are non-null, so their hashes are used directly. Null fields
        // add 0.
        int result = this.price.hashCode();
        result = 31 * result + (this.originalPrice == null ? 0 : this.originalPrice.hashCode());
        result = 31 * result + this.recurrenceType.hashCode();
        // Multiplying by 31 before adding the promotion hash gives the same value as the usual 31
        // * result + hash step.
        result = (31 * result + Integer.hashCode(this.trialDays)) * 31;
        result = result + (this.promotion == null ? 0 : this.promotion.hashCode());
        return result;
    }

    public String toString() {
        return "PlanUiModel(price=" + this.price + ", originalPrice=" + this.originalPrice + ", recurrenceType=" + this.recurrenceType + ", trialDays=" + this.trialDays + ", promotion=" + this.promotion + ")";
    }
}
