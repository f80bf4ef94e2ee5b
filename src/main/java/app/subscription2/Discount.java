/*
 * Promotion badge that carries an int value. Two badges are equal when their values match.
 */
package app.subscription2;

public final class Discount implements PromotionBadge {

    public final int value;

    public Discount(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Discount)) return false;
        return this.value == ((Discount) other).value;
    }

    public int hashCode() {
        // Matches equals: equal values give equal hashes.
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "Discount(value=" + this.value + ")";
    }
}
