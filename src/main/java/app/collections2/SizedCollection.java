/*
 * Abstract Collection whose size() is final and always delegates to the subclass's count().
 */
package app.collections2;

import app.markers.MutableCollectionMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, MutableCollectionMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
