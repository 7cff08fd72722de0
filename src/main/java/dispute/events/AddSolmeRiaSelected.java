/*
 * Singleton DisputeEvent with no fields: INSTANCE is the only object the private constructor lets
 * outside code get, and every instance compares equal.
 */
package dispute.events;

/// Add more trades selected
public final class AddSolmeRiaSelected implements DisputeEvent {

    public static final AddSolmeRiaSelected INSTANCE = new AddSolmeRiaSelected();

    private AddSolmeRiaSelected() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof AddSolmeRiaSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals treating all instances alike.
        return 1365417911;
    }

    @Override
    public String toString() {
        return "AddSolmeRiaSelected";
    }
}
