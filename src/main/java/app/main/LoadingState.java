/*
 * Singleton UiState value. Equality holds for any instance of the type, the hash code is a fixed
 * constant to match, and toString returns Loading.
 */
package app.main;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1682581189;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
