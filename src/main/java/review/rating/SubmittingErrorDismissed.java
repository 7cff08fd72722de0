package review.rating;

/**
 * Review event with no state and one shared INSTANCE. Any two SubmittingErrorDismissed values are
 * equal, and hashCode returns a fixed constant so equal values hash alike.
 */
public final class SubmittingErrorDismissed implements ReviewEvent {
    public static final SubmittingErrorDismissed INSTANCE = new SubmittingErrorDismissed();

    private SubmittingErrorDismissed() {
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof SubmittingErrorDismissed;
    }

    public final int hashCode() {
        return 1712709905;
    }

    public final String toString() {
        return "SubmittingErrorDismissed";
    }
}
