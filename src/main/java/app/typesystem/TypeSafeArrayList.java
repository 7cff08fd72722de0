/*
 * An ArrayList of w1_2 that also acts as a TypeArgumentListMarker. Lookups and removal that take
 * an Object first test its type: anything that is not a w1_2, null included, gives false or -1 at
 * once without searching.
 */
package app.typesystem;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.w1_2;

public final class TypeSafeArrayList extends ArrayList<w1_2> implements TypeArgumentListMarker {
    /**
     * capacity only sizes the initial backing array; the list starts empty.
     */
    public TypeSafeArrayList(int capacity) {
        super(capacity);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        if (obj instanceof w1_2) {
            return super.contains((w1_2) obj);
        }
        return false;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof w1_2) {
            return super.indexOf((w1_2) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof w1_2) {
            return super.lastIndexOf((w1_2) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        if (obj instanceof w1_2) {
            return super.remove((w1_2) obj);
        }
        return false;
    }
}
