/*
 * Represents a stateless BookingEvent; the private constructor leaves INSTANCE as its sole object.
 */
package app.booking.event;

public final class CloseChatSelected implements BookingEvent {
    public static final CloseChatSelected INSTANCE;

    static {
        INSTANCE = new CloseChatSelected();
    }

    private CloseChatSelected() {
    }

    @Override
    public boolean equals(Object other) {
        // Identity or type match both give true, so all instances are equal and share one hash
        // code.
        return this == other ? true : other instanceof CloseChatSelected ? true : false;
    }

    @Override
    public int hashCode() {
        return 1088245498;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "CloseChatSelected";
    }
}
