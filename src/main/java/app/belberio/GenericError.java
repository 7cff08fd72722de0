/*
 * Singleton error state: equals is true for the same reference or any GenericError, and hashCode
 * returns a fixed constant. The private constructor leaves INSTANCE as the only instance made
 * here.
 */
package app.belberio;

public final class GenericError implements ErrorState {
    public static final GenericError INSTANCE = new GenericError();

    private GenericError() {}

    @Override
    public final String toString() {
        return "Generic";
    }

    @Override
    public final int hashCode() {
        return -539087659;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any GenericError counts as equal, which matches the fixed hash code; null and other
        // types give false.
        return !(other instanceof GenericError) ? false : true;
    }
}
