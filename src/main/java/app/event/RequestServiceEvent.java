/*
 * Stateless RequestEvent that is used through its single INSTANCE. Every object of this type
 * compares equal to every other, so a constant hash code stays consistent with equals.
 */
package app.event;

public final class RequestServiceEvent implements RequestEvent {
    public static final RequestServiceEvent INSTANCE = new RequestServiceEvent();

    /**
     * Private, so code outside the class has to go through INSTANCE.
     */
    private RequestServiceEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RequestServiceEvent;
    }

    @Override
    public int hashCode() {
        return -1107192249;
    }

    @Override
    public String toString() {
        return "RequestService";
    }
}
