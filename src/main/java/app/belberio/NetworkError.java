/*
 * Singleton network error state: equals holds for any NetworkError, hashCode is a fixed constant,
 * and the private constructor keeps INSTANCE unique.
 */
package app.belberio;

public final class NetworkError implements ErrorState {
    public static final NetworkError INSTANCE = new NetworkError();

    private NetworkError() {}

    @Override
    public final String toString() {
        return "Network";
    }

    @Override
    public final int hashCode() {
        return 1384545580;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A GenericError is not equal to this state, because the type test fails.
        return !(other instanceof NetworkError) ? false : true;
    }
}
