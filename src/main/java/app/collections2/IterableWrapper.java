/*
 * Adapts any Iterable to IteratorSource by returning that Iterable's own iterator on every call.
 */
package app.collections2;

import app.iteration.IteratorSource;

import java.util.Iterator;

public final class IterableWrapper implements IteratorSource {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        return iterable.iterator();
    }
}
