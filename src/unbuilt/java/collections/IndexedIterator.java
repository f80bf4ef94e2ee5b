/*
 * Walks a ReadOnlyList by position, from index 0 up to the list's size, and hasNext rereads the
 * size on every call. Removal is always rejected.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public class IndexedIterator implements Iterator, MappedMarker {
    public int index;
    public final ReadOnlyList list;

    public IndexedIterator(ReadOnlyList list) {
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.getSize();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ReadOnlyList items = this.list;
        // Returns the element at the old index and then advances, so index 2 yields get(2) and
        // leaves index at 3.
        int i = this.index;
        this.index = i + 1;
        return items.get(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
