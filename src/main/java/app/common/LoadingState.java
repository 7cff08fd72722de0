/*
 * A stateless singleton UiState for the loading case. Every LoadingState is equal, the hash is a
 * fixed constant consistent with that, and toString prints Loading.
 */
package app.common;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 544543441;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
