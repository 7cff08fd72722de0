/*
 * Base for read-only iterators that walk the elements array by position: subclasses advance
 * position in next(), hasNext() stops once position reaches size, and remove() always throws.
 */
package app.collections3;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayIterator implements Iterator, KMappedMarker {

    public Object[] elements;
    public int position;
    public int size;

    {
        EmptyHolder emptyHolder = EmptyHolder.INSTANCE;
        // Starts on the shared EmptyHolder array, so an iterator whose elements are never assigned
        // still holds an array rather than null.
        elements = emptyHolder.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
