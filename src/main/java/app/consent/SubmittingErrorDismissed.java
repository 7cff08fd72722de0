/*
 * Singleton ConsentState reached through INSTANCE; the private constructor blocks other instances
 * from outside the class. equals matches any SubmittingErrorDismissed, and hashCode returns a
 * fixed constant, so equal objects hash alike.
 */
package app.consent;

public final class SubmittingErrorDismissed implements ConsentState {

    public static final SubmittingErrorDismissed INSTANCE = new SubmittingErrorDismissed();

    private SubmittingErrorDismissed() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof SubmittingErrorDismissed)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2024554899;
    }

    @Override
    public final String toString() {
        return "SubmittingErrorDismissed";
    }
}
