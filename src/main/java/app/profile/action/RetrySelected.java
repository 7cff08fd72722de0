/*
 * Profile action with no data. Any two RetrySelected objects are equal and share a fixed hash
 * code, and toString gives the plain name.
 */
package app.profile.action;

public final class RetrySelected implements ProfileAction {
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
        return 1721827109;
    }

    @Override
    public final String toString() {
        return "RetrySelected";
    }
}
