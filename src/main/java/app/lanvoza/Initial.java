/*
 * Stateless singleton search status; equals accepts any Initial, hashCode returns a fixed constant
 * consistent with that, and toString gives the name.
 */
package app.lanvoza;

public final class Initial implements SearchStatus {

    public static final Initial INSTANCE = new Initial();

    private Initial() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Initial)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1490340067;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
