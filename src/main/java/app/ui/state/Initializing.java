/*
 * ChannelState without fields, obtained only via the static instance; equals tests the type,
 * hashCode returns a fixed int and toString yields Initializing for display or logs.
 */
package app.ui.state;

public final class Initializing implements ChannelState {

    public static final Initializing instance = new Initializing();

    private Initializing() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Initializing);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1094391964;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Initializing";
    }
}
