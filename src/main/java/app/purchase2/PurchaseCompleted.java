package app.purchase2;

import lambda.Checks;

public final class PurchaseCompleted {
    public final String placement;

    /**
     * The placement must be non-null, so hashCode never throws.
     */
    public PurchaseCompleted(String placement) {
        Checks.checkNotNullParameter(placement, "placement");
        this.placement = placement;
    }

    /**
     * Equality and hash use only the placement, so two instances with the same placement are
     * interchangeable as keys.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PurchaseCompleted))
            return false;
        if (!Checks.areEqual(this.placement, ((PurchaseCompleted) o).placement))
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
