/*
 * Represents a stateless BookingEvent with one shared INSTANCE; the private constructor blocks
 * other instances.
 */
package app.booking.event;

public final class ChatNowSelected implements BookingEvent {
    public static final ChatNowSelected INSTANCE;

    static {
        INSTANCE = new ChatNowSelected();
    }

    private ChatNowSelected() {
    }

    @Override
    public boolean equals(Object other) {
        // Any ChatNowSelected compares equal, which matches the fixed hashCode below.
        return this == other ? true : other instanceof ChatNowSelected ? true : false;
    }

    @Override
    public int hashCode() {
        return -1066565720;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "ChatNowSelected";
    }
}
