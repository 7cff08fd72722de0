/*
 * DetailsSource value with no data. Any Generic equals any other, it has a fixed hash code, and
 * its string form is its name.
 */
package app.profile.state;

public final class Generic implements DetailsSource {
    public static final Generic INSTANCE = new Generic();

    private Generic() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Generic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 845294292;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
