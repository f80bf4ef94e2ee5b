package collections;

import java.util.Iterator;

import app.sequences.SequenceSource;

public final class IterableWrapper implements SequenceSource {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        // Asks the wrapped iterable each time, so repeat iteration depends on it.
        return iterable.iterator();
    }
}
