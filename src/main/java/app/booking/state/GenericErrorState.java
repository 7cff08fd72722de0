/*
 * Singleton error state with no data. The private constructor leaves INSTANCE as its only value,
 * equality depends only on the type, and the hash code is a fixed constant.
 */
package app.booking.state;

public final class GenericErrorState implements ErrorState {
    public static final GenericErrorState INSTANCE = new GenericErrorState();

    private GenericErrorState() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -956501573;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
