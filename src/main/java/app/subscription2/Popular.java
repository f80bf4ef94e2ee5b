/*
 * Promotion badge with no data, shared as one instance, where every Popular equals every other.
 */
package app.subscription2;

public final class Popular implements PromotionBadge {

    public static final Popular instance = new Popular();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Popular)) return false;
        return true;
    }

    public final int hashCode() {
        return -1041352443;
    }

    public final String toString() {
        return "Popular";
    }
}
