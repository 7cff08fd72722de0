/*
 * Abstract Set whose final size() returns the subclass's count() value.
 */
package app.collections2;

import app.markers.MutableSetMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, MutableSetMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
