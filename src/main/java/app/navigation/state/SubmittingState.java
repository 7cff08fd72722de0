/*
 * FormState singleton with no fields. Equality depends only on the type, the hash is the constant
 * 2083222581, and toString returns "Submitting", so comparisons and logs treat all instances
 * alike.
 */
package app.navigation.state;

public final class SubmittingState implements FormState {
    public static final SubmittingState INSTANCE = new SubmittingState();

    private SubmittingState() {
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmittingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2083222581;
    }

    @Override
    public final String toString() {
        return "Submitting";
    }
}
