/*
 * DetailsSource value with no data. Any Network equals any other, it has a fixed hash code, and
 * its string form is its name.
 */
package app.profile.state;

public final class Network implements DetailsSource {
    public static final Network INSTANCE = new Network();

    private Network() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Network)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1526039765;
    }

    @Override
    public final String toString() {
        return "Network";
    }
}
