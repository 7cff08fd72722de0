/*
 * Cursor with a current element and an index; increment advances the index by one through the
 * getter and the setter.
 */
package app.serialization.builtins;

public abstract class IndexCursor {
    public abstract Object getCurrent();

    public abstract void setIndex(int element);

    public abstract int getIndex();

    public static void increment(IndexCursor ic) {
        ic.setIndex( (ic.getIndex() + 1) );
    }
}
