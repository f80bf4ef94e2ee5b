/*
 * Inclusive long range with step 1 that follows the int version: it is empty when first exceeds
 * last, all empty ranges are equal with hash -1, and contains accepts any Number by its long
 * value.
 */
package math.ranges;

public final class LongRange extends LongProgression implements ClosedRange {
    static {
        new LongRangeCompanion(null);
        new LongRange(1L, 0L);
    }

    public LongRange(long first, long last) {
        super(first, last, 1L);
    }

    public boolean contains(Comparable element) {
        // Goes through Number.longValue, so a non-Number throws ClassCastException and a fraction
        // is truncated first, e.g. 2.7 is tested as 2.
        return contains(((Number) element).longValue());
    }

    public boolean contains(long value) {
        return this.first <= value && value <= this.last;
    }

    public boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongRange longRange = (LongRange) obj;
                if (this.first != longRange.first || this.last != longRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public Comparable getEndInclusive() {
        return last;
    }

    public Comparable getStart() {
        return first;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long start = this.first;
        long end = this.last;
        // Each bound is folded to 32 bits by xoring its halves, so for 2..5 the result is 31*2+5 =
        // 67.
        return (int) (31 * (start ^ (start >>> 32)) + (end ^ (end >>> 32)));
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    public String toString() {
        return this.first + ".." + this.last;
    }
}
