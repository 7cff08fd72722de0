/*
 * Field-less DisputeEvent reached through the INSTANCE singleton, since the constructor is
 * private; toString gives the class name.
 */
package dispute.events;

/// Close job selected
public final class CloseJobSelected implements DisputeEvent {

    public static final CloseJobSelected INSTANCE = new CloseJobSelected();

    private CloseJobSelected() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Any CloseJobSelected passes the type check and is equal, as there is no state to
        // compare.
        if(!(obj instanceof CloseJobSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 337284809;
    }

    @Override
    public String toString() {
        return "CloseJobSelected";
    }
}
