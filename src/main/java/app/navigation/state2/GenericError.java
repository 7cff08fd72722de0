/*
 * Singleton navigation error state with no data. The private constructor leaves INSTANCE as its
 * only value, equality depends only on the type, and the hash code is fixed.
 */
package app.navigation.state2;

public final class GenericError implements NavigationErrorState {
    public static final GenericError INSTANCE = new GenericError();

    private GenericError() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 261238078;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
