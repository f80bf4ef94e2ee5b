/*
 * Value object holding the placement of a completed purchase, with equality, hash and string form
 * all based on that one non-null field.
 */
package app.purchase2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCompleted {
    public final String placement;

    public PurchaseCompleted(String placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.placement = placement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PurchaseCompleted))
            return false;
        // Two instances are equal exactly when their placements are equal, which matches hashCode
        // using only the placement.
        if (!Intrinsics.areEqual(this.placement, ((PurchaseCompleted) o).placement))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.placement.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseCompleted(placement=" + this.placement + ")";
    }
}
