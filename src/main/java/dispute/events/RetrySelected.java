/*
 * Field-less DisputeEvent used through its single INSTANCE; equals accepts any RetrySelected and
 * rejects null or other types.
 */
package dispute.events;

/// Retry selected
public final class RetrySelected implements DisputeEvent {

    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unchanging hash, in line with every instance being equal.
        return 1415366554;
    }

    @Override
    public String toString() {
        return "RetrySelected";
    }
}
