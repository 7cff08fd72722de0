/*
 * Wraps an int as an ItemKey with value equality, so two keys holding the same number match in
 * hash-based collections.
 */
package app.scroll;

public final class IntItemKey implements ItemKey {
    public final int value;

    public IntItemKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntItemKey) && this.value == ((IntItemKey) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.value).hashCode();
    }
}
