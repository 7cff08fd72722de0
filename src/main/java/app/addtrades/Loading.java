/*
 * Singleton state shown while trades load; the private constructor leaves INSTANCE as the value to
 * use, and equality depends only on type.
 */
package app.addtrades;

public final class Loading implements TradesState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed constant, so every Loading shares one hash, which fits equals treating all
        // instances alike.
        return 452942007;
    }

    public final String toString() {
        return "Loading";
    }
}
