/*
 * DetailsSource value with no data. Any Loading equals any other, it has a fixed hash code, and
 * its string form is its name.
 */
package app.profile.state;

public final class Loading implements DetailsSource {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -312728579;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
