/*
 * Singleton retry-screen event for choosing to retry.
 */
package app.retry.events;

public final class RetrySelected implements RetryEvent {
    public static final RetrySelected instance = new RetrySelected();

    private RetrySelected() {
    }

    /**
     * Returns true for any RetrySelected, and the private constructor allows only one. Because of
     * this, equals and the fixed hashCode always agree.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 321145283;
    }

    public final String toString() {
        return "RetrySelected";
    }
}
