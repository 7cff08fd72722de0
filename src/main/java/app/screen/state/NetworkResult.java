/*
 * A single shared ScreenResult whose instances all compare equal, share one fixed hash and print
 * as "Network".
 */
package app.screen.state;

public final class NetworkResult implements ScreenResult {
    public static final NetworkResult INSTANCE = new NetworkResult();
    private NetworkResult() {
    }

    /**
     * True for any NetworkResult and false for null or any other result type.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, which matches equals since every NetworkResult is equal.
        return 1167195941;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
