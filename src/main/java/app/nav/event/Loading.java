/*
 * Singleton screen state that carries no data. The constructor is private, so INSTANCE is the only
 * value; equality is by type, and the hash and text are fixed.
 */
package app.nav.event;

public final class Loading implements ScreenState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Loading)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1907724240;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
