/*
 * Represents a stateless BookingEvent exposed as a single INSTANCE, since the constructor is
 * private.
 */
package app.booking.event;

public final class MiroTraPromptDismissed implements BookingEvent {
    public static final MiroTraPromptDismissed INSTANCE;

    static {
        INSTANCE = new MiroTraPromptDismissed();
    }

    private MiroTraPromptDismissed() {
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on type, which keeps it consistent with the constant hash code
        // below.
        return this == other ? true : other instanceof MiroTraPromptDismissed ? true : false;
    }

    @Override
    public int hashCode() {
        return -2055556535;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "MiroTraPromptDismissed";
    }
}
