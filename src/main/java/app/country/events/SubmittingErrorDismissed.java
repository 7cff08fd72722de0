/*
 * Singleton country-screen event for dismissing a submitting error.
 */
package app.country.events;

public final class SubmittingErrorDismissed implements CountryEvent {
    public static final SubmittingErrorDismissed instance = new SubmittingErrorDismissed();

    private SubmittingErrorDismissed() {
    }

    /**
     * Returns true for any SubmittingErrorDismissed, and the private constructor allows only one.
     * Because of this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmittingErrorDismissed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 67485496;
    }

    public final String toString() {
        return "SubmittingErrorDismissed";
    }
}
