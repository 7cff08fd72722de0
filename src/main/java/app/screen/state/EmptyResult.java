/*
 * A single shared ScreenResult whose instances all compare equal, share one fixed hash and print
 * as "Empty".
 */
package app.screen.state;

public final class EmptyResult implements ScreenResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
    private EmptyResult() {
    }

    /**
     * Returns true for any EmptyResult and false for null or any other type.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, which matches equals since every EmptyResult is equal.
        return 1949682580;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
