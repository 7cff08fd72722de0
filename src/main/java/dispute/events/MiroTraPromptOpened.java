/*
 * Singleton DisputeEvent with no fields, created once as INSTANCE; the private constructor blocks
 * other instances from outside the class.
 */
package dispute.events;

/// Booking dispute prompt opened
public final class MiroTraPromptOpened implements DisputeEvent {

    public static final MiroTraPromptOpened INSTANCE = new MiroTraPromptOpened();

    private MiroTraPromptOpened() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof MiroTraPromptOpened)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash matches type-only equality, so all instances hash alike.
        return -1076371487;
    }

    @Override
    public String toString() {
        return "MiroTraPromptOpened";
    }
}
