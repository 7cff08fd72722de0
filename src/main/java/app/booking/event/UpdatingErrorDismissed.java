/*
 * Represents a stateless BookingEvent; INSTANCE is the only object because the constructor is
 * private.
 */
package app.booking.event;

public final class UpdatingErrorDismissed implements BookingEvent {
    public static final UpdatingErrorDismissed INSTANCE;

    static {
        INSTANCE = new UpdatingErrorDismissed();
    }

    private UpdatingErrorDismissed() {
    }

    @Override
    public boolean equals(Object other) {
        // Type alone decides equality, so the constant hashCode stays consistent with equals.
        return this == other ? true : other instanceof UpdatingErrorDismissed ? true : false;
    }

    @Override
    public int hashCode() {
        return 698083064;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "UpdatingErrorDismissed";
    }
}
