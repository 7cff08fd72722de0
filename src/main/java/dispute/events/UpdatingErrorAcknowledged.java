/*
 * Stateless DisputeEvent singleton: the private constructor leaves INSTANCE as the way to get one,
 * and equality checks only the runtime type.
 */
package dispute.events;

/// Updating error acknowledged
public final class UpdatingErrorAcknowledged implements DisputeEvent {

    public static final UpdatingErrorAcknowledged INSTANCE = new UpdatingErrorAcknowledged();

    private UpdatingErrorAcknowledged() {}

    @Override
    public boolean equals(Object obj) {
        // Same-reference comparison returns early before the type test.
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof UpdatingErrorAcknowledged)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -541567871;
    }

    @Override
    public String toString() {
        return "UpdatingErrorAcknowledged";
    }
}
