/*
 * Singleton navigation error state with no data. The private constructor leaves INSTANCE as its
 * only value, equality depends only on the type, and the hash code is fixed.
 */
package app.navigation.state2;

public final class NetworkError implements NavigationErrorState {
    public static final NetworkError INSTANCE = new NetworkError();

    private NetworkError() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2110095979;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
