/*
 * Stateless singleton ChannelState that is compared by type, with a fixed hash code and its own
 * name as its text.
 */
package events;

public final class RetrySelected implements ChannelState {
    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any RetrySelected counts as equal, though the private constructor allows only INSTANCE
        // to exist.
        if (!(obj instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 366894240;
    }

    @Override
    public String toString() {
        return "RetrySelected";
    }
}
