/*
 * Singleton country-screen event for a submit choice.
 */
package app.country.events;

public final class SubmitSelected implements CountryEvent {
    public static final SubmitSelected instance = new SubmitSelected();

    private SubmitSelected() {
    }

    /**
     * Returns true for any SubmitSelected, and the private constructor allows only one. Because of
     * this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitSelected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1883831516;
    }

    public final String toString() {
        return "SubmitSelected";
    }
}
