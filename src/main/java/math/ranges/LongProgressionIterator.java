/*
 * Long counterpart that yields first, first+step and so on until the final element. For example,
 * (10, 4, -3) gives 10, 7, 4, after which hasNext is false.
 */
package math.ranges;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongProgressionIterator extends LongIterator {
    public final long finalElement;
    public boolean hasNext;
    public final long step;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        if (step > 0L ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = !z ? last : first;
    }

    @Override
    public final long nextLong() {
        long value = this.next;
        // The step is added only before the final element is reached, so a progression ending at
        // Long.MAX_VALUE stops there instead of wrapping.
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
