/*
 * Singleton state meaning the trades list has no content; the private constructor leaves INSTANCE
 * as the value to use, and equality depends only on type.
 */
package app.addtrades;

public final class Empty implements TradesState {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Empty)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed constant, so every Empty shares one hash, which fits equals treating all
        // instances alike.
        return 1062117256;
    }

    public final String toString() {
        return "Empty";
    }
}
