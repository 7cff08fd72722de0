/*
 * Data-free DisputeEvent singleton; outside code obtains it through INSTANCE, and the class name
 * doubles as its toString.
 */
package dispute.events;

/// Mark booked trade completed
public final class MarkBookedTradeCompleted implements DisputeEvent {

    public static final MarkBookedTradeCompleted INSTANCE = new MarkBookedTradeCompleted();

    private MarkBookedTradeCompleted() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Covers null and other event types; any MarkBookedTradeCompleted instance reaches the
        // final true.
        if(!(obj instanceof MarkBookedTradeCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1035749243;
    }

    @Override
    public String toString() {
        return "MarkBookedTradeCompleted";
    }
}
