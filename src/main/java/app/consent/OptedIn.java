/*
 * Singleton ConsentState reached through INSTANCE. equals matches any OptedIn, and hashCode
 * returns a fixed constant, keeping equal objects consistent in hash-based collections.
 */
package app.consent;

public final class OptedIn implements ConsentState {

    public static final OptedIn INSTANCE = new OptedIn();

    private OptedIn() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof OptedIn)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 794675281;
    }

    @Override
    public final String toString() {
        return "OptedIn";
    }
}
