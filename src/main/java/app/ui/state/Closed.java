/*
 * Data-free ChannelEvent exposed through a single static instance; equality checks only the type,
 * hashCode is fixed and toString returns Closed.
 */
package app.ui.state;

public final class Closed implements ChannelEvent {

    public static final Closed instance = new Closed();

    private Closed() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Closed);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -184302839;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Closed";
    }
}
