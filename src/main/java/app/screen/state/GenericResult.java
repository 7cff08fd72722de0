/*
 * A single shared ScreenResult whose instances all compare equal, share one fixed hash and print
 * as "Generic".
 */
package app.screen.state;

public final class GenericResult implements ScreenResult {
    public static final GenericResult INSTANCE = new GenericResult();
    private GenericResult() {
    }

    /**
     * True for the same object or any other GenericResult; false for null and for other result
     * types.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, which keeps hash-based collections consistent with equals.
        return -756437298;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
