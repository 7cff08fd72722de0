/*
 * Read view of a BaseMap's keys. The count and contains checks go straight to the map. Iteration
 * wraps the map's entries iterator in IteratorAdapter with mode 1.
 */
package app.collections2;

import app.iterators.IteratorAdapter;

import java.util.Iterator;

public final class MapKeySet extends QuoteSectionKt {
    public final BaseMap map;

    public MapKeySet(BaseMap map) {
        this.map = map;
    }

    @Override
    public int count() {
        return map.count();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        Iterator it = map.entries().iterator();
        return new IteratorAdapter(it, 1);
    }

}
