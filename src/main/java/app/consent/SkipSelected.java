/*
 * Singleton ConsentState reached through INSTANCE. equals matches any SkipSelected, and hashCode
 * returns a fixed constant, keeping equal objects consistent in hash-based collections.
 */
package app.consent;

public final class SkipSelected implements ConsentState {

    public static final SkipSelected INSTANCE = new SkipSelected();

    private SkipSelected() {
    }

    @Override
    public final boolean equals(
            final Object p) {

        if (this == p) {
            return true;
        }

        if (!(p instanceof SkipSelected)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1310812032;
    }

    @Override
    public final String toString() {
        return "SkipSelected";
    }
}
