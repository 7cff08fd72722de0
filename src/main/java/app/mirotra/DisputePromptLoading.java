/*
 * Stateless loading value of DisputePromptState, kept as one shared INSTANCE behind a private
 * constructor.
 */
package app.mirotra;

public final class DisputePromptLoading implements DisputePromptState {
    public static final DisputePromptLoading INSTANCE = new DisputePromptLoading();

    private DisputePromptLoading() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisputePromptLoading) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -932385260;
    }

    @Override
    public final String toString() {
        return "DisputePromptLoading";
    }
}
