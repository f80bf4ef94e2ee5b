/*
 * Lazy read-only iterator, where subclasses implement computeNext to store the next element in
 * value and set state to Ready, or set another state to end. hasNext computes at most one element
 * ahead, and next hands it out and clears readiness.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public abstract class AbstractIterator implements Iterator, MappedMarker {
    public Object value;
    public IteratorState state = IteratorState.NotReady;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        if (this.state == IteratorState.Failed) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Ordinal 0 answers true and ordinal 2 answers false without computing, while any other
        // state runs computeNext.
        switch (this.state.ordinal()) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // Set before computing, so a computeNext that throws or leaves state untouched
                // makes later hasNext calls throw IllegalArgumentException.
                this.state = IteratorState.Failed;
                computeNext();
                return this.state == IteratorState.Ready;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Forces the following hasNext to compute a fresh element.
        this.state = IteratorState.NotReady;
        return this.value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
