/*
 * Field-free ChannelState exposed as a single static instance; equality depends only on type, the
 * hash is a constant and toString returns LoadChannel.
 */
package app.ui.state;

public final class LoadChannel implements ChannelState {

    public static final LoadChannel instance = new LoadChannel();

    private LoadChannel() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadChannel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1249638642;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LoadChannel";
    }
}
