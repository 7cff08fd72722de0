/*
 * Base for a map's entry-set view: contains() and remove() answer false for any argument that is
 * not a Map.Entry, so the abstract containsEntry and removeEntry only ever receive entries.
 */
package app.collections3;

import app.collections2.SizedSet;

import java.util.Map;

public abstract class MapEntrySetView extends SizedSet {

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry))
            return false;
        return containsEntry((Map.Entry) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry))
            return false;
        return removeEntry((Map.Entry) element);
    }

    public abstract boolean containsEntry(Map.Entry entry);

    public abstract boolean removeEntry(Map.Entry entry);
}
