/*
 * Singleton save state that marks a completed save. The private constructor leaves INSTANCE as the
 * only instance, and equality depends only on type.
 */
package save.state;

public final class Saved implements SaveState {
    public static final Saved INSTANCE = new Saved();

    private Saved() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Saved)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed constant, so every Saved value shares one hash, which matches equals.
        return -425644921;
    }

    public final String toString() {
        return "Saved";
    }
}
