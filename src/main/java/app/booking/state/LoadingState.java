/*
 * Singleton loading screen state with no data. The private constructor leaves INSTANCE as its only
 * value, equality depends only on the type, and the hash code is fixed.
 */
package app.booking.state;

public final class LoadingState implements ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2078618038;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
