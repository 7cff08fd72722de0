/*
 * Stateless singleton retry action. Every RetrySelected equals every other, the hash code is a
 * fixed constant, and toString gives the class name.
 */
package app.retry;

public final class RetrySelected implements RetryAction {

    public static final RetrySelected instance = new RetrySelected();

    private RetrySelected() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because all RetrySelected objects compare
        // equal.
        return -949828116;
    }

    @Override
    public final String toString() {
        return "RetrySelected";
    }
}
