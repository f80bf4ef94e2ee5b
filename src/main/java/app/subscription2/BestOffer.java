/*
 * Promotion badge with no data, shared as one instance, where every BestOffer counts as equal to
 * every other.
 */
package app.subscription2;

public final class BestOffer implements PromotionBadge {

    public static final BestOffer instance = new BestOffer();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BestOffer)) return false;
        return true;
    }

    public final int hashCode() {
        // Every instance is equal, so a fixed hash is enough to keep hashCode consistent with
        // equals.
        return 1881247236;
    }

    public final String toString() {
        return "BestOffer";
    }
}
