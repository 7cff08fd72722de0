/*
 * Stateless RequestEvent with a single shared INSTANCE. Any two objects of this type are equal, so
 * returning one constant hash code keeps hashCode consistent with equals.
 */
package app.event;

public final class TradeSummarySelectedEvent implements RequestEvent {
    public static final TradeSummarySelectedEvent INSTANCE = new TradeSummarySelectedEvent();

    /**
     * Private, so INSTANCE is the only object made from outside the class.
     */
    private TradeSummarySelectedEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TradeSummarySelectedEvent;
    }

    @Override
    public int hashCode() {
        return -1785952578;
    }

    @Override
    public String toString() {
        return "TradeSummarySelected";
    }
}
