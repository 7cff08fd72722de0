/*
 * Stateless DisputeEvent exposed through INSTANCE; equality is by type alone, so any
 * BookedJobSelected equals any other.
 */
package dispute.events;

/// Booked job selected
public final class BookedJobSelected implements DisputeEvent {

    public static final BookedJobSelected INSTANCE = new BookedJobSelected();

    private BookedJobSelected() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BookedJobSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with that type-only equality.
        return 1525989831;
    }

    @Override
    public String toString() {
        return "BookedJobSelected";
    }
}
