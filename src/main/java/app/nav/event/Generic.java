/*
 * Singleton error state that carries no data. The constructor is private, so INSTANCE is the only
 * value; equality is by type, and the hash and text are fixed.
 */
package app.nav.event;

public final class Generic implements ErrorState {
    public static final Generic INSTANCE = new Generic();

    private Generic() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Generic)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -616658559;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
