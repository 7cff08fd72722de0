/*
 * Singleton error state with no data. The private constructor leaves INSTANCE as its only value,
 * equality depends only on the type, and the hash code is a fixed constant.
 */
package app.booking.state;

public final class NetworkErrorState implements ErrorState {
    public static final NetworkErrorState INSTANCE = new NetworkErrorState();

    private NetworkErrorState() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 967131666;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
