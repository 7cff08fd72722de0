/*
 * Singleton loading state: the private constructor leaves INSTANCE as the only instance, and
 * equals accepts any LoadingState, so one constant hash code stays consistent with equality.
 */
package app.loadstate;

public final class LoadingState implements LoadState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1693388751;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
