/*
 * Represents a stateless BookingEvent with exactly one INSTANCE, because outside code cannot call
 * the constructor.
 */
package app.booking.event;

public final class TermsAndConditionsSelected implements BookingEvent {
    public static final TermsAndConditionsSelected INSTANCE;

    static {
        INSTANCE = new TermsAndConditionsSelected();
    }

    private TermsAndConditionsSelected() {
    }

    @Override
    public boolean equals(Object other) {
        // Any object of this type counts as equal, which is why a fixed hash code is correct.
        return this == other ? true : other instanceof TermsAndConditionsSelected ? true : false;
    }

    @Override
    public int hashCode() {
        return -961253772;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "TermsAndConditionsSelected";
    }
}
