/*
 * A stateless singleton marker for the fully loaded case, not declared as a UiState. Any
 * FullyLoadedState equals another, the constant hash agrees with that, and toString prints
 * FullyLoaded.
 */
package app.common;

public final class FullyLoadedState {
    public static final FullyLoadedState INSTANCE = new FullyLoadedState();

    private FullyLoadedState() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FullyLoadedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -857032116;
    }

    @Override
    public final String toString() {
        return "FullyLoaded";
    }
}
