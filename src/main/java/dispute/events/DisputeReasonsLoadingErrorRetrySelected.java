/*
 * Stateless DisputeEvent available as INSTANCE because of the private constructor; it carries no
 * data, so equality and hash depend on the type alone.
 */
package dispute.events;

/// Dispute reasons loading error retry selected
public final class DisputeReasonsLoadingErrorRetrySelected implements DisputeEvent {

    public static final DisputeReasonsLoadingErrorRetrySelected INSTANCE = new DisputeReasonsLoadingErrorRetrySelected();

    private DisputeReasonsLoadingErrorRetrySelected() {}

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof DisputeReasonsLoadingErrorRetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Any fixed value works, since all instances are equal; negative hashes are valid.
        return -1264156925;
    }

    @Override
    public String toString() {
        return "DisputeReasonsLoadingErrorRetrySelected";
    }
}
