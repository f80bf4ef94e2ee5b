/*
 * Adapts a Java Iterable to a Kotlin Sequence, and each iterator() call asks the wrapped iterable
 * for a new iterator.
 */
package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        return iterable.iterator();
    }
}
