/*
 * A stateless singleton UiState for the loaded case. Every LoadedState is equal, the hash is a
 * fixed constant consistent with that, and toString prints Loaded.
 */
package app.common;

public final class LoadedState implements UiState {
    public static final LoadedState INSTANCE = new LoadedState();

    private LoadedState() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -120981552;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}
