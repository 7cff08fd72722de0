/*
 * A stateless singleton event. Every RetrySelected instance counts as equal and shares one fixed
 * hash, so it behaves the same when it is matched or used as a key.
 */
package app.retry2;

public final class RetrySelected implements RetryEvent {
    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a constant so that it agrees with equals, which treats all instances as
        // equal.
        return -1153078979;
    }

    @Override
    public String toString() {
        return "RetrySelected";
    }
}
