/*
 * Stateless RequestEvent that is shared as one INSTANCE. Equality depends only on the type, which
 * is why a fixed hash code agrees with equals.
 */
package app.event;

public final class RetryGetServiceEvent implements RequestEvent {
    public static final RetryGetServiceEvent INSTANCE = new RetryGetServiceEvent();

    /**
     * Private constructor, so callers outside the class use INSTANCE.
     */
    private RetryGetServiceEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RetryGetServiceEvent;
    }

    @Override
    public int hashCode() {
        return 1096194630;
    }

    @Override
    public String toString() {
        return "RetryGetService";
    }
}
