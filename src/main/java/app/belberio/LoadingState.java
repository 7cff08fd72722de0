/*
 * Singleton loading state that is not an ErrorState. equals holds for any LoadingState, hashCode
 * is a fixed constant, and toString gives "Loading".
 */
package app.belberio;

public final class LoadingState implements BelbeRioUiState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {}

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final int hashCode() {
        return -236981156;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Since no second LoadingState can be built, this type test amounts to an identity check.
        return !(other instanceof LoadingState) ? false : true;
    }
}
