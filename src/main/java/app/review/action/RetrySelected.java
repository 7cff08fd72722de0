/*
 * Singleton review action for choosing retry. Equality checks only the type, so every
 * RetrySelected equals INSTANCE, and hashCode and toString return constants that agree.
 */
package app.review.action;

public final class RetrySelected implements ReviewAction {

    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1990669509;
    }

    @Override
    public final String toString() {
        return "RetrySelected";
    }
}
