/*
 * Abstract List that sends size() to count() and remove(int) to removeAt. Both overrides are
 * final, so subclasses implement only the abstract methods.
 */
package app.collections2;

import app.markers.MutableListMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class SizedList extends AbstractList implements List, MutableListMarker {
    public abstract int count();

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return count();
    }
}
