/*
 * Purchase action with no data, shared as one instance, where every OneTime equals every other.
 */
package app.subscription2;

public final class OneTime implements PurchaseAction {

    public static final OneTime instance = new OneTime();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OneTime)) return false;
        return true;
    }

    public final int hashCode() {
        return 1032586299;
    }

    public final String toString() {
        return "OneTime";
    }
}
