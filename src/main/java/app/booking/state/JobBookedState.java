/*
 * Singleton ProfileAction with no data. The private constructor leaves INSTANCE as its only value,
 * equality depends only on the type, and the hash code is a fixed constant.
 */
package app.booking.state;

public final class JobBookedState implements ProfileAction {
    public static final JobBookedState INSTANCE = new JobBookedState();

    private JobBookedState() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JobBookedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1492272554;
    }

    @Override
    public final String toString() {
        return "JobBooked";
    }
}
