/*
 * Inclusive int range with step 1. Any range whose first exceeds last is empty, and all empty
 * ranges compare equal, so 5..3 equals 1..0. Every empty range hashes to -1, which keeps equal
 * ranges on the same hash.
 */
package math.ranges;

public final class IntRange extends IntProgression implements ClosedRange {
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final IntRangeCompanion Companion = new IntRangeCompanion(null);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean contains(Comparable element) {
        // The element must be a Number; anything else throws ClassCastException.
        int intValue = ((Number) element).intValue();
        return first <= intValue && intValue <= last;
    }

    public final boolean containsInt(int value) {
        return first <= value && value <= last;
    }

    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange range = (IntRange) obj;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Comparable getEndInclusive() {
        return last;
    }

    @Override
    public Comparable getStart() {
        return first;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2*31+5 = 67; the int arithmetic can wrap for large bounds.
        return (this.first * 31) + this.last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    public String toString() {
        return this.first + ".." + this.last;
    }
}
