/*
 * Field-free SubmitEvent reached through its one static instance, since the constructor is
 * private; equals matches on type alone, hashCode returns a constant and toString prints
 * SubmittingErrorDismissed.
 */
package app.submit.state;

public final class SubmittingErrorDismissed implements SubmitEvent {

    public static final SubmittingErrorDismissed instance = new SubmittingErrorDismissed();

    private SubmittingErrorDismissed() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SubmittingErrorDismissed);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1036860519;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SubmittingErrorDismissed";
    }
}
