/*
 * Singleton DisputeEvent holding no data; callers use INSTANCE, and equals and hashCode depend
 * only on the type.
 */
package dispute.events;

/// Complete job selected
public final class CompleteJobSelected implements DisputeEvent {

    public static final CompleteJobSelected INSTANCE = new CompleteJobSelected();

    private CompleteJobSelected() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Null fails the instanceof test, so equals(null) returns false.
        if(!(obj instanceof CompleteJobSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 532430710;
    }

    @Override
    public String toString() {
        return "CompleteJobSelected";
    }
}
