/*
 * A single shared ScreenResult whose instances all compare equal, share one fixed hash and print
 * as "Loading".
 */
package app.screen.state;

public final class LoadingResult implements ScreenResult {
    public static final LoadingResult INSTANCE = new LoadingResult();
    private LoadingResult() {
    }

    /**
     * True for any LoadingResult and false for null or other types, so a repeated loading state
     * compares equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, so equal instances always hash the same.
        return -1295273533;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
